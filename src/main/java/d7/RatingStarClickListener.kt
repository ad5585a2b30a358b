/*
 * Reacts to a tap on one star of the RateDialog. It lights that star and the ones before it, makes
 * binding.frame visible and logs a rate_dialog event. Any rating below five schedules a follow-up
 * step on the dialog's handler. A five-star rating starts a Play in-app review request and
 * dismisses the dialog. starCount is the one-based rating of the tapped star, and ratingStarViews
 * is the list of all stars that RateDialog fills in tag order.
 */
package d7

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.vungle.ads.internal.util.DeferredStep
import db.logEvent
import g5.ReviewRequest
import m5.ReviewCompleteListener
import m5.ReviewTask
import n0.PlayCoreLogger
import n5.ReviewErrorMessages
import base.BaseActivity
import app.util.ReviewFlowListener
import wallpaper.hd.live.background.R
import java.util.Locale

class RatingStarClickListener(val starCount:Int, val ratingStarViews:ArrayList<ImageView>, val rateDialog: RateDialog, val activity: BaseActivity):View.OnClickListener {

    override fun onClick(v: View) {
                    // Stars past starCount are turned off, so a lower tap after a higher one shows
                    // the lower rating.
                    for (i in ratingStarViews.indices) {
                        // With starCount 3, indices 0, 1 and 2 get the on image and indices 3 and
                        // 4 get the off image.
                        ratingStarViews[i].setImageResource(if (i < starCount) R.drawable.png_star_on else R.drawable.diy_star_off)
                    }

                    (rateDialog.binding.frame as TextView).visibility = View.VISIBLE
                    "rate_dialog".logEvent()

                    // Ratings below five post the DeferredStep(rateDialog, 2) runnable after 1.5 seconds
                    // instead of asking for a store review.
                    if (starCount != 5) {
                        rateDialog.handler.postDelayed(DeferredStep(rateDialog, 2), 1500L)
                    } else {
                        val reviewRequest = ReviewRequest()
                        val applicationContext = activity.applicationContext
                        // The application context is preferred; the activity is used only when it
                        // is null.
                        val context = applicationContext ?: activity
                        val reviewManager = com.google.android.play.core.review.d_2(com.google.android.play.core.review.f_2(context))
                        val reviewService = reviewManager.a
                        val logger = com.google.android.play.core.review.f_2.c
                        logger.info("requestInAppReview (%s)", reviewService.b)
                        val task: Task<Any>
                        // When reviewService.a is null no request is sent. The returned task has
                        // already failed with a Status of code -1, and its message takes its
                        // detail from ReviewErrorMessages only when that map has an entry for -1.
                        if (reviewService.a == null) {
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version")
                            }
                            val messages = ReviewErrorMessages.messages
                            val errorCode: Int = -1
                            val detail = if (!messages.containsKey(errorCode)) ""
                            else (messages[errorCode] as String) +
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                    (ReviewErrorMessages.codeNames[errorCode] as String) + ")"
                            val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1, detail)
                            val status = Status(-1, message)
                            task = Tasks.forException(com.google.android.play.core.review.a(status))
                        }
                        else {
                            // Otherwise the returned task is source.task, so the review outcome
                            // arrives only when something later sets a result on source.
                            val source = TaskCompletionSource<Any>()
                            val connector = reviewService.a
                            val reviewTask = ReviewTask(reviewService, source, source, 2)
                            // Adding the source to pendingSources and attaching its completion
                            // listener both happen under connector.lock, so other code holding the
                            // same lock sees them together.
                            synchronized(connector.lock) {
                                connector.pendingSources.add(source)
                                source.task.addOnCompleteListener(ReviewCompleteListener(connector, source))
                            }
                            synchronized(connector.lock) {
                                // bindCount is incremented on every request; a previous value
                                // above zero only logs that a connection already exists.
                                if (connector.bindCount.getAndIncrement() > 0) {
                                    val connectorLogger = connector.logger
                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                        PlayCoreLogger.format(connectorLogger.tag, "Already connected to the service.")
                                    }
                                }
                            }
                            // The request work is posted to the connector's handler, so this
                            // method returns before it runs.
                            connector.handler().post(ReviewTask(connector, source, reviewTask, 0))
                            task = source.task
                        }
                        // ReviewFlowListener receives the outcome, whether the task failed at once
                        // or completes later, and the dialog is dismissed right away without
                        // waiting for it.
                        task.addOnCompleteListener(ReviewFlowListener(reviewManager, activity, reviewRequest))
                        rateDialog.dismiss()
                    }
    }

}
