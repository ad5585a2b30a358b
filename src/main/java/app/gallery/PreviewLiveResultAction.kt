/*
 * Turns a finished preview action into user feedback. The kind is fixed when the object is built
 * and invoke takes no arguments, so one instance always reacts the same way. Kinds 0, 1 and every
 * unlisted value run the same steps; only kind 2 differs, by its message and by restarting
 * playback.
 */
package app.gallery

import com.prisanex.background.ui.PreviewLiveActivity
import wallpaper.hd.live.background.R

/**
 * Completion callback for actions started from PreviewLiveActivity.
 * Every kind shows a toast and clears both progress states.
 *
 *   kind 0 — toast_failed
 *   kind 1 — toast_failed
 *   kind 2 — toast_succeed, then replays the current page
 *   other  — toast_failed
 */
class PreviewLiveResultAction(
    val activity: PreviewLiveActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Each branch reads its message from string resources on every call and passes it to
            // showToast before it resets the two state values.
            0 -> {
                val string = activity.getString(R.string.toast_failed)
                activity.showToast(string)
                activity.stateDownloading.value = false
                activity.stateProgress.value = false
            }
            1 -> {
                val string2 = activity.getString(R.string.toast_failed)
                activity.showToast(string2)
                activity.stateDownloading.value = false
                activity.stateProgress.value = false
            }
            2 -> {
                val string3 = activity.getString(R.string.toast_succeed)
                activity.showToast(string3)
                activity.stateDownloading.value = false
                activity.stateProgress.value = false
                // The pager position is read when this line runs, so if page 2 is showing,
                // playVideoAt(2) runs after both states are already false.
                activity.playVideoAt(activity.binding.viewPager.getCurrentItem())
            }
            else -> {
                val string4 = activity.getString(R.string.toast_failed)
                activity.showToast(string4)
                activity.stateDownloading.value = false
                activity.stateProgress.value = false
            }
        }
    }
}
