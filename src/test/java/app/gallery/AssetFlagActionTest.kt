package app.gallery

import android.view.View
import app.util.dbDao
import com.prisanex.background.ui.GradientColorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.settle
import wallpaper.hd.live.background.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AssetFlagActionTest {
    private fun diyRows() = dbDao.dbHelper.readableDatabase
        .rawQuery("SELECT file_name FROM favorite_paper WHERE file_category = 'diyCreate'", null)
        .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun favouritingAGradientStoresTheRenderedFileAndASecondTapRemovesIt() {
        val editor = Robolectric.buildActivity(GradientColorActivity::class.java).setup().get()
        editor.requireViewById<View>(R.id.iv_favorite).performClick()
        assertTrue(settle(10000) { diyRows().isNotEmpty() })
        assertTrue(File(diyRows().single()).isFile)
        editor.requireViewById<View>(R.id.iv_favorite).performClick()
        settle(300)
        assertEquals(emptyList<String>(), diyRows())
    }
}
