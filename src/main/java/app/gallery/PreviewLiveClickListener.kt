/*
 * Routes clicks in PreviewLiveActivity by caseId. Case 0 exits, 1 toggles the setting state across
 * the pager, 2 toggles and saves the favourite flag, 3 and 4 open the action dialog to download or
 * set, and any other value shares or downloads the current asset.
 */
package app.gallery

import android.view.View
import d7.DownloadAction
import d7.WallpaperActionDialog
import app.util.AssetFileHelper
import com.prisanex.background.ui.PreviewLiveActivity

class PreviewLiveClickListener(
    val activity: PreviewLiveActivity,
    val caseId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                with(activity) {
                    exitWithEvent()
                }
            }
            // stateSetting must already hold a value or the !! throws; the new value goes to every
            // pager item, and the pager is skipped if pagerAdapter is null.
            1 -> {
                with(activity) {
                    stateSetting.value = !stateSetting.value!!
                    pagerAdapter?.setAllSelected(stateSetting.value!!)
                }
            }
            2 -> {
                with(activity) {
                    val item = asset
                    // The flag is flipped on the asset itself, copied into stateFavorite and saved
                    // through AssetFileHelper before favoriteSet changes.
                    item.isFavorite = !item.isFavorite
                    stateFavorite.value = item.isFavorite
                    AssetFileHelper.saveFavorite(item)
                    if (!item.isFavorite) {
                        favoriteSet.add(item)
                    } else {
                        favoriteSet.remove(item)
                    }
                }
            }
            3 -> {
                with(activity) {
                    // obtain may return null, and then no dialog is set up; otherwise the dialog
                    // gets the current asset and reports to pageSelectListener.
                    WallpaperActionDialog.obtain(activity)?.apply {
                        setup(DownloadAction.DOWNLOAD, activity.asset)
                        listener = activity.pageSelectListener
                    }
                }
            }
            4 -> {
                with(activity) {
                    // isLoaded is set before the dialog is requested, so it stays true even when
                    // obtain returns null.
                    isLoaded = true
                    WallpaperActionDialog.obtain(activity)?.apply {
                        setup(DownloadAction.SET, activity.asset)
                        listener = activity.pageSelectListener
                    }
                }
            }
            else -> {
                with(activity) {
                    val item = asset
                    // Assets already on disk are shared at once; otherwise progress is reset
                    // before the progress and downloading states turn on.
                    if (AssetFileHelper.isDownloaded(item)) {
                        AssetFileHelper.shareAsset(activity, item)
                    } else {
                        resetProgress()
                        stateProgress.value = true
                        stateDownloading.value = true
                        downloadAsset(
                            item,
                            PreviewLiveCallback(activity, item, 1),
                            PreviewLiveResultAction(activity, 1)
                        )
                    }
                }
            }
        }
    }
}
