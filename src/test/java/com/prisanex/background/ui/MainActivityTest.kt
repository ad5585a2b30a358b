/*
 * Covers MainActivity's shell: the three bottom tabs, the drawer and its items, the blur bar under
 * the tabs, clearing the cache, and teardown. Each test builds the activity through a controller
 * and idles the main looper. close destroys it unless the test already has. assertTab checks that
 * exactly the given tab is checked, that its title shows, and that its tag is the only visible
 * fragment.
 */
package com.prisanex.background.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.DrawerMainBinding
import app.event.DiyPapersRemovedEvent
import app.event.ScrollEvent
import app.util.DbDao
import db.AppContextHolder
import kotlinx.coroutines.isActive
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import support.settle
import wallpaper.hd.live.background.R
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so after recreate it returns the new instance the controller holds.
     */
    private val main get() = controller.get()
    private val content get() = main.binding.bottom as DrawerMainBinding
    private val fragments get() = main.supportFragmentManager

    @Before
    fun open() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs work that setup posted, so tab fragments are in place before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() {
        // The teardown test destroys the activity itself, so a second destroy is skipped.
        if (!main.isDestroyed) controller.destroy()
    }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun click(id: Int) {
        main.findViewById<View>(id)!!.performClick()
        // Idling after the click lets the tab's fragment transaction commit before checks run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertTab(tab: Int, tag: String, title: Int) {
        for (id in listOf(R.id.home_tab, R.id.categories_tab, R.id.favorite_tab)) {
            assertEquals(id == tab, main.findViewById<CheckedTextView>(id)!!.isChecked)
        }
        assertEquals(main.getString(title), content.tvTitle.text.toString())
        assertEquals(listOf(tag), fragments.fragments.filter { it.isVisible }.map { it.tag })
    }

    @Test
    fun opensOnHomeAndRecordsTheEntry() {
        assertTrue(AppContextHolder.isFlagSet("is_entered_home"))
        assertTab(R.id.home_tab, "HomeFragment", R.string.text_wallpaper)
        val drawerWidth = main.findViewById<View>(R.id.container_drawer)!!.layoutParams.width
        // The drawer width is 316dp in pixels, truncated.
        assertEquals((316 * main.resources.displayMetrics.density).toInt(), drawerWidth)
        val items = listOf(
            R.id.item_clear_wallpaper to R.string.text_clear_wallpaper, R.id.item_feedback to R.string.text_feedback,
            R.id.item_clear_cache to R.string.text_clear_cache, R.id.item_privacy_policy to R.string.privacy_policy
        )
        for ((item, title) in items) {
            val label = main.findViewById<View>(item)!!.findViewById<TextView>(R.id.tv_title)!!
            assertEquals(main.getString(title), label.text.toString())
        }
    }

    @Test
    fun recreationReturnsToASingleHomeTab() {
        click(R.id.container_tab_categories)
        // After recreation the activity is back on Home, and among the three tab tags only
        // HomeFragment exists, so no restored tab fragment is left behind.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTab(R.id.home_tab, "HomeFragment", R.string.text_wallpaper)
        val tabs = listOf("HomeFragment", "CategoriesFragment", "FavoriteFragment")
        assertEquals(listOf("HomeFragment"), fragments.fragments.map { it.tag }.filter { it in tabs })
    }

    @Test
    fun tabsSwitchCheckTitleAndFragment() {
        click(R.id.container_tab_categories)
        assertTab(R.id.categories_tab, "CategoriesFragment", R.string.text_categories)
        click(R.id.container_tab_favorite)
        assertTab(R.id.favorite_tab, "FavoriteFragment", R.string.text_favorite)
        // The shown tab tapped again keeps its fragment instead of making a new one.
        val favorite = fragments.findFragmentByTag("FavoriteFragment")
        click(R.id.container_tab_favorite)
        assertSame(favorite, fragments.findFragmentByTag("FavoriteFragment"))
        click(R.id.container_tab_home)
        assertTab(R.id.home_tab, "HomeFragment", R.string.text_wallpaper)
    }

    @Test
    fun blurBarCapturesTheContentUnderTheTabs() {
        val shadow = content.blurShadow
        // After 600 ms of main-looper time, the blur view holds a bitmap of exactly its own size.
        idleFor(600)
        val bitmap = shadow.shadowBitmap
        assertNotNull(bitmap)
        assertEquals(shadow.width, bitmap!!.width)
        assertEquals(shadow.height, bitmap.height)
        // A scroll event refreshes it.
        shadow.shadowBitmap = null
        EventBus.getDefault().post(ScrollEvent(0L))
        idleFor(100)
        assertNotNull(shadow.shadowBitmap)
    }

    @Test
    fun menuOpensTheDrawerAndItsItemsAct() {
        click(R.id.btn_menu)
        // Robolectric draws no frames; drawing the window lets the drawer's slide run.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        repeat(20) {
            idleFor(50)
            main.window.decorView.draw(frame)
        }
        assertTrue((main.binding.start as DrawerLayout).isDrawerOpen(GravityCompat.START))

        click(R.id.item_clear_wallpaper)
        assertEquals("", ShadowToast.getTextOfLatestToast())

        click(R.id.item_feedback)
        // Feedback starts a chooser that wraps an ACTION_SENDTO mailto intent with the subject
        // "Feedback:".
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@mail.example", mail.dataString)
        assertEquals("Feedback:", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        click(R.id.item_privacy_policy)
        val privacy = shadowOf(main).nextStartedActivity
        // Privacy policy opens BrowseActivity with the string's title and a URL.
        assertEquals(BrowseActivity::class.java.name, privacy.component!!.className)
        assertEquals(main.getString(R.string.privacy_policy), privacy.getStringExtra("EXTRA_KEY_TITLE"))
        assertEquals("https://legal.example/privacy", privacy.getStringExtra("EXTRA_KEY_URL"))
    }

    /**
     * Counts DiyPapersRemovedEvent posts; it is registered only around the clear-cache click.
     */
    class RemovedCounter {
        var count = 0

        @Subscribe
        fun onRemoved(event: DiyPapersRemovedEvent) {
            count++
        }
    }

    @Test
    fun clearCacheDeletesCachedFilesAndDiyFavourites() {
        val cached = File(main.cacheDir, "seed.jpg").apply { writeText("x") }
        val db = DbDao.dbHelper.writableDatabase
        // Only name and category are set; the DIY row is told apart by the category "diyCreate".
        val insert = "INSERT INTO favorite_paper(file_name, file_category) VALUES (?, ?)"
        db.execSQL(insert, arrayOf("mine.png", "diyCreate"))
        db.execSQL(insert, arrayOf("kept.jpg", "Nature"))
        val counter = RemovedCounter()
        EventBus.getDefault().register(counter)
        try {
            click(R.id.item_clear_cache)
            assertTrue(settle(5000) { ShadowToast.getTextOfLatestToast() == main.getString(R.string.toast_succeed) })
        } finally {
            EventBus.getDefault().unregister(counter)
        }
        assertFalse(cached.exists())
        val left = DbDao.dbHelper.readableDatabase.rawQuery("SELECT file_name FROM favorite_paper", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(listOf("kept.jpg"), left)
        // Clearing removes the cached file and the DIY row, keeps the other row, and posts the
        // removal event exactly once.
        assertEquals(1, counter.count)
    }

    @Test
    fun destroyLeavesTheBusAndCancelsWork() {
        // Destroy unregisters the activity from the bus and cancels its scope. A ScrollEvent
        // posted afterwards, with time idled, must not reach it or throw.
        controller.destroy()
        assertFalse(EventBus.getDefault().isRegistered(main))
        assertFalse(main.scope.isActive)
        EventBus.getDefault().post(ScrollEvent(0L))
        idleFor(100)
    }
}
