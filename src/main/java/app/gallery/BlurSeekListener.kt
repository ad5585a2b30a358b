/*
 * Maps a user-driven seek bar onto the photo view's opacity and stores the result on the activity;
 * starting a drag first clears the activity's photoFile and blurFilter.
 */
package app.gallery

import android.widget.SeekBar
import com.prisanex.background.ui.PhotoBlurActivity

class BlurSeekListener(
    private val activity: PhotoBlurActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        // Opacity falls as progress rises: progress 30 gives 1 - 0.3 = 0.7.
        val alpha = 1f - (progress / 100f)
        activity.binding.photoView.alpha = alpha
        activity.blurAmount = alpha
        activity.savedIndex = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.photoFile = null
        activity.blurFilter = null
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
