package app.fragment

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prisanex.background.ui.CategoryPapersActivity
import com.prisanex.background.ui.MainActivity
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
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<android.view.View>(R.id.container_tab_categories)!!.performClick()
            settle(300)
            val list = main.supportFragmentManager.findFragmentByTag("CategoriesFragment")!!
                .requireView().findViewById<ViewGroup>(R.id.ll_categories)!!
            assertEquals(5, list.childCount)
            val darkSky = list.getChildAt(2)
            assertEquals("Dark Sky", darkSky.findViewById<TextView>(R.id.tv_title)!!.text)
            val covers = (0 until 5).map { list.getChildAt(it).findViewById<ImageView>(R.id.iv_cover)!! }
            assertTrue(settle(10000) { covers.all { it.drawable != null } })
            assertTrue(server.takeRequest().path!!.matches(Regex("/res2/[a-z_]+/1.webp")))

            darkSky.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(CategoryPapersActivity::class.java.name, intent.component!!.className)
            assertEquals("dark_sky", intent.getStringExtra("categoryName"))
        } finally {
            server.shutdown()
        }
    }
}
