/*
 * A single-method callback that receives the name of the selected album.
 */
package banner

fun interface AlbumCallback {
    fun onAlbumSelected(album: String)
}
