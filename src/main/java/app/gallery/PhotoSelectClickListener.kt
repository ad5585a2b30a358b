/*
 * Handles two buttons on the photo picker: kind 0 closes the activity, and any other kind toggles
 * the album list.
 */
package app.gallery

import android.view.View
import m3.CardViewHelper
import com.prisanex.background.ui.PhotoSelectActivity
import wallpaper.hd.live.background.R

class PhotoSelectClickListener(
    private val activity: PhotoSelectActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            activity.finish()
            return
        } else {
            // Both reads of showAlbums.value use !!, so the LiveData must already hold a value
            // before the first click.
            activity.showAlbums.value = !activity.showAlbums.value!!
            if (activity.showAlbums.value!!) {
                activity.albumMap.forEach(Function2Consumer(PhotoSelectLambda(activity, 0)))
                // The colour is read after the album map has been walked, so an empty container
                // gets the transparent card.
                CardViewHelper.of(activity.binding.albumCard).setColor(
                    if (activity.binding.containerAlbums.childCount == 0) R.color.transparent else R.color.album_select_color
                )
            } else {
                activity.hideAlbums()
            }
        }
    }
}
