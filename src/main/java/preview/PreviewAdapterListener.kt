/*
 * Opens the tapped HD asset full screen. The asset is stored as a Serializable under KEY_ASSET in
 * a Bundle, and that Bundle is sent as the KEY_BUNDLE extra of an explicit intent to
 * SingleHDPaperActivity.
 */
package preview

import android.content.Intent
import android.os.Bundle
import app.gallery.AssetSelectionListener
import app.model.WallpaperAsset
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.SingleHDPaperActivity

/** Opens the tapped HD card full screen in SingleHDPaperActivity. */
class PreviewAdapterListener(val activity: PreviewHDActivity) : AssetSelectionListener {
    override fun onAssetSelected(asset: WallpaperAsset) {
        val bundle = Bundle()
        bundle.putSerializable("KEY_ASSET", asset)
        val intent = Intent(activity, SingleHDPaperActivity::class.java)
        intent.putExtra("KEY_BUNDLE", bundle)
        activity.startActivity(intent)
    }
}
