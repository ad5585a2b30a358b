/*
 * Drives the blur editor with Robolectric. Each test builds the activity from an Intent that may
 * carry a photo_uri extra, then acts on its view binding and checks views, toasts, started
 * intents, the files under filesDir/diy and the MediaStore image count. The main test is one
 * ordered story: the download must make the first render, a seek-bar drag makes the second, and
 * the favourite step reads those renders. The photo comes from seedPhoto in the picker tests, and
 * the favourite check uses diyFavourites from the text-editor tests.
 */
package com.prisanex.background.ui

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.forgetFileProviderRoots
import support.settle
import wallpaper.hd.live.background.R
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PhotoBlurActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null uri leaves the photo_uri extra out entirely, which is the case the no-photo test
     * relies on.
     */
    private fun open(uri: String?) = Robolectric.buildActivity(PhotoBlurActivity::class.java,
        Intent(app, PhotoBlurActivity::class.java).apply { if (uri != null) putExtra("photo_uri", uri) }).setup().get()

    /**
     * Looks only at the text of the latest toast, so it cannot tell a fresh toast from an older
     * one with the same text.
     */
    private fun toasted(id: Int) = settle(10000) { ShadowToast.getTextOfLatestToast() == app.getString(id) }
    /**
     * orEmpty turns a missing diy folder, where listFiles returns null, into a count of zero.
     */
    private fun renders() = File(app.filesDir, "diy").listFiles().orEmpty().size
    /**
     * Counts every external image row; the cursor is asserted non-null and closed by use.
     */
    private fun photos() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun blurredPhotoIsSavedSetSharedAndKeptAsFavourite() {
        forgetFileProviderRoots()
        val photo = seedPhoto("a.jpg", "Pictures/Trips")
        val a = open(photo.toString())
        val b = a.binding
        assertEquals(25, b.seekbar.progress)
        assertEquals(View.GONE, b.containerPreview.visibility)
        // Both drawables are waited for because the next lines cast the backdrop to BitmapDrawable
        // and would throw on any other drawable.
        assertTrue(settle(5000) { b.blurView.drawable is BitmapDrawable && b.photoView.drawable != null })
        // the backdrop blends the photo's red and blue where they meet
        val backdrop = (b.blurView.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(backdrop.width * backdrop.height).also { backdrop.getPixels(it, 0, backdrop.width, 0, 0, backdrop.width, backdrop.height) }
        // The seeded photo holds only pure red (255,0,0) and pure blue (0,0,255), so a pixel with
        // both channels in 40..215 can only come from blending across the seam at row 20.
        assertTrue(pixels.any { Color.red(it) in 40..215 && Color.blue(it) in 40..215 })

        // no render yet: the button renders first, with the loading view up meanwhile
        val before = photos()
        b.btnDownload.performClick()
        // Read straight after the click, before any waiting, so the click itself must show the
        // loading view.
        assertEquals(View.VISIBLE, b.loadingView.visibility)
        assertTrue(toasted(R.string.toast_assets_download))
        assertEquals(View.GONE, b.loadingView.visibility)
        assertEquals(1, renders())
        // The render is also inserted into the MediaStore, so the image count must rise by exactly
        // one from the count taken before the click.
        assertEquals(before + 1, photos())

        // a drag fades the photo into its blur, and the render follows what is shown
        shadowOf(b.seekbar).onSeekBarChangeListener.onProgressChanged(b.seekbar, 60, true)
        // Progress 60 is expected to give alpha 0.4, which matches 1 - 60/100.
        assertEquals(0.4f, b.photoView.alpha, 0.001f)
        // A second file appears in diy, so the drag adds a render and keeps the first one.
        assertTrue(settle(10000) { renders() == 2 })

        // a wallpaper changed by someone else is not this screen's success
        a.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        settle(200)
        // Only the download toast exists at this point; a toast in reply to this broadcast would
        // raise the count to 2.
        assertEquals(1, ShadowToast.shownToastCount())
        b.btnSet.performClick()
        // The shadow WallpaperManager keeps the bitmap that Set applied for the system flag.
        assertNotNull(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // Clears the recorded toasts, so the next check can only pass on a toast shown after this
        // point.
        ShadowToast.reset()
        a.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        assertTrue(toasted(R.string.toast_succeed))

        b.btnShare.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        b.ivFavorite.performClick()
        // maxOf picks one of the two diy files by path string; the favourite table must hold
        // exactly that path, and favouriting must not add a render.
        assertEquals(listOf(File(app.filesDir, "diy").listFiles()!!.maxOf { it.path }), diyFavourites())
        assertEquals(2, renders())
    }

    @Test
    fun previewAndContrastToggleTheOverlays() {
        val a = open(seedPhoto("a.jpg", "Pictures/Trips").toString())
        val b = a.binding
        // contrast waits for a render
        b.btnBlurContrast.performClick()
        assertEquals(View.VISIBLE, b.bottomOption.visibility)
        shadowOf(b.seekbar).onSeekBarChangeListener.onProgressChanged(b.seekbar, 80, true)
        assertTrue(settle(10000) { a.blurFilter != null })
        // Once a filter exists, each click toggles bottomOption: the first click hides it and the
        // next shows it again.
        b.btnBlurContrast.performClick()
        assertEquals(View.GONE, b.bottomOption.visibility)
        b.btnBlurContrast.performClick()
        assertEquals(View.VISIBLE, b.bottomOption.visibility)

        // Set to 80 so that the reset to 25 after confirm can be seen.
        b.seekbar.progress = 80
        // The clock text is formatted before and after the click, so a minute boundary that passes
        // during the click still matches one of the two strings.
        val clock = { SimpleDateFormat("HH:mm EEEE MMMM d", Locale.US).format(Date()) }
        val before = clock()
        b.ivPreview.performClick()
        assertEquals(View.VISIBLE, b.containerPreview.visibility)
        assertTrue("${b.tvPreviewTime.text} ${b.tvPreviewDate.text}" in setOf(before, clock()))
        // Confirm leaves preview and puts the seek bar back to 25.
        b.btnGradientConfirm.performClick()
        assertEquals(View.GONE, b.containerPreview.visibility)
        assertEquals(25, b.seekbar.progress)
    }

    @Test
    fun withoutAPhotoTheEditorSaysErrorAndCloses() {
        // The error toast shows once the main looper runs, but the activity finishes only after
        // 1500 ms of looper time, so idle() alone must leave it open.
        val a = open(null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("error", ShadowToast.getTextOfLatestToast())
        assertTrue(!a.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(a.isFinishing)
    }
}
