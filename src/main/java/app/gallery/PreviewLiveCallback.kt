package app.gallery

import app.model.WallpaperAsset
import app.util.AssetFileHelper
import com.prisanex.background.ui.PreviewLiveActivity

/**
 * Runs once an asset is ready: applies it as a live wallpaper when pos is 0, or shares it for any
 * other pos. Both branches then clear the downloading and progress flags and resume video at the
 * pager's current page, so the activity returns to the same state whichever action ran.
 */
class PreviewLiveCallback(
        private val post: PreviewLiveActivity,
        private val data: WallpaperAsset,
        private val pos: Int
) : (() -> Unit) {
    override fun invoke() {
        when (pos) {
            0 -> {
                post.setAsLiveWallpaper(data)
                post.run {
                    stateDownloading.value = false
                    stateProgress.value = false
                    playVideoAt(binding.viewPager.currentItem)
                }
            }

            else -> {
                AssetFileHelper.shareAsset(post, data)
                post.run {
                    stateDownloading.value = false
                    stateProgress.value = false
                    playVideoAt(binding.viewPager.currentItem)
                }
            }
        }
    }
}
