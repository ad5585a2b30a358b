/*
 * Checks that a WallpaperAsset survives both routes between activities: as a Serializable inside a
 * Bundle extra and inside a Parcelable list extra. Each round trip runs through a real Parcel via
 * delivered. The result is compared with equals and also field by field, so any field left out of
 * equals must still come back.
 */
package app.model

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperAssetTest {

    /**
     * The DIY asset has an empty url and both flags set to true, so the round trip must carry
     * values other than the defaults.
     */
    private val diy = WallpaperAsset("", "diyCreate", 2048L, "hd", true, "/cache/diyCreate/1.png")
        .apply { isFavorite = true; selected = true }
    private val live = WallpaperAsset("http://127.0.0.1:8765/res2/live_motion/1.mp4", "live_motion", 4096L, "live", false, "")

    /** The intent as another activity receives it: written to a Parcel and read back. */
    private fun delivered(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // Rewind to 0 before reading; otherwise createFromParcel would start reading at the
            // end of what was written.
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            // The parcel goes back to the pool even if reading throws.
            parcel.recycle()
        }
    }

    /**
     * Covers every field, including the mutable isFavorite and selected flags.
     */
    private fun fields(a: WallpaperAsset) = listOf(a.url, a.category, a.size, a.type, a.isDiyCreated, a.localPath, a.isFavorite, a.selected)

    @Test
    fun comesBackEqualFromABundle() {
        for (asset in listOf(diy, live)) {
            // as the previews hand an asset to the single-paper screens
            val bundle = Bundle()
            bundle.putSerializable("KEY_ASSET", asset)
            val back = delivered(Intent().putExtra("KEY_BUNDLE", bundle))
                .getBundleExtra("KEY_BUNDLE")!!.getSerializable("KEY_ASSET") as WallpaperAsset
            assertEquals(asset, back)
            assertEquals(fields(asset), fields(back))
        }
    }

    @Test
    fun comesBackEqualFromAParcel() {
        // as the HD preview returns "deletedFavPapers" to the Favorite tab
        val intent = Intent().putParcelableArrayListExtra("deletedFavPapers", arrayListOf(diy, live))
        val back = delivered(intent).getParcelableArrayListExtra("deletedFavPapers", WallpaperAsset::class.java)!!
        assertEquals(listOf(diy, live), back)
        assertEquals(listOf(diy, live).map(::fields), back.map(::fields))
    }
}
