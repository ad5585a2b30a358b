/*
 * Tests the text editor over a seeded photo, and holds helpers shared with the blur test: iconId
 * reads the resource a view's drawable was made from, diyFiles lists renders in
 * externalCacheDir/diyCreate, and diyFavourites reads diyCreate rows straight from the
 * favourite_paper table through DbDao. The main test walks one ordered path: text, colours, drag
 * and rotate, confirm, download, favourite, set and share. Later steps depend on the single render
 * the first download makes. Raw MotionEvents drive the box's move and rotate handles.
 */
package com.prisanex.background.ui

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.util.DbDao
import banner.ColorItemView
import com.prisanex.background.ui.custom.ColorSelectView
import d7.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.forgetFileProviderRoots
import support.settle
import wallpaper.hd.live.background.R
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The icon an ImageView was last given by resource id. */
fun ImageView.iconId() = shadowOf(drawable).createdFromResId

/** The files the DIY editors rendered for download, set, share or favourite. */
fun diyFiles() = File(RuntimeEnvironment.getApplication().externalCacheDir, "diyCreate").listFiles().orEmpty().toList()

/** The favourites saved from a DIY editor. */
fun diyFavourites(): List<String> = DbDao.dbHelper.readableDatabase
    .rawQuery("SELECT file_name FROM favorite_paper WHERE file_category = 'diyCreate'", null)
    .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

