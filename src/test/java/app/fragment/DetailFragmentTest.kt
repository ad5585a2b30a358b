/*
 * Exercises MainActivity's home tab against catalogueServer. Each test gets a fresh activity,
 * settled for 500 ms, and reads views from the HomeFragment's view. The banner pager holds three
 * real banners between copies of the last and the first, so page indexes are shifted by one.
 * Starts are read from the shadow's recorded intents, and ScrollEvents collects the delay of each
 * ScrollEvent posted on the EventBus.
 */
package app.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prisanex.background.ui.CategoryPapersActivity
import com.prisanex.background.ui.GradientColorActivity
import com.prisanex.background.ui.MainActivity
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.custom.CustomBannerView
import app.event.ScrollEvent
import banner.BannerAdapter
import d7.DiyTypeDialog
import org.greenrobot.eventbus.EventBus
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import support.settle
import wallpaper.hd.live.background.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {
    private lateinit var server: MockWebServer
    private lateinit var activity: MainActivity
    private lateinit var home: View

    /**
     * This subscriber is shared with CategoryFragmentTest; delays keeps every event's delayMillis
     * in arrival order, duplicates included.
     */
    class ScrollEvents {
        val delays = ArrayList<Long>()

        @Subscribe
        fun on(event: ScrollEvent) {
            delays.add(event.delayMillis)
        }
    }

    private val events = ScrollEvents()

    /**
     * The subscriber is registered before the activity is built, so events posted during startup,
     * such as the 500 ms one, are recorded.
     */
    @Before
    fun open() {
        server = catalogueServer()
        EventBus.getDefault().register(events)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        home = activity.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView()
    }

    /**
     * Shutting down the server frees port 8765, which the next test's catalogueServer binds again.
     */
    @After
    fun close() {
        EventBus.getDefault().unregister(events)
        server.shutdown()
    }

    /**
     * By default this searches the home fragment's view; pass root to search a banner page or a
     * section instead.
     */
    private fun <T : View> view(id: Int, root: View = home): T = root.requireViewById(id)
    /**
     * Each call consumes one recorded start, so a second call returns the next start, or null if
     * none is left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun homeShowsBannersAndTwoSectionsWithLoadedThumbs() {
        val pager = view<ViewPager2>(R.id.view_pager)
        assertEquals(5, pager.adapter!!.itemCount)
        // Item 1 is the first real banner, because item 0 is the copy of the last one.
        assertEquals(1, pager.currentItem)
        // the first paper of three categories, between copies of the last and the first
        val banners = (pager.adapter as BannerAdapter).items
        // Five items means index 0 equals index 3 and index 4 equals index 1, leaving three real
        // banners at indexes 1 to 3.
        assertEquals(listOf(banners[3], banners[1]), listOf(banners[0], banners[4]))
        assertEquals(3, banners.subList(1, 4).map { it.category }.distinct().size)
        assertTrue(banners.all { it.url.substringAfterLast("/").startsWith("1.") })
        val row = view<ViewGroup>(R.id.container_papers)
        val grid = view<ViewGroup>(R.id.gird_layout)
        assertEquals(8, row.childCount)
        assertEquals(8, grid.childCount)
        // This delay is the one posted while the activity opened; it is still in the list because
        // open does not clear it.
        assertTrue(500L in events.delays)
        val thumbs = (0 until 8).flatMap { listOf(row.getChildAt(it), grid.getChildAt(it)) }.map { it as ImageView }
        // Both sections show 8 thumbs, giving 16 ImageViews that must all receive a drawable
        // within the limit.
        assertTrue(settle(30000) { thumbs.all { it.drawable != null } })
    }

    @Test
    fun thumbsAndBannersOpenThePreviewOverTheirList() {
        view<ViewGroup>(R.id.gird_layout).getChildAt(2).performClick()
        val grid = started()
        assertEquals(PreviewHDActivity::class.java.name, grid.component!!.className)
        // Tapping grid child 2 passes its position as INDEX and fills the static asset list with
        // all 8 grid papers.
        assertEquals(2, grid.getIntExtra("INDEX", -1))
        assertEquals(8, PreviewHDActivity.assetList.size)

        val pager = view<ViewPager2>(R.id.view_pager)
        // The pager's child 0 is its internal RecyclerView; adapter position 1 is the first real
        // banner.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        view<View>(R.id.iv_bg, page).performClick()
        assertEquals(PreviewHDActivity::class.java.name, started().component!!.className)
        // A banner tap replaces the asset list with only the three real banners, not the two edge
        // copies.
        assertEquals(3, PreviewHDActivity.assetList.size)
    }

    @Test
    fun aSingleBannerOpensItsOwnPreview() {
        val pager = view<ViewPager2>(R.id.view_pager)
        val one = (pager.adapter as BannerAdapter).items[1]
        // With one banner the adapter is expected to hold just that page at position 0, with no
        // edge copies.
        view<CustomBannerView>(R.id.banner_view).loadInitialBanners(arrayListOf(one))
        settle(200)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        view<View>(R.id.iv_bg, page).performClick()
        assertEquals(PreviewHDActivity::class.java.name, started().component!!.className)
        assertEquals(listOf(one), PreviewHDActivity.assetList)
    }

    @Test
    fun seeAllOpensTheSectionAsAGrid() {
        view<View>(R.id.container_see_all, view(R.id.layout_today_best)).performClick()
        val intent = started()
        assertEquals(CategoryPapersActivity::class.java.name, intent.component!!.className)
        // The section's See all link sends an empty category name; the grid then shows the
        // section's 8 papers under the text_wallpaper title.
        assertEquals("", intent.getStringExtra("categoryName"))
        val grid = Robolectric.buildActivity(CategoryPapersActivity::class.java, intent).setup().get()
        assertEquals(8, grid.requireViewById<RecyclerView>(R.id.rv_papers).adapter!!.itemCount)
        assertEquals(grid.getString(R.string.text_wallpaper), grid.requireViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun diyDialogOpensTheGradientEditorOrJustCloses() {
        view<View>(R.id.container_diy).performClick()
        var dialog = ShadowDialog.getLatestDialog() as DiyTypeDialog
        assertTrue(dialog.isShowing)
        dialog.requireViewById<View>(R.id.tv_diy_gradient).performClick()
        // Choosing the gradient option closes the dialog before GradientColorActivity is recorded
        // as started.
        assertFalse(dialog.isShowing)
        assertEquals(GradientColorActivity::class.java.name, started().component!!.className)

        view<View>(R.id.container_diy).performClick()
        dialog = ShadowDialog.getLatestDialog() as DiyTypeDialog
        dialog.requireViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        // Closing through iv_close starts nothing, so no recorded intent is left.
        assertEquals(null, started())
    }

    @Test
    fun scrollingPastTheBannerHidesTheDiyButton() {
        val scroll = view<ScrollView>(R.id.scroll_view)
        scroll.scrollTo(0, 400)
        // A scroll to 400 passes the banner and hides the DIY button; scrolling back to 100 shows
        // it again.
        assertEquals(View.GONE, view<View>(R.id.container_diy).visibility)
        // The hide is announced with a delay of 0, checked on the most recent event.
        assertEquals(0L, events.delays.last())
        scroll.scrollTo(0, 100)
        assertEquals(View.VISIBLE, view<View>(R.id.container_diy).visibility)
    }

    @Test
    fun bannerAutoPlayWrapsFromTheLastCopy() {
        val pager = view<ViewPager2>(R.id.view_pager)
        // Item 3 is the last real banner; false jumps there without a smooth scroll.
        pager.setCurrentItem(3, false)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // After five seconds of main-looper time, the pager is expected at item 0.
        assertEquals(0, pager.currentItem)
    }
}
