package b7

import android.app.Activity
import app.gallery.DownloadResultCallback
import app.gallery.GradientDownloadCallback
import app.gallery.PhotoTextDownloadCallback
import app.gallery.PreviewAssetAction
import app.gallery.PreviewLiveCallback
import app.gallery.PreviewLiveResultAction
import app.gallery.PreviewStateCallback
import app.gallery.PreviewToastAction
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import com.prisanex.background.ui.GradientColorActivity
import com.prisanex.background.ui.PhotoBlurActivity
import com.prisanex.background.ui.PhotoTextActivity
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity
import d7.DownloadAction

/**
 * Runs the action chosen in WallpaperActionDialog on the screen that opened it. Kind 0 Gradient,
 * 1 PhotoBlur, 2 PhotoText, 3 PreviewHD, any other PreviewLive.
 */
class WallpaperActionTarget(val activity: Activity, val kind: Int) {

    fun onAction(action: DownloadAction, asset: WallpaperAsset) {
        val set = action == DownloadAction.SET
        when (kind) {
            0 -> {
                val a = activity as GradientColorActivity
                if (set) a.loadInProgress = true
                a.runWithImageFile(GradientDownloadCallback(a, if (set) 1 else 0))
            }
            1 -> {
                val a = activity as PhotoBlurActivity
                if (set) a.isProcessing = true
                a.applyBlurWhenReady(DownloadResultCallback(a, if (set) 1 else 0))
            }
            2 -> {
                val a = activity as PhotoTextActivity
                if (set) a.isProcessing = true
                a.runWithPhoto(PhotoTextDownloadCallback(a, if (set) 1 else 0))
            }
            3 -> {
                val a = activity as PreviewHDActivity
                // A DIY or already downloaded file is used at once; otherwise it is fetched first.
                if (asset.marked || AssetFileHelper.isAvailable(asset)) {
                    if (set) {
                        AssetFileHelper.handleFile(a, AssetFileHelper.getAssetFile(asset))
                    } else {
                        AssetFileHelper.handleAssetAsync(a.scope, asset, PreviewStateCallback(a, 0))
                    }
                } else {
                    a.resetProgress()
                    a.isErrorLiveData.value = true
                    a.isFavoriteLiveData.value = true
                    a.startDownload(asset, PreviewAssetAction(a, asset, if (set) 0 else 2), PreviewToastAction(a, 0))
                }
            }
            else -> {
                val a = activity as PreviewLiveActivity
                if (AssetFileHelper.isDownloaded(asset)) {
                    if (set) PreviewLiveCallback(a, asset, 0).invoke() else PreviewLiveResultAction(a, 2).invoke()
                } else {
                    a.resetProgress()
                    a.stateProgress.value = true
                    a.stateDownloading.value = true
                    if (set) {
                        a.downloadAsset(asset, PreviewLiveCallback(a, asset, 0), PreviewLiveResultAction(a, 0))
                    } else {
                        a.downloadAsset(asset, PreviewLiveResultAction(a, 2), PreviewLiveResultAction(a, 1))
                    }
                }
            }
        }
    }
}
