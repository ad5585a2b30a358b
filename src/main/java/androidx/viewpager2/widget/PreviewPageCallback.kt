/*
 * Keeps a preview screen's asset in step with its ViewPager2. On each page selection the asset is
 * taken from the activity class's static assetList at that position, and its favourite flag is
 * re-read from the favourites table and written to assetLiveData or stateFavorite. The size label
 * is then rebuilt. Kind 1 serves PreviewHDActivity; kind 2 serves PreviewLiveActivity and also
 * plays the video at that position; other kinds do nothing.
 */
package androidx.viewpager2.widget

import app.util.AssetFileHelper
import app.util.DimenUtils
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity

/** The preview pagers' page callbacks; the selected page becomes the current wallpaper. */
class PreviewPageCallback(private val target: Any, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            1 -> {
                val activity = target as PreviewHDActivity
                activity.asset = PreviewHDActivity.assetList[position]
                activity.asset.isFavorite = AssetFileHelper.isFavorite(activity.asset)
                activity.assetLiveData.value = activity.asset.isFavorite
                activity.binding.tvDownloadSize.text = "Set(${DimenUtils.formatSize(1, activity.asset.size, true)})"
            }
            2 -> {
                val activity = target as PreviewLiveActivity
                activity.asset = PreviewLiveActivity.assetList[position]
                activity.asset.isFavorite = AssetFileHelper.isFavorite(activity.asset)
                activity.stateFavorite.value = activity.asset.isFavorite
                activity.binding.tvDownloadSize.text = "Set(${DimenUtils.formatSize(1, activity.asset.size, true)})"
                activity.playVideoAt(position)
            }
        }
    }
}
