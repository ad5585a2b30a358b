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
        // Drops the first and last items, the copies that loadInitialBanners adds around more than
        // one banner; a single banner has none. Clicking either dropped asset gives index -1.
        var wallpapers = ArrayList(if (adapter.items.size > 1) adapter.items.subList(1, adapter.items.size - 1) else adapter.items)
        bannerView.mBannerCallback?.onItemClick(wallpapers.indexOf(data), wallpapers)
    }
}
