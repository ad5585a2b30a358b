/*
 * Feeds the preview pager for both the HD and the live preview screens. The public constructor
 * used fixes strategy, 0 for PreviewHDActivity and 1 for PreviewLiveActivity, and every method
 * branches on it. Strategy 0 inflates still-image items into WallpaperHdViewHolder; any other
 * value inflates video items into VideoHolder. Binding loads the item's image with Glide, re-reads
 * its favorite flag and fills a time and date container shown only for selected assets.
 * setAllSelected writes selected on every asset and rebinds each position, which is how that
 * container toggles.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import m3.CardViewHelper
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import wallpaper.hd.live.background.R

class PreviewPagerAdapter private constructor(
    private val strategy: Int,
    private val context: BaseActivity,
    private val data: List<WallpaperAsset>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The overload is chosen by the argument's static type, so an HD activity always gets strategy
     * 0 and still-image items.
     */
    constructor(activity: PreviewHDActivity, images: List<WallpaperAsset>) : this(0, activity, images)

    constructor(activity: PreviewLiveActivity, images: List<WallpaperAsset>) : this(1, activity, images)

    var listener: Any? = null

    val activity: BaseActivity get() = context

    override fun getItemCount(): Int {
        return when (strategy) {
            0 -> data.size
            else -> data.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (strategy) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_wallpaper_hd_item, parent, false)
                WallpaperHdViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_wallpaper_live_item, parent, false)
                VideoHolder(this, view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (strategy) {
            0 -> {
                val holder = holder as WallpaperHdViewHolder
                val wallpaper = data[position]
                // The favorite flag is re-read from AssetFileHelper on every bind, so a change
                // saved elsewhere shows once the item rebinds.
                wallpaper.isFavorite = AssetFileHelper.isFavorite(wallpaper)

                // Downloadable assets load their webp URL with the activity as Glide's lifecycle
                // owner; DIY-created ones load their local file path using the image view's
                // context.
                if (!wallpaper.isDiyCreated) {
                    val webpUrl = wallpaper.getWebpUrl()
                    com.bumptech.glide.Glide.with(context as PreviewHDActivity).load(wallpaper.getWebpUrl()).centerCrop().dontAnimate().into(holder.thumbnail)
                } else {
                    com.bumptech.glide.Glide.with(holder.thumbnail.context).load(wallpaper.localPath).centerCrop().dontAnimate().into(holder.thumbnail)
                }

                // Current time as "HH:mm" and date as e.g. "Monday January 1"
                val calendar = Calendar.getInstance()
                // Both strings come from one Calendar read, so time and date agree, and %02d pads
                // single digits, e.g. 9 hours 5 minutes gives "09:05"; Locale.US keeps day and
                // month names in English.
                val (time, date) = Pair(
                    String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)),
                    SimpleDateFormat("EEEE MMMM d", Locale.US).format(calendar.time)
                )
                holder.timeText.setText(time)
                holder.dateText.setText(date)

                // GONE, not INVISIBLE, so an unselected item's container takes no layout space.
                val visibility = if (wallpaper.selected) View.VISIBLE else View.GONE
                holder.container.setVisibility(visibility)

                CardViewHelper.of(holder.timeText).start()
                CardViewHelper.of(holder.dateText).start()

                // Tapping the still image goes to AssetClickListener with code 1.
                holder.thumbnail.setOnClickListener(AssetClickListener(this, wallpaper, 1))
            }
            else -> {
                val holder = holder as VideoHolder
                // The position and the holder are stored as tags on the item view, so code holding
                // only that view can recover both.
                holder.itemView.setTag(position)
                holder.itemView.setTag(R.id.holder_video, holder)
                val wallpaper = data[position]
                wallpaper.isFavorite = AssetFileHelper.isFavorite(wallpaper)

                // Current time as "HH:mm" and date as e.g. "Monday January 1"
                val calendar = Calendar.getInstance()
                val (time, date) = Pair(
                    String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)),
                    SimpleDateFormat("EEEE MMMM d", Locale.US).format(calendar.time)
                )
                holder.timeText.setText(time)
                holder.dateText.setText(date)

                val visibility = if (wallpaper.selected) View.VISIBLE else View.GONE
                holder.container.setVisibility(visibility)

                CardViewHelper.of(holder.timeText).start()
                CardViewHelper.of(holder.dateText).start()

                // The cover image and the video surface get different AssetClickListener codes, 0
                // and 1.
                holder.paperImage.setOnClickListener(AssetClickListener(this, wallpaper, 0))
                holder.textureView.setOnClickListener(AssetClickListener(this, wallpaper, 1))

                // A null player counts as not playing, so a freshly bound holder shows its cover
                // image; the cover is hidden only while this holder's player is playing.
                val isPlaying = holder.mediaPlayer?.isPlaying ?: false
                holder.paperImage.setVisibility(if (isPlaying) View.GONE else View.VISIBLE)

                wallpaper.getWebpUrl()
                com.bumptech.glide.Glide.with(context as PreviewLiveActivity).load(wallpaper.getWebpUrl()).centerCrop().dontAnimate().into(holder.paperImage)

                holder.previewItem = wallpaper
                // A non-opaque TextureView is blended with whatever is drawn beneath it.
                holder.textureView.setOpaque(false)
                holder.textureView.setSurfaceTextureListener(VideoSurfaceListener(holder))
            }
        }
    }

    /**
     * The running index matches each asset's adapter position because data is walked in order;
     * with 3 items this calls notifyItemChanged for 0, 1 and 2 in turn.
     */
    fun setAllSelected(selected: Boolean) {
        when (strategy) {
            0 -> {
                val iterator = data.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    iterator.next().selected = selected
                    notifyItemChanged(index)
                    index++
                }
            }
            else -> {
                val iterator = data.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    iterator.next().selected = selected
                    notifyItemChanged(index)
                    index++
                }
            }
        }
    }
}
