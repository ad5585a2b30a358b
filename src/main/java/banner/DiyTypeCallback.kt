package banner

import app.model.WallpaperAsset

/**
 * Callback of CustomBannerView: page changes and banner taps.
 */
interface DiyTypeCallback {
    fun changeClassify(position: Int)

    fun onItemClick(index: Int, list: ArrayList<WallpaperAsset>)
}
