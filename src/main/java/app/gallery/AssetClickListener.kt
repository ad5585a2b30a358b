/*
 * Forwards a click on a preview item to the presenter's listener as an AssetSelectionListener,
 * passing the bound asset; a null listener means nothing happens.
 */
package app.gallery

import android.view.View
import app.model.WallpaperAsset

class AssetClickListener(
    val presenter: PreviewPagerAdapter,
    val item: WallpaperAsset,
    val caseId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (caseId == 0) {
            (presenter.listener as AssetSelectionListener?)?.onAssetSelected(item)
        } else {
            (presenter.listener as AssetSelectionListener?)?.onAssetSelected(item)
        }
    }
}
