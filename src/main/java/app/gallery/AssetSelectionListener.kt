package app.gallery

import app.model.WallpaperAsset

/** Receives the wallpaper tapped on a preview page. */
fun interface AssetSelectionListener {
    /**
     * As a fun interface, it lets callers pass a lambda that takes the tapped asset.
     */
    fun onAssetSelected(asset: WallpaperAsset)
}
