package b7

import android.app.Activity
import app.gallery.PreviewAssetAction
import app.gallery.PreviewLiveCallback
import app.gallery.PreviewLiveResultAction
import app.gallery.PreviewStateCallback
import app.gallery.PreviewToastAction
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity
import d7.DownloadAction

/**
 * Runs the action chosen in WallpaperActionDialog on the preview that opened it: kind 3 PreviewHD,
 * any other PreviewLive. WallpaperClearClickListener also knows kinds 0-2 (the editors), which
 * call their own download and set paths instead of this dialog.
 */
class WallpaperActionTarget(val activity: Activity, val kind: Int) {

    /**
     * Any kind other than 3 casts to PreviewLiveActivity, so a mismatched activity throws
     * ClassCastException.
     */
    fun onAction(action: DownloadAction, asset: WallpaperAsset) {
        val set = action == DownloadAction.SET
        when (kind) {
            3 -> {
                val a = activity as PreviewHDActivity
                // A DIY or already downloaded file is used at once; otherwise it is fetched first.
                if (asset.isDiyCreated || AssetFileHelper.isDownloaded(asset)) {
                    if (set) {
                        AssetFileHelper.setWallpaper(a, AssetFileHelper.getAssetFile(asset))
                    } else {
                        AssetFileHelper.saveToGallery(a.scope, asset, PreviewStateCallback(a, 0))
                    }
                } else {
                    a.resetProgress()
                    a.isErrorLiveData.value = true
                    a.isFavoriteLiveData.value = true
                    // The asset action gets 0 for SET and 2 for DOWNLOAD.
                    a.startDownload(asset, PreviewAssetAction(a, asset, if (set) 0 else 2), PreviewToastAction(a, 0))
                }
            }
            else -> {
                val a = activity as PreviewLiveActivity
                // Unlike kind 3, a DIY asset is not used at once here; only a downloaded file
                // skips the fetch.
                if (AssetFileHelper.isDownloaded(asset)) {
                    if (set) PreviewLiveCallback(a, asset, 0).invoke() else PreviewLiveResultAction(a, 2).invoke()
                } else {
                    a.resetProgress()
                    a.stateProgress.value = true
                    a.stateDownloading.value = true
                    if (set) {
                        // SET hands PreviewLiveCallback and result 0 to the download. DOWNLOAD
                        // hands results 2 and 1.
                        a.downloadAsset(asset, PreviewLiveCallback(a, asset, 0), PreviewLiveResultAction(a, 0))
                    } else {
                        a.downloadAsset(asset, PreviewLiveResultAction(a, 2), PreviewLiveResultAction(a, 1))
                    }
                }
            }
        }
    }
}
