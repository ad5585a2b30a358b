/*
 * Handles clicks on the HD preview screen, with the action fixed by actionType when the listener
 * is built. 0 closes the preview and 1 flips isDoneLiveData and marks every pager item to match. 2
 * toggles favorite, and 3 and 4 open the wallpaper action dialog to download or set the asset. Any
 * other value shares the asset or, if it is not yet on disk, starts a download. All state lives on
 * the PreviewHDActivity; the listener only reads and writes its fields and live data.
 */
package app.gallery

import android.view.View
import d7.DownloadAction
import d7.WallpaperActionDialog
import app.util.AssetFileHelper
import com.prisanex.background.ui.PreviewHDActivity

class PreviewHDClickListener(
    private val activity: PreviewHDActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                activity.finishPreview()
            }
            1 -> {
                // The !! calls require isDoneLiveData to already hold a value before the first
                // click; the flipped value is then applied to every pager item.
                activity.isDoneLiveData.value = !(activity.isDoneLiveData.value!!)
                activity.pagerAdapter?.setAllSelected(activity.isDoneLiveData.value!!)
            }
            2 -> {
                val asset = activity.asset
                asset.isFavorite = !asset.isFavorite

                val liveData = activity.assetLiveData
                // assetLiveData is updated to the new flag before it is saved, so observers see
                // the change at once.
                liveData.value = activity.asset.isFavorite

                AssetFileHelper.saveFavorite(activity.asset)
                // unfavoritedSet gains the asset when it is unfavorited and loses it when it is
                // favorited again, so two toggles leave the set unchanged.
                if (!activity.asset.isFavorite) {
                    activity.unfavoritedSet.add(activity.asset)
                } else {
                    activity.unfavoritedSet.remove(activity.asset)
                }
            }
            3 -> {
                // obtain may return null, in which case setup and the listener assignment are
                // skipped.
                val controller = WallpaperActionDialog.obtain(activity)
                controller?.setup(DownloadAction.DOWNLOAD, activity.asset)
                controller?.listener = activity.backClickHandler
            }
            4 -> {
                // Only the set action marks the activity paused; the download action in case 3
                // leaves isPaused alone.
                activity.isPaused = true
                val controller = WallpaperActionDialog.obtain(activity)
                controller?.setup(DownloadAction.SET, activity.asset)
                controller?.listener = activity.backClickHandler
            }
            else -> {
                // DIY-created assets are shared directly, with no download check.
                if (activity.asset.isDiyCreated) {
                    AssetFileHelper.shareAsset(activity, activity.asset)
                } else {
                    activity.resetProgress()
                    if (!AssetFileHelper.isDownloaded(activity.asset)) {
                        // Both flags are raised before the download starts; PreviewAssetAction and
                        // PreviewToastAction, each built with code 1, are handed to startDownload
                        // as its callbacks.
                        activity.isErrorLiveData.value = true
                        activity.isFavoriteLiveData.value = true
                        activity.startDownload(
                            activity.asset,
                            PreviewAssetAction(activity, activity.asset, 1),
                            PreviewToastAction(activity, 1)
                        )
                    } else {
                        AssetFileHelper.shareAsset(activity, activity.asset)
                    }
                }
            }
        }
    }
}
