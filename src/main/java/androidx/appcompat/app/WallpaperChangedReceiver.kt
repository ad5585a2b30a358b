/*
 * Turns a received broadcast into one screen's success feedback, chosen by kind: 5
 * GradientColorActivity, 6 PhotoBlurActivity, 7 PhotoTextActivity, 8 PreviewHDActivity, 9
 * PreviewLiveActivity; any other kind does nothing. Each branch reads one boolean of its activity
 * and reacts only while it is true, clearing it first, so a second broadcast, or one the screen
 * did not ask for, changes nothing. The reactions differ: 5 and 7 toast and open the rate dialog,
 * 6 only toasts, 8 toasts through PreviewHDActivity.showToast and 9 only opens the rate dialog.
 */
package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.media.ActivityLauncher
import com.prisanex.background.ui.GradientColorActivity
import com.prisanex.background.ui.PhotoBlurActivity
import com.prisanex.background.ui.PhotoTextActivity
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity
import wallpaper.hd.live.background.R

/**
 * The screens' ACTION_WALLPAPER_CHANGED receivers. When the screen had asked to set
 * the wallpaper, the flag is cleared and the success is told.
 */
class WallpaperChangedReceiver(private val target: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            5 -> {
                // target must be the activity that this kind names; any other object makes the
                // cast throw ClassCastException inside onReceive.
                val activity = target as GradientColorActivity
                if (activity.loadInProgress) {
                    activity.loadInProgress = false
                    Toast.makeText(activity, activity.getString(R.string.toast_succeed), Toast.LENGTH_SHORT).show()
                    ActivityLauncher.showRateDialog(activity)
                }
            }
            6 -> {
                val activity = target as PhotoBlurActivity
                if (activity.isProcessing) {
                    activity.isProcessing = false
                    Toast.makeText(activity, activity.getString(R.string.toast_succeed), Toast.LENGTH_SHORT).show()
                }
            }
            7 -> {
                val activity = target as PhotoTextActivity
                if (activity.isProcessing) {
                    activity.isProcessing = false
                    Toast.makeText(activity, activity.getString(R.string.toast_succeed), Toast.LENGTH_SHORT).show()
                    ActivityLauncher.showRateDialog(activity)
                }
            }
            8 -> {
                val activity = target as PreviewHDActivity
                if (activity.isPaused) {
                    activity.isPaused = false
                    PreviewHDActivity.showToast(activity, activity.getString(R.string.toast_succeed))
                }
            }
            9 -> {
                val activity = target as PreviewLiveActivity
                if (activity.isLoaded) {
                    activity.isLoaded = false
                    ActivityLauncher.showRateDialog(activity)
                }
            }
        }
    }
}
