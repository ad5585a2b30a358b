/*
 * Checks the Favorite tab of MainActivity against the catalogue server and rows written straight
 * into favorite_paper. Setup inserts three favourites (an HD nature paper, a live paper and a DIY
 * image copied into filesDir) and only then opens the tab. The helpers read back the adapter's
 * items as names, whether the list or the empty holder is shown, and the raw row count. Each test
 * then clicks cells, drives PreviewHDActivity or feeds activity results to the fragment, and
 * checks the list, the table and the started intents.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import app.binding.DrawerMainBinding
import app.model.WallpaperAsset
import app.util.DbDao
import app.wallpaper.list.FavoriteItem
import com.prisanex.background.ui.MainActivity
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.settle
import wallpaper.hd.live.background.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    /**
     * Prefix that every non-DIY name is expected to carry before its relative file_name, as in
     * "/res2/nature/1.png".
     */
    private val host = "http://127.0.0.1:8765"
    private lateinit var server: MockWebServer
    private lateinit var main: MainActivity
    private lateinit var diy: File
    /**
     * A getter, so each use asks the helper again; rows written through it are what the fragment
     * loads when the tab is shown.
     */
    private val db get() = DbDao.dbHelper.writableDatabase
    /**
     * Looked up by tag on every access, so it always returns the instance the manager holds at
     * that moment. The cast throws if the tab has not been added yet.
     */
    private val fragment get() = main.supportFragmentManager.findFragmentByTag("FavoriteFragment") as FavoriteFragment
    /**
     * DIY items are keyed by localPath because their url is empty, as the first test asserts.
     * Every other item is keyed by its full url, e.g. the nature row gives host +
     * "/res2/nature/1.png".
     */
    private val names get() = fragment.adapter.items.map { (it as FavoriteItem).asset.run { if (isDiyCreated) localPath else url } }

    @Before
    fun seed() {
        server = catalogueServer()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The DIY row needs a real file with content, because its length is stored as file_size in
        // the third insert.
        diy = File(main.filesDir, "diy1.png").apply { writeBytes(File("stubs/server/files/res2/nature/2.png").readBytes()) }
        val insert = "INSERT INTO favorite_paper(file_name, file_category, file_size, file_type) VALUES (?, ?, ?, ?)"
        // Insert order matters: the list is expected newest first, so the DIY row, inserted last,
        // sits at position 0 and nature sits at 2.
        db.execSQL(insert, arrayOf<Any>("/res2/nature/1.png", "nature", 1000, "hd"))
        db.execSQL(insert, arrayOf<Any>("/res2/live_motion/1.mp4", "live_motion", 2000, "live"))
        db.execSQL(insert, arrayOf(diy.path, "diyCreate", diy.length(), "hd"))
        // The tab is opened after seeding so that the fragment's first load sees all three rows.
        tab(R.id.container_tab_favorite)
    }

    @After
    fun stop() = server.shutdown()

    private fun tab(id: Int) {
        main.requireViewById<View>(id).performClick()
        settle(300)
    }

    /**
     * Works only for holders that are bound; for a position with no holder, the !! throws.
     */
    private fun cell(position: Int): View =
        fragment.requireView().requireViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(position)!!
            .itemView.requireViewById(R.id.iv_wallpaper)

    /**
     * The list and the holder are expected to be exclusive: exactly one of the two is VISIBLE.
     */
    private fun assertShown(list: Boolean) {
        assertEquals(list, fragment.requireView().requireViewById<View>(R.id.list).visibility == View.VISIBLE)
        assertEquals(!list, fragment.requireView().requireViewById<View>(R.id.holder).visibility == View.VISIBLE)
    }

    @Test
    fun favoritesTabListsNewestFirstWithLoadedThumbs() {
        assertEquals(main.getString(R.string.text_favorite), (main.binding.bottom as DrawerMainBinding).tvTitle.text)
        assertShown(list = true)
        // The reverse of the insert order, with host prefixed to relative names.
        assertEquals(listOf(diy.path, "$host/res2/live_motion/1.mp4", "$host/res2/nature/1.png"), names)
        assertEquals(listOf("diyCreate" to "hd", "live_motion" to "live", "nature" to "hd"), fragment.paperList.map { it.category to it.type })
        assertEquals("", fragment.paperList[0].url)
        assertTrue(fragment.paperList.all { it.selected })
        // Thumbnails come over the network, so the check is repeated for up to 30000 ms until all
        // three image views have a drawable.
        assertTrue(settle(30000) { (0..2).all { (cell(it) as android.widget.ImageView).drawable != null } })
    }

    @Test
    fun aCellOpensThePreviewOverTheFavoritesOfItsType() {
        // Position 2 is the nature paper. The HD favourites are DIY (0) and nature (2), so its
        // index within that HD-only list is 1.
        cell(2).performClick()
        val hd = shadowOf(main).nextStartedActivity
        assertEquals(PreviewHDActivity::class.java.name, hd.component!!.className)
        assertEquals(1, hd.getIntExtra("INDEX", -1))
        assertTrue(hd.getBooleanExtra("SEND_UNFAV_EVENT", false))
        assertEquals(listOf(fragment.paperList[0], fragment.paperList[2]), PreviewHDActivity.assetList)
        // The preview list holds equal but separate objects, so changes made in the preview do not
        // touch paperList.
        assertNotSame(fragment.paperList[2], PreviewHDActivity.assetList[1])

        // The live paper is the only live favourite, so its index is 0.
        cell(1).performClick()
        val live = shadowOf(main).nextStartedActivity
        assertEquals(PreviewLiveActivity::class.java.name, live.component!!.className)
        assertEquals(0, live.getIntExtra("INDEX", -1))
    }

    /**
     * Builds the real preview from the started intent, toggles its favourite button favoriteClicks
     * times, then presses back. The fragment's list is checked after the preview finishes.
     */
    private fun preview(position: Int, favoriteClicks: Int) {
        cell(position).performClick()
        val preview = Robolectric.buildActivity(PreviewHDActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        repeat(favoriteClicks) { preview.requireViewById<View>(R.id.iv_favorite).performClick() }
        preview.requireViewById<View>(R.id.iv_back).performClick()
        assertTrue(preview.isFinishing)
    }

    private fun rows() = db.rawQuery("SELECT file_name FROM favorite_paper", null).use { it.count }

    @Test
    fun unfavouritingInThePreviewDropsTheCellOnBack() {
        // Two toggles end favourited again, so neither the list nor the table changes. A single
        // toggle then leaves the nature paper unfavourited, and going back drops both its cell and
        // its row.
        preview(2, favoriteClicks = 2)
        assertEquals(3, names.size)
        assertEquals(3, rows())
        preview(2, favoriteClicks = 1)
        assertEquals(listOf(diy.path, "$host/res2/live_motion/1.mp4"), names)
        assertEquals(2, rows())
    }

    @Test
    fun favouritingFromHomeShowsThePaperOnTheTab() {
        // Empty the table first, so the only favourite afterwards is the one saved from Home.
        db.execSQL("DELETE FROM favorite_paper")
        tab(R.id.container_tab_home)
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView()
        home.requireViewById<ViewGroup>(R.id.gird_layout).getChildAt(0).performClick()
        val preview = Robolectric.buildActivity(PreviewHDActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        preview.requireViewById<View>(R.id.iv_favorite).performClick()
        preview.requireViewById<View>(R.id.iv_back).performClick()
        tab(R.id.container_tab_favorite)
        // PreviewHDActivity.assetList still holds Home's papers after the preview closes, and its
        // first entry is the one that was clicked.
        assertEquals(listOf(PreviewHDActivity.assetList[0].url), names)
    }

    @Test
    fun clearingDiyPapersDropsTheirCells() {
        // The drawer's clear-cache item removes DIY favourites, so only the two catalogue papers
        // remain, in the same order.
        main.requireViewById<View>(R.id.item_clear_cache).performClick()
        assertTrue(settle(5000) { ShadowToast.getTextOfLatestToast() == main.getString(R.string.toast_succeed) })
        assertEquals(listOf("$host/res2/live_motion/1.mp4", "$host/res2/nature/1.png"), names)
    }

    @Test
    fun showingTheTabAgainReloadsTheRowsOrTheEmptyHolder() {
        // Tapping the tab again reloads from the table: first the empty holder is shown, then
        // after an insert the list appears with that one row.
        db.execSQL("DELETE FROM favorite_paper")
        tab(R.id.container_tab_favorite)
        assertShown(list = false)
        db.execSQL("INSERT INTO favorite_paper(file_name, file_category, file_size, file_type) VALUES ('/res2/abstract/2.png', 'abstract', 1, 'hd')")
        tab(R.id.container_tab_favorite)
        assertShown(list = true)
        assertEquals(listOf("$host/res2/abstract/2.png"), names)
    }

    @Test
    fun deletedResultRemovesOnlyThePapersItCarries() {
        // A copy, so the removal has to match by value rather than by identity.
        val live = WallpaperAsset.copy(fragment.paperList[1])
        val deleted = Intent().putParcelableArrayListExtra("deletedFavPapers", arrayListOf(live))
        // RESULT_OK leaves the list untouched even though the extra is present; only the DELETE
        // result code removes the papers that are carried.
        fragment.resultCallback.onActivityResult(ActivityResult(Activity.RESULT_OK, deleted))
        assertEquals(3, names.size)
        val delete = PreviewHDActivity.Companion.FavPaperOperate.DELETE
        fragment.resultCallback.onActivityResult(ActivityResult(delete, deleted))
        assertEquals(listOf(diy.path, "$host/res2/nature/1.png"), names)
        assertShown(list = true)
        // Removing every remaining paper switches the view to the empty holder.
        val rest = Intent().putParcelableArrayListExtra("deletedFavPapers", ArrayList(fragment.paperList.map(WallpaperAsset::copy)))
        fragment.resultCallback.onActivityResult(ActivityResult(delete, rest))
        assertShown(list = false)
    }
}
