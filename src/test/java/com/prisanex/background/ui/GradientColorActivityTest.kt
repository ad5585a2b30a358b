/*
 * Drives GradientColorActivity through picking a gradient from the dialog or at random, then
 * rendering, downloading, favouriting, setting and sharing it. The catalogue server serves
 * gradient images, and fetched lets a test see which paths were requested. The second test counts
 * rendered DIY files after repeated picks to see when a download renders anew.
 */
package com.prisanex.background.ui

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.widget.GridLayout
import app.fragment.catalogueServer
import app.select.ColorSelectDialog
import banner.GradientColorItemView
import d7.RateDialog
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.forgetFileProviderRoots
import support.settle
import wallpaper.hd.live.background.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GradientColorActivityTest {
    private lateinit var server: MockWebServer

    @Before
    fun start() {
        server = catalogueServer()
        forgetFileProviderRoots()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Drains recorded requests, waiting up to 100 ms for each and stopping at the first timeout.
     * Requests taken here are consumed, so a later call sees only newer ones.
     */
    private fun fetched(): List<String> = generateSequence { server.takeRequest(100, TimeUnit.MILLISECONDS)?.path }.toList()

    @Test
    fun gradientIsPickedFromTheListOrAtRandomThenSavedSetSharedAndKept() {
        val a = Robolectric.buildActivity(GradientColorActivity::class.java).setup().get()
        val b = a.binding
        // The activity starts on gradient 0, with the clock shown and the preview toggle off.
        assertEquals(R.drawable.paper_gradient_color_0, shadowOf(b.gradientView.drawable).createdFromResId)
        assertEquals(View.VISIBLE, b.clockLayout.visibility)
        assertEquals(R.drawable.iv_unpreview, b.ivPreview.iconId())

        b.btnGradientList.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ColorSelectDialog
        // The dialog body is a GridLayout with one GradientColorItemView per gradient, 18 in all.
        val cells = (dialog.binding.body as GridLayout).let { g -> (0 until g.childCount).map { g.getChildAt(it) as GradientColorItemView } }
        assertEquals(18, cells.size)
        // A cell counts as bordered when its inner body is VISIBLE; exactly one cell should be,
        // the selected one.
        fun bordered() = cells.indices.filter { cells[it].binding.body.visibility == View.VISIBLE }
        assertEquals(listOf(0), bordered())
        cells[5].performClick()
        assertEquals(listOf(5), bordered())
        assertEquals(R.drawable.iv_gradient_color_5, a.selectedResId)
        // Choosing cell 5 selects iv_gradient_color_5 and requests "/res2/gradientcolor/5.webp";
        // polling consumes requests until that path appears.
        assertTrue(settle(10000) { "/res2/gradientcolor/5.webp" in fetched() })
        // Waits until the view's drawable exists and no longer comes from the starting resource.
        assertTrue(settle(10000) { b.gradientView.drawable?.let { shadowOf(it).createdFromResId } !in listOf(null, R.drawable.paper_gradient_color_0) })
        dialog.requireViewById<View>(R.id.btn_unexpand).performClick()
        assertFalse(dialog.isShowing)

        b.btnGradientRandom.performClick()
        // A random pick always lands in gradientResIds.
        assertTrue(a.selectedResId in a.gradientResIds)
        b.btnGradientConfirm.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.contentView.visibility, b.previewView.visibility))
        // The preview toggle hides the clock overlay.
        b.ivPreview.performClick()
        assertEquals(View.GONE, b.clockLayout.visibility)

        b.btnDownload.performClick()
        // Loading shows at once and is hidden again by the time the download toast appears.
        assertEquals(View.VISIBLE, b.loadingView.visibility)
        assertTrue(settle(10000) { ShadowToast.getTextOfLatestToast() == a.getString(R.string.toast_assets_download) })
        assertEquals(View.GONE, b.loadingView.visibility)
        b.ivFavorite.performClick()
        assertEquals(R.drawable.iv_favorite, b.ivFavorite.iconId())
        // After favouriting, the favourite rows are expected to match the paths of the rendered
        // DIY files.
        assertEquals(diyFiles().map { it.path }, diyFavourites())

        b.btnSet.performClick()
        // Setting writes a system wallpaper bitmap. The success toast only follows the
        // WALLPAPER_CHANGED broadcast, which the test sends itself; a RateDialog is then showing.
        assertNotNull(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        a.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        assertTrue(settle(10000) { ShadowToast.getTextOfLatestToast() == a.getString(R.string.toast_succeed) })
        assertTrue((ShadowDialog.getLatestDialog() as RateDialog).isShowing)

        b.btnShare.performClick()
        // Sharing starts a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // After favouriting, setting and sharing, there is still only one rendered file.
        assertEquals(1, diyFiles().size)
    }

    @Test
    fun onlyAnotherGradientDropsTheRenderedFile() {
        val a = Robolectric.buildActivity(GradientColorActivity::class.java).setup().get()
        // the current cell again keeps the render; another one renders anew
        listOf(0 to 1, 0 to 1, 3 to 2).forEachIndexed { i, (cell, files) ->
            a.binding.btnGradientList.performClick()
            (ShadowDialog.getLatestDialog() as ColorSelectDialog).binding.body.let { it as GridLayout }.getChildAt(cell).performClick()
            a.binding.btnDownload.performClick()
            assertTrue(settle(10000) { diyFiles().size == files && ShadowToast.shownToastCount() == i + 1 })
        }
    }
}
