/*
 * Drives MainActivity's categories tab against catalogueServer. It checks that five category rows
 * appear, that Dark Sky is at index 2, and that every cover loads. It then checks that a scroll
 * posts exactly one ScrollEvent with delay 0, and that tapping a row records a
 * CategoryPapersActivity start for dark_sky.
 */
package app.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prisanex.background.ui.CategoryPapersActivity
import com.prisanex.background.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.settle
import wallpaper.hd.live.background.R

@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {
    @Test
    fun categoriesTabListsEveryCategoryAndOpensItsGrid() {
        val server = catalogueServer()
        // This reuses the subscriber class from DetailFragmentTest, registered before the activity
        // exists so events posted while it starts are also caught.
        val events = DetailFragmentTest.ScrollEvents()
        EventBus.getDefault().register(events)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.requireViewById<View>(R.id.container_tab_categories).performClick()
            settle(300)
            val tab = main.supportFragmentManager.findFragmentByTag("CategoriesFragment")!!.requireView()
            val list = tab.requireViewById<ViewGroup>(R.id.ll_categories)
            assertEquals(5, list.childCount)
            val darkSky = list.getChildAt(2)
            assertEquals("Dark Sky", darkSky.requireViewById<TextView>(R.id.tv_title).text)
            val covers = (0 until 5).map { list.getChildAt(it).requireViewById<ImageView>(R.id.iv_cover) }
            // The assertion requires settle to report that every one of the five cover ImageViews
            // has a drawable within its 30000 ms limit.
            assertTrue(settle(30000) { covers.all { it.drawable != null } })

            // Clearing first leaves only what the scrollTo posts; the expected result is exactly
            // one event, with delay 0.
            events.delays.clear()
            tab.requireViewById<View>(R.id.scroll_view).scrollTo(0, 200)
            assertEquals(listOf(0L), events.delays)

            darkSky.performClick()
            // nextStartedActivity takes the recorded intent off the shadow; the target activity is
            // never actually launched.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(CategoryPapersActivity::class.java.name, intent.component!!.className)
            assertEquals("dark_sky", intent.getStringExtra("categoryName"))
        } finally {
            EventBus.getDefault().unregister(events)
            server.shutdown()
        }
    }
}
