/*
 * Supplies banner pages to a RecyclerView. Each page inflates layout_banner_item, wraps its
 * rounded image in a FrameBinding held by a BannerViewHolder, and loads the asset's WebP URL into
 * it through Glide. The items list is shared with BannerClickListener, which reports the clicked
 * asset to the banner view's callback.
 */
package banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FrameBinding
import app.model.WallpaperAsset
import com.bumptech.glide.Glide
import com.prisanex.background.ui.custom.CustomBannerView
import com.nortafen.emlibrary.custom.RoundedImageView
import wallpaper.hd.live.background.R

class BannerAdapter(
    val bannerView: CustomBannerView,
    val items: ArrayList<WallpaperAsset>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val rootView: View = inflater.inflate(R.layout.layout_banner_item, parent, false)

        // A layout without iv_bg fails here with an NullPointerException naming the resource,
        // rather than later during binding.
        val content = ViewBindings.findChildViewById<RoundedImageView>(rootView, R.id.iv_bg)
        if (content == null) {
            val message = "Missing required view with ID: " + rootView.resources.getResourceName(R.id.iv_bg)
            throw NullPointerException(message)
        }
        // The root cast assumes the layout's top element is a RelativeLayout; any other root
        // throws ClassCastException.
        val viewBinding = FrameBinding(1, content, rootView as RelativeLayout)

        return BannerViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BannerViewHolder
        // For any in-range position this gives the position itself, e.g. position 3 of 5 items
        // gives 8 % 5 = 3.
        val asset = items[if (items.size > 1) (position + items.size) % items.size else position]

        // dontAnimate stops Glide fading in images when recycled pages are rebound.
        Glide.with(bannerView.context).load(asset.getWebpUrl()).centerCrop().dontAnimate().into(vh.binding.content as ImageView)

        // A new listener is made on every bind so it carries the asset now shown, not one from a
        // recycled page.
        vh.binding.content.setOnClickListener(
            BannerClickListener(this, bannerView, asset)
        )
    }
}
