package app.gallery

import android.widget.Toast
import com.prisanex.background.ui.GradientColorActivity
import java.io.File
import wallpaper.hd.live.background.R
import app.util.AssetFileHelper
import app.model.WallpaperAsset

/**
 * Download callback used by GradientColorActivity; [kind] selects what happens
 * once the asset file is available.
 *   kind 0 — toast toast_assets_download on success, toast_failed otherwise
 *   kind 1 — on success opens the downloaded file
 *   other  — on success applies the asset
 */
class GradientDownloadCallback(
    val activity: GradientColorActivity,
    val kind: Int
) : (File?, WallpaperAsset?) -> Unit {

    /**
     * Success means both file and asset are non-null. Either one being null counts as failure.
     */
    override fun invoke(file: File?, asset: WallpaperAsset?) {
        when (kind) {
            0 -> {
                if (file != null && asset != null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, activity.getString(R.string.toast_assets_download), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, activity.getString(R.string.toast_failed), Toast.LENGTH_SHORT).show()
                }
            }
            // Only kind 0 reports failure; kind 1 and others do nothing then. Kind 1 needs the
            // file, other kinds need the asset.
            1 -> if (file != null && asset != null) AssetFileHelper.setWallpaper(activity, file)
            else -> if (file != null && asset != null) AssetFileHelper.shareAsset(activity, asset)
        }
    }
}
