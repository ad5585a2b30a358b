/*
 * Runnable that switches a PhotoSelectActivity between states: caseId 0 shows loading and hides
 * content, and any other value does the reverse, so one layout stays visible.
 */
package app.gallery

import android.view.View
import com.prisanex.background.ui.PhotoSelectActivity

class PhotoSelectVisibilityTask(
    val activity: PhotoSelectActivity,
    val caseId: Int,
) : Runnable {
    override fun run() {
        with(activity) {
            if (caseId == 0) {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.loadingLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
        }
    }
}
