/*
 * Handles the result of a review-info request. Only when the request succeeded does it launch the
 * in-app review flow on the activity, with completion going to a TaskCompleteListener built from
 * callback and 0. A failed request does nothing further.
 */
package app.util

import android.app.Activity
import g5.ReviewRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.ironsource.TaskCompleteListener

class ReviewFlowListener(
    private val manager: ReviewManager, private val activity: Activity,
    private val callback: ReviewRequest
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful()) {
            val result = task.getResult() as ReviewInfo
            manager.launchReviewFlow(activity, result).addOnCompleteListener(TaskCompleteListener(callback, 0))
        }
    }
}
