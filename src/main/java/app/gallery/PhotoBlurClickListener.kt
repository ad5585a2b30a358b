/*
 * Click listener for PhotoBlurActivity whose action code, fixed at construction, picks one
 * operation. The operations are closing the screen, toggling the blur preview, revealing the
 * loaded photo, flipping a state flag, or handing a DownloadResultCallback of kind 0, 1 or 2 to
 * applyBlurWhenReady.
 */
package app.gallery

import android.view.View
import com.prisanex.background.ui.PhotoBlurActivity

class PhotoBlurClickListener(
    private val activity: PhotoBlurActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Toggle: a nonzero progress sets alpha 1.0 and progress 0, while a zero progress
                // sets alpha to blurAmount and restores savedIndex. Alpha must be read before
                // progress is overwritten.
                activity.binding.photoView.setAlpha(if (activity.binding.seekbar.progress != 0) 1.0f else activity.blurAmount)
                activity.binding.seekbar.progress = if (activity.binding.seekbar.progress == 0) activity.savedIndex else 0
            }
            2 -> {
                activity.binding.loadingView.setVisibility(View.GONE)
                activity.binding.containerPhoto.setVisibility(View.VISIBLE)
                activity.binding.bottomOption.setVisibility(View.VISIBLE)
            }
            4 -> {
                // Flips the flag and passes the new value on; a null value throws here.
                activity.previewState.value = !activity.previewState.value!!
                val flag = activity.previewState.value!!
                activity.applyBlurWhenReady(AssetFlagAction(flag, 1))
            }
            5 -> {
                activity.applyBlurWhenReady(DownloadResultCallback(activity, 0))
            }
            6 -> {
                activity.isProcessing = true
                activity.applyBlurWhenReady(DownloadResultCallback(activity, 1))
            }
            3 -> {
                activity.visibleState.value = !activity.visibleState.value!!
            }
            else -> {
                activity.applyBlurWhenReady(DownloadResultCallback(activity, 2))
            }
        }
    }
}
