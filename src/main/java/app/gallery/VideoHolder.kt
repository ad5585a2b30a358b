/*
 * Caches the views of one preview page, looked up by id once when the holder is built, next to a
 * MediaPlayer and a WallpaperAsset that both start null. @JvmField exposes every member as a plain
 * field to Java callers.
 */
package app.gallery

import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.WallpaperAsset
import wallpaper.hd.live.background.R

class VideoHolder(@JvmField val adapter: PreviewPagerAdapter, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    val paperImage: ImageView = view.findViewById<View>(R.id.iv_paper) as ImageView

    @JvmField
    var previewItem: WallpaperAsset? = null

    @JvmField
    val textureView: TextureView = view.findViewById<View>(R.id.texture_view) as TextureView

    @JvmField
    val timeText: TextView = view.findViewById<View>(R.id.tv_preview_time) as TextView

    @JvmField
    val dateText: TextView = view.findViewById<View>(R.id.tv_preview_date) as TextView

    @JvmField
    val container: ViewGroup = view.findViewById<View>(R.id.container_preview) as ViewGroup
}
