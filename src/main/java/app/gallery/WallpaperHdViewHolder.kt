package app.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import wallpaper.hd.live.background.R

class WallpaperHdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = view.findViewById(R.id.iv_paper)
    val timeText: TextView = view.findViewById(R.id.tv_preview_time)
    val dateText: TextView = view.findViewById(R.id.tv_preview_date)
    val container: ViewGroup = view.findViewById(R.id.container_preview)
}
