/*
 * Receives the outcome of an asset download and, chosen by kind, reports it with a toast (0), sets
 * the downloaded file as wallpaper (1) or shares the asset (any other value).
 */
package app.gallery

import android.widget.Toast
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import com.prisanex.background.ui.PhotoBlurActivity
import java.io.File
import wallpaper.hd.live.background.R

class DownloadResultCallback(
    private val activity: PhotoBlurActivity,
    private val kind: Int
) : (File?, WallpaperAsset?) -> Unit {
    override fun invoke(source: File?, asset: WallpaperAsset?) {
        when (kind) {
            // Success needs both the file and the asset to be non-null.
            0 -> if (source != null && asset != null) {
                val message = activity.getString(R.string.toast_assets_download)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            } else {
                val message = activity.getString(R.string.toast_failed)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

            // Kinds other than 0 do nothing when either value is null.
            1 -> if (source != null && asset != null) {
                AssetFileHelper.setWallpaper(activity, source)
            }

            else -> if (source != null && asset != null) {
                AssetFileHelper.shareAsset(activity, asset)
            }
        }
    }
}
