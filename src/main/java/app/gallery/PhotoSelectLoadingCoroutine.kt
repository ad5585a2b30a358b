/*
 * Shows the loading layout and hides the content layout; the body never suspends.
 */
package app.gallery

import android.view.View
import com.prisanex.background.ui.PhotoSelectActivity

suspend fun showLoadingState(activity: PhotoSelectActivity) {
    activity.binding.loadingLayout.visibility = View.VISIBLE
    activity.binding.contentLayout.visibility = View.GONE
}
