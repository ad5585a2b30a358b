/*
 * Applies a boolean result to the HD preview screen, with kind picking the effect: 0 and 1 toast
 * success or failure and reset the error and favorite flags, 2 and 3 toggle the loading view and
 * preview layout, 4 and 5 swap the preview and favorite icons, and any other kind swaps the idle
 * and busy views.
 */
package app.gallery

import android.view.View
import com.prisanex.background.ui.PreviewHDActivity
import wallpaper.hd.live.background.R

class PreviewStateCallback(
    private val activity: PreviewHDActivity,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Kinds 0 and 1 report whether an asset action succeeded.
        if (kind == 0 || kind == 1) {
            val previewActivity = activity
            val message = previewActivity.getString(if (success) R.string.toast_succeed else R.string.toast_failed)
            PreviewHDActivity.showToast(previewActivity, message)
            // The flags are cleared whether the action succeeded or failed.
            previewActivity.isErrorLiveData.value = false
            previewActivity.isFavoriteLiveData.value = false
            return
        }

        val targetActivity = activity
        when (kind) {
            2 -> targetActivity.binding.loadingView.visibility =
                if (success) View.VISIBLE else View.GONE

            3 -> targetActivity.binding.previewLayout.visibility =
                if (success) View.VISIBLE else View.GONE

            4 -> targetActivity.binding.previewIcon.setImageResource(
                if (success) R.drawable.iv_unpreview else R.drawable.iv_preview
            )

            5 -> targetActivity.binding.favoriteIcon.setImageResource(
                if (success) R.drawable.iv_favorite else R.drawable.iv_unfavorite
            )

            else -> {
                val previewActivity = targetActivity
                // The two views are always opposite: true shows busyView and hides idleView.
                previewActivity.binding.idleView.visibility = if (success) View.GONE else View.VISIBLE
                previewActivity.binding.busyView.visibility = if (success) View.VISIBLE else View.GONE
            }
        }
    }
}
