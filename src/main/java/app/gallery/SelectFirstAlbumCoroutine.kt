/*
 * Selects the first key of the activity's albumMap; first() throws on an empty map.
 */
package app.gallery

import com.prisanex.background.ui.PhotoSelectActivity

class SelectFirstAlbumCoroutine(private val activity: PhotoSelectActivity) {

    suspend operator fun invoke() {
        val firstAlbum = activity.albumMap.keys.first()
        PhotoSelectActivity.selectAlbum(activity, firstAlbum)
    }
}
