/*
 * Reports a failed asset action on the HD preview screen with a toast, then clears its error and
 * favorite flags.
 */
package app.gallery

import com.prisanex.background.ui.PreviewHDActivity
import wallpaper.hd.live.background.R

class PreviewToastAction(
    private val activity: PreviewHDActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val message = activity.getString(R.string.toast_failed)
        PreviewHDActivity.showToast(activity, message)
        activity.isErrorLiveData.value = false
        activity.isFavoriteLiveData.value = false
    }
}
