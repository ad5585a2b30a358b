package banner

import android.view.View
import app.model.WallpaperAsset
import com.prisanex.background.ui.custom.CustomBannerView

class BannerClickListener(
    val adapter: BannerAdapter,
    val bannerView: CustomBannerView,
    val data: WallpaperAsset,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Drops the first and last items. Fewer than two items makes subList throw, and clicking
        // either dropped asset gives index -1.
        var wallpapers = ArrayList(adapter.items.subList(1, adapter.items.size - 1))
        bannerView.mBannerCallback?.onItemClick(wallpapers.indexOf(data), wallpapers)
    }
}