@RunWith(RobolectricTestRunner::class)
class PhotoTextActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * An empty string still puts the extra, unlike null; the no-photo test here passes "" and
     * expects the same error path as a missing photo.
     */
    private fun open(uri: String?) = Robolectric.buildActivity(PhotoTextActivity::class.java,
        Intent(app, PhotoTextActivity::class.java).apply { if (uri != null) putExtra("photo_uri", uri) }).setup().get()

    /**
     * Down time, event time and meta state are all 0. The tests rely only on the difference
     * between the down and move points.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * Children are taken in layout order, which is the swatch order the indexes below use.
     */
    private fun items(row: ColorSelectView) = (0 until row.binding.containerColors.childCount).map { row.binding.containerColors.getChildAt(it) as ColorItemView }
    /**
     * Gives one Boolean per swatch, true where its tick shows; binding!! requires that every item
     * has been bound.
     */
    private fun selected(row: ColorSelectView) = items(row).map { it.binding!!.ivSelect.visibility == View.VISIBLE }

    @Test
    fun textIsWrittenColouredPlacedAndTheResultSavedSetSharedAndKept() {
        forgetFileProviderRoots()
        val a = open(seedPhoto("a.jpg", "Pictures/Trips").toString())
        val b = a.binding
        assertEquals(View.VISIBLE, b.clockLayout.visibility)
        // The time is matched by shape only, HH:mm, so the check does not depend on the current
        // minute.
        assertTrue(b.tvPreviewTime.text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(SimpleDateFormat("EEEE MMMM d", Locale.US).format(Date()), b.tvPreviewDate.text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.ivPreview.visibility, b.ivFavorite.visibility))
        // Font colour starts on the first of seven swatches; the background starts on the fourth,
        // index 3.
        assertEquals(listOf(true) + List(6) { false }, selected(b.fontColorSelect))
        assertEquals(List(3) { false } + true + List(3) { false }, selected(b.fontBgColorSelect))

        // Typing clears the hint and emptying the field restores it, so the hint follows whether
        // there is text.
        b.editInput.setText("Hi")
        assertEquals("", b.editInput.hint.toString())
        b.editInput.setText("")
        assertEquals(a.getString(R.string.hint_diy_text_input), b.editInput.hint.toString())

        // Index 2 of the font row gives diy_font_color_red, and index 4 of the background row
        // gives diy_font_color_green; the single tick moves to the chosen swatch.
        items(b.fontColorSelect)[2].performClick()
        assertEquals(a.getColor(R.color.diy_font_color_red), b.editInput.currentTextColor)
        assertEquals(listOf(false, false, true) + List(4) { false }, selected(b.fontColorSelect))
        items(b.fontBgColorSelect)[4].performClick()
        // The cast requires the background to stay a GradientDrawable whose colour is changed in
        // place.
        assertEquals(a.getColor(R.color.diy_font_color_green), (b.containerEditInput.background as GradientDrawable).color!!.defaultColor)

        val box = b.draggableView
        val (x, y) = box.x to box.y
        touch(b.btnMove, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(b.btnMove, MotionEvent.ACTION_MOVE, 150f, 120f)
        // The result of settle is ignored; if the box does not arrive, the next assertion reports
        // its actual position.
        settle(500) { box.x == x + 50 }
        // Down at (100,100), then move to (150,120), shifts the box by exactly (+50, +20).
        assertEquals(listOf(x + 50, y + 20), listOf(box.x, box.y))
        // The rotate points are placed around the box centre: the start is 100 px right of it (0°)
        // and the end is 100 px below it, which is 90° when y grows downward.
        val (cx, cy) = box.x + box.width / 2 to box.y + box.height / 2
        touch(b.btnRotate, MotionEvent.ACTION_DOWN, cx + 100, cy)
        touch(b.btnRotate, MotionEvent.ACTION_MOVE, cx, cy + 100)
        assertEquals(90f, box.rotation, 0.01f)

        // Confirm locks editing: the input is disabled and the four edit controls hide, while
        // preview and favourite appear.
        b.btnGradientConfirm.performClick()
        assertFalse(b.editInput.isEnabled)
        assertEquals(List(4) { View.GONE }, listOf(b.bottomOption, b.btnMove, b.btnRotate, b.btnClose).map { it.visibility })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.ivPreview.visibility, b.ivFavorite.visibility))
        b.ivPreview.performClick()
        // In preview the clock layout hides and the icon becomes iv_preview.
        assertEquals(View.GONE, b.clockLayout.visibility)
        assertEquals(R.drawable.iv_preview, b.ivPreview.iconId())

        b.btnDownload.performClick()
        assertEquals(View.VISIBLE, b.loadingView.visibility)
        assertTrue(settle(10000) { ShadowToast.getTextOfLatestToast() == a.getString(R.string.toast_assets_download) })
        assertEquals(View.GONE, b.loadingView.visibility)
        // The first download writes one file to diyCreate; the count is still 1 at the end, after
        // a second download, the favourite, set and share.
        assertEquals(1, diyFiles().size)
        b.btnDownload.performClick()
        b.ivFavorite.performClick()
        assertEquals(R.drawable.iv_favorite, b.ivFavorite.iconId())
        // The favourite row stores the render's full path, so the paths compare equal.
        assertEquals(diyFiles().map { it.path }, diyFavourites())
        b.ivFavorite.performClick()
        assertEquals(R.drawable.iv_unfavorite, b.ivFavorite.iconId())
        // Unfavouriting removes the row, leaving no diyCreate favourites.
        assertEquals(emptyList<String>(), diyFavourites())

        b.btnSet.performClick()
        assertNotNull(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        a.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        // After the broadcast, the success toast shows and a RateDialog is on screen.
        assertTrue(settle(10000) { ShadowToast.getTextOfLatestToast() == a.getString(R.string.toast_succeed) })
        assertTrue((ShadowDialog.getLatestDialog() as RateDialog).isShowing)

        b.btnShare.performClick()
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared intent is an image send inside the chooser.
        assertEquals(listOf(Intent.ACTION_SEND, "image/*"), listOf(send.action, send.type))
        assertEquals(1, diyFiles().size)
    }

    @Test
    fun closingTheTextBoxLeavesThePhotoAlone() {
        val b = open(seedPhoto("a.jpg", "Pictures/Trips").toString()).binding
        // Closing the box hides it, and favourite becomes visible without a confirm.
        b.btnClose.performClick()
        assertEquals(View.GONE, b.draggableView.visibility)
        assertEquals(View.VISIBLE, b.ivFavorite.visibility)
    }

    @Test
    fun withoutAPhotoTheEditorSaysErrorAndCloses() {
        // The empty string takes the same error path as a missing extra: the toast comes first and
        // the finish comes 1500 ms later.
        val a = open("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("error", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(a.isFinishing)
    }
}
