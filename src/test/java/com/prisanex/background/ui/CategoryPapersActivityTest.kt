/*
 * Opens CategoryPapersActivity with a "categoryName" extra and checks its grid. The checks cover
 * the title, item count, loaded thumbnails, row margins, which preview a click starts and with
 * what extras, back, and the empty view for an unknown category. Only the thumbnail test starts
 * the catalogue server, and it shuts it down in finally.
 */
package com.prisanex.background.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.catalogueServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.settle
import wallpaper.hd.live.background.R

@RunWith(RobolectricTestRunner::class)
class CategoryPapersActivityTest {
    private fun open(category: String): CategoryPapersActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryPapersActivity::class.java)
        return Robolectric.buildActivity(CategoryPapersActivity::class.java, intent.putExtra("categoryName", category)).setup().get()
    }

    /**
     * Returns the image of a bound holder; !! throws if that position has not been laid out.
     */
    private fun cell(activity: CategoryPapersActivity, position: Int): ImageView =
        activity.requireViewById<RecyclerView>(R.id.rv_papers).findViewHolderForAdapterPosition(position)!!
            .itemView.requireViewById(R.id.iv_wallpaper)

    @Test
    fun categoryGridShowsItsThumbsAndOpensThePreview() {
        val server = catalogueServer()
        try {
            val grid = open("dark_sky")
            // The extra "dark_sky" is shown as the title "Dark Sky".
            assertEquals("Dark Sky", grid.requireViewById<TextView>(R.id.tv_title).text)
            assertEquals(3, grid.requireViewById<RecyclerView>(R.id.rv_papers).adapter!!.itemCount)
            assertTrue(settle(30000) { (0 until 3).all { cell(grid, it).drawable != null } })
            // the first row keeps 8dp above it, the rows below none
            val margins = (0 until 3).map { ((cell(grid, it).parent as View).layoutParams as ViewGroup.MarginLayoutParams).topMargin }
            assertEquals(listOf(8, 8, 0).map { (it * grid.resources.displayMetrics.density).toInt() }, margins)

            cell(grid, 0).performClick()
            val preview = shadowOf(grid).nextStartedActivity
            assertEquals(PreviewHDActivity::class.java.name, preview.component!!.className)
            assertEquals(0, preview.getIntExtra("INDEX", -1))
            // The default passed is true, so the check only passes if the grid sends false
            // explicitly; the favourites list, by contrast, sends true.
            assertFalse(preview.getBooleanExtra("SEND_UNFAV_EVENT", true))
            // The preview receives the whole category list and starts at the clicked index.
            assertEquals(grid.papers, PreviewHDActivity.assetList)

            grid.requireViewById<View>(R.id.iv_back).performClick()
            assertTrue(grid.isFinishing)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun liveCategoryOpensTheLivePreview() {
        val grid = open("live_motion")
        // Gives the grid time to bind holders; no thumbnails are awaited here, so no server is
        // needed.
        settle(300)
        cell(grid, 1).performClick()
        val preview = shadowOf(grid).nextStartedActivity
        assertEquals(PreviewLiveActivity::class.java.name, preview.component!!.className)
        // In an all-live category the index equals the clicked position.
        assertEquals(1, preview.getIntExtra("INDEX", -1))
    }

    @Test
    fun unknownCategoryShowsTheEmptyView() {
        val grid = open("nope")
        // An unknown category hides the grid and shows container_empty instead.
        assertEquals(View.GONE, grid.requireViewById<View>(R.id.rv_papers).visibility)
        assertEquals(View.VISIBLE, grid.requireViewById<View>(R.id.container_empty).visibility)
    }
}
