/*
 * Opens the single live wallpaper screen for a chosen asset by putting a Bundle inside the intent.
 */
package app.gallery

import android.content.Intent
import android.os.Bundle
import com.prisanex.background.ui.PreviewLiveActivity
import com.prisanex.background.ui.SingleLivePaperActivity
import app.model.WallpaperAsset

/**
 * Starts SingleLivePaperActivity for the given asset, serialized
 * into a Bundle under key "KEY_ASSET".
 */
class SingleLiveLauncher(val activity: PreviewLiveActivity) : AssetSelectionListener {

    override fun onAssetSelected(asset: WallpaperAsset) = openSingleLive(asset)

    fun openSingleLive(asset: WallpaperAsset) {
        val intent = Intent(activity, SingleLivePaperActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("KEY_ASSET", asset)
        // The receiving screen must read the "KEY_BUNDLE" extra first and then "KEY_ASSET" inside
        // it, because the asset is not a direct extra on the intent.
        intent.putExtra("KEY_BUNDLE", bundle)
        activity.startActivity(intent)
    }
}
