/*
 * Holds the four views of an HD preview item, found once when the holder is built so each bind
 * reuses them. Each cast throws if the layout's view has another type.
 */
package app.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import wallpaper.hd.live.background.R

class WallpaperHdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = view.findViewById<View>(R.id.iv_paper) as ImageView
    val timeText: TextView = view.findViewById<View>(R.id.tv_preview_time) as TextView
    val dateText: TextView = view.findViewById<View>(R.id.tv_preview_date) as TextView
    val container: ViewGroup = view.findViewById<View>(R.id.container_preview) as ViewGroup
}
