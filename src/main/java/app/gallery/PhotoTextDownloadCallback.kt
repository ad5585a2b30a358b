package app.gallery

import android.widget.Toast
import com.prisanex.background.ui.PhotoTextActivity
import java.io.File
import wallpaper.hd.live.background.R
import app.util.AssetFileHelper
import app.model.WallpaperAsset

/**
 * Download callback used by PhotoTextActivity; [kind] selects what happens
 * once the asset file is available.
 *   kind 0 — toast toast_assets_download on success, toast_failed otherwise
 *   kind 1 — on success opens the downloaded file
 *   other  — on success applies the asset
 */
class PhotoTextDownloadCallback(
    val activity: PhotoTextActivity,
    val kind: Int
) : (File?, WallpaperAsset?) -> Unit {

    /**
     * Both file and asset must be non-null for success. A single null is treated as failure.
     */
    override fun invoke(file: File?, asset: WallpaperAsset?) {
        when (kind) {
            0 -> {
                if (file != null && asset != null) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, activity.getString(R.string.toast_assets_download), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, activity.getString(R.string.toast_failed), Toast.LENGTH_SHORT).show()
                }
            }
            // Failure is silent here and below; only kind 0 toasts it. Kind 1 opens the file,
            // other kinds apply the asset.
            1 -> if (file != null && asset != null) AssetFileHelper.setWallpaper(activity, file)
            else -> if (file != null && asset != null) AssetFileHelper.shareAsset(activity, asset)
        }
    }
}
