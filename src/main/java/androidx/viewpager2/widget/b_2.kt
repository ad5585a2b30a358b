package androidx.viewpager2.widget

import app.util.AssetFileHelper
import app.util.DimenUtils
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity

/** App holder: the preview pagers' page callbacks; the selected page becomes the current wallpaper. */
class b_2(private val target: Any, private val n: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (n) {
            1 -> {
                val activity = target as PreviewHDActivity
                activity.asset = PreviewHDActivity.assetList[position]
                activity.asset.localData_ = AssetFileHelper.hasLocalData(activity.asset)
                activity.assetLiveData.value = activity.asset.localData_
                activity.binding.tvDownloadSize.text = "Set(${DimenUtils.formatSize(1, activity.asset.formattedSize_, true)})"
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
