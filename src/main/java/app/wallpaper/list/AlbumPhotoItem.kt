/*
 * Describes one album photo cell for a PaperListAdapter. createViewHolder wraps the inflated
 * layout in a FrameBinding and an AlbumViewHolder, and bindViewHolder loads the photo's URI with
 * Glide and attaches a click listener. Items compare by identity while every instance shares one
 * hash code, so equal items always hash alike.
 */
package app.wallpaper.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FrameBinding
import app.gallery.ItemClickListener
import app.model.MediaData
import app.paper.PaperListAdapter
import app.paper.item.PaperItem
import com.nortafen.emlibrary.custom.RoundedImageView
import db.AppContextHolder as EmLibrary
import wallpaper.hd.live.background.R

class AlbumPhotoItem(val context: Context, val mediaData: MediaData) :
    PaperItem() {


    /**
     * Top margin in dp; zero leaves the view's margin untouched on bind.
     */
    var topMarginDp: Float = 0f


    var clickListener: ItemClickListener? = null

    override fun createViewHolder(view: View, adapter: PaperListAdapter): RecyclerView.ViewHolder {
        val imageView = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.iv_wallpaper)
        // The root must contain the image view; otherwise a NullPointerException names the missing
        // resource.
        if (imageView == null) {
            val message = "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_wallpaper)
            throw NullPointerException(message)
        }
        val layout = view as RelativeLayout
        val frameBinding = FrameBinding(0, imageView, layout)
        return AlbumViewHolder(frameBinding, adapter)
    }

    override fun bindViewHolder(adapter: PaperListAdapter, holder: RecyclerView.ViewHolder, position: Int) {
        val albumHolder = holder as AlbumViewHolder
        if (topMarginDp != 0.0f) {
            val layoutParams =
                albumHolder.binding.getRelativeRoot().layoutParams as ViewGroup.MarginLayoutParams
            // Only the first three positions get the margin; for example, 10 dp at density 2.75
            // gives 27 px after truncation. Other positions reset it to 0, which matters because
            // holders are recycled.
            if (position == 0 || position == 1 || position == 2) {
                // Throws IllegalArgumentException when the shared app context has not been set.
                val appContext = requireNotNull(EmLibrary.appContext) { "EMLibrary\u672a\u521d\u59cb\u5316" }
                layoutParams.topMargin = (topMarginDp * appContext.resources.displayMetrics.density).toInt()
            } else {
                layoutParams.topMargin = 0
            }
        }
        val data = mediaData
        val displayName = data.displayName
        com.bumptech.glide.Glide.with(context)
            .load(data.uriStr)
            .centerCrop()
            .dontAnimate()
            .into(albumHolder.binding.content as RoundedImageView)
        (albumHolder.binding.content as RoundedImageView)
            .setOnClickListener(com.applovin.mediation.nativeAds.ScreenClickListener(this, 18))
    }

    override fun getLayoutId(): Int = R.layout.layout_album_photo_item

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return AlbumPhotoItem::class.java.hashCode()
    }

}
