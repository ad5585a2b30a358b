/*
 * Turns a click into one PhotoTextActivity action, chosen by the integer fixed at construction: 0
 * closes the activity, 1 and 2 hide the editor (2 also takes the draggable view out of layout), 3
 * and 4 flip observable flags, and anything else passes a callback to runWithPhoto.
 */
package app.gallery

import android.view.View
import com.prisanex.background.ui.PhotoTextActivity

class ActionClickListener(private val activity: PhotoTextActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.hideEditor()
            }
            2 -> {
                activity.binding.draggableView.visibility = View.GONE
                activity.hideEditor()
            }
            3 -> {
                // The !! throws if isPreviewShown has no value yet, so it must be set before the
                // first click.
                activity.isPreviewShown.value = !activity.isPreviewShown.value!!
            }
            4 -> {
                activity.isLoaded.value = !activity.isLoaded.value!!
                activity.runWithPhoto(AssetFlagAction(activity.isLoaded.value!!, 2))
            }
            5 -> {
                activity.runWithPhoto(PhotoTextDownloadCallback(activity, 0))
            }
            6 -> {
                activity.isProcessing = true
                activity.runWithPhoto(PhotoTextDownloadCallback(activity, 1))
            }
            else -> {
                activity.runWithPhoto(PhotoTextDownloadCallback(activity, 2))
            }
        }
    }
}
