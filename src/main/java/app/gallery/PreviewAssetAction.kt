/*
 * Runs one asset action from the HD preview screen, chosen by kind: 0 sets the asset's file as
 * wallpaper, 1 shares it, and any other value saves it to the gallery.
 */
package app.gallery

import app.model.WallpaperAsset
import app.util.AssetFileHelper
import com.prisanex.background.ui.PreviewHDActivity

class PreviewAssetAction(
    private val activity: PreviewHDActivity,
    private val asset: WallpaperAsset,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val file = AssetFileHelper.getAssetFile(asset)
                AssetFileHelper.setWallpaper(activity, file)
                activity.isErrorLiveData.value = false
                activity.isFavoriteLiveData.value = false
            }

            1 -> {
                AssetFileHelper.shareAsset(activity, asset)
                activity.isErrorLiveData.value = false
                activity.isFavoriteLiveData.value = false
            }

            else -> {
                // Flags are reset before the save is launched on the activity's scope; its result
                // comes back through PreviewStateCallback kind 1, which toasts success or failure
                // and resets them again.
                activity.isErrorLiveData.value = false
                activity.isFavoriteLiveData.value = false
                AssetFileHelper.saveToGallery(
                    activity.scope,
                    asset,
                    PreviewStateCallback(activity, 1)
                )
            }
        }
    }
}
