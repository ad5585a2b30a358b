/*
 * Describes one favorite wallpaper cell for a PaperListAdapter, built like the album cell but with
 * a FavoriteViewHolder. Binding loads either the asset's local file or its thumbnail through Glide
 * into the rounded image, and passes the position to the click listener. Items are equal only to
 * themselves, and all instances share the class hash code.
 */
package app.wallpaper.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.ItemClickOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FrameBinding
import app.model.WallpaperAsset
import app.paper.PaperListAdapter
import app.paper.item.PaperItem
import d7.ItemClickListener
import com.nortafen.emlibrary.custom.RoundedImageView
import db.AppContextHolder as EmLibrary
import wallpaper.hd.live.background.R

class FavoriteItem(
    val context: Context,
    val asset: WallpaperAsset
) : PaperItem() {


    /**
     * Top margin in dp; at zero, binding leaves the existing margin as it is.
     */
    var topMarginDp: Float = 0f


    var clickListener: ItemClickOwner? = null

    var resultCallback: ActivityResultCallback<ActivityResult>? = null

    override fun createViewHolder(view: View, adapter: PaperListAdapter): RecyclerView.ViewHolder {
        val imageView = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.iv_wallpaper)
        // A layout without the image view fails here with a NullPointerException naming the
        // resource.
        if (imageView == null) {
            val message = "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_wallpaper)
            throw NullPointerException(message)
        }
        val layout = view as RelativeLayout
        val frameBinding = FrameBinding(2, imageView, layout)
        return FavoriteViewHolder(frameBinding, adapter)
    }

    override fun bindViewHolder(adapter: PaperListAdapter, holder: RecyclerView.ViewHolder, position: Int) {
        val favoriteHolder = holder as FavoriteViewHolder
        if (topMarginDp != 0.0f) {
            val layoutParams =
                (favoriteHolder.binding.getRelativeRoot().layoutParams) as ViewGroup.MarginLayoutParams
            //第一第二个位置有top margin
            if (position == 0 || position == 1) {
                // Throws IllegalArgumentException when the shared app context is null.
                val appContext = requireNotNull(EmLibrary.appContext) { "EMLibrary\u672a\u521d\u59cb\u5316" }
                layoutParams.topMargin = (topMarginDp * appContext.resources.displayMetrics.density).toInt()
            } else {
                layoutParams.topMargin = 0
            }
        }
        // A DIY-created asset loads from its local path, and any other asset loads its thumbnail URL.
        com.bumptech.glide.Glide.with(context)
            .load(if (asset.isDiyCreated) asset.localPath else asset.getThumbUrl())
            .centerCrop()
            .dontAnimate()
            .into(favoriteHolder.binding.content as RoundedImageView)
        (favoriteHolder.binding.content as RoundedImageView)
            .setOnClickListener(ItemClickListener(this, position, 1))
    }

    override fun getLayoutId(): Int = R.layout.layout_fav_item_wallpaper

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return FavoriteItem::class.java.hashCode()
    }

}
