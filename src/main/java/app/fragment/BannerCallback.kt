package app.fragment

import app.media.ActivityLauncher
import app.model.WallpaperAsset
import banner.DiyTypeCallback

/**
 * A banner tap opens the HD preview over the banners' assets; page changes need nothing.
 */
class BannerCallback(val fragment: DetailFragment) : DiyTypeCallback {
    /**
     * Left empty because banner page changes need no action here.
     */
    override fun changeClassify(position: Int) {
    }

    override fun onItemClick(index: Int, list: ArrayList<WallpaperAsset>) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // tapped.
        ActivityLauncher.openPreview(fragment.requireContext(), index, list)
    }
}
