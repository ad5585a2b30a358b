package app.gallery

import java.io.File
import app.util.AssetFileHelper
import app.model.WallpaperAsset

/**
 * Once the asset file is available, stores [flag] on the asset and
 * saves the asset state. All kinds share the same body.
 */
class AssetFlagAction(
    val flag: Boolean,
    val kind: Int
) : (File?, WallpaperAsset?) -> Unit {

    override fun invoke(file: File?, asset: WallpaperAsset?) {
        applyFlag(file, asset)
    }

    /**
     * Every kind runs the same body. A null file or asset leaves the asset unchanged and saves
     * nothing.
     */
    fun applyFlag(file: File?, asset: WallpaperAsset?) {
        when (kind) {
            0 -> if (file != null && asset != null) {
                asset.isFavorite = flag
                // Saving follows the assignment, so the stored state holds the new favourite
                // value.
                AssetFileHelper.saveFavorite(asset)
            }
            1 -> if (file != null && asset != null) {
                asset.isFavorite = flag
                AssetFileHelper.saveFavorite(asset)
            }
            else -> if (file != null && asset != null) {
                asset.isFavorite = flag
                AssetFileHelper.saveFavorite(asset)
            }
        }
    }
}
