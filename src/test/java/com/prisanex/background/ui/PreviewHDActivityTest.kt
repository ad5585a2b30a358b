/*
 * Tests the full-screen wallpaper pager against a MockWebServer on fixed port 8765, which the
 * asset URLs name directly. Each open first writes its list into the static
 * PreviewHDActivity.assetList, then builds the activity with the INDEX and SEND_UNFAV_EVENT
 * extras, so that static must be set before the build and every open overwrites it. Downloads go
 * through AssetFileHelper, whose files and favourite records the assertions read, while busyView
 * and idleView swap during the download. Failures come from a 404 and from a disconnect mid-body,
 * and unfavourites leave by EventBus.
 */
package com.prisanex.background.ui

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.event.FavPaperDeletedEvent
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import d7.WallpaperActionDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.io.File
import java.util.Base64
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class PreviewHDActivityTest {
    /**
     * JUnit makes a new test instance per test, so these three assets are rebuilt each time.
     * 1572864 / 1048576 is exactly 1.5, the MB figure the size label is expected to show.
     */
    private val papers = (1..3).map { WallpaperAsset("http://127.0.0.1:8765/res2/nature/$it.png", "nature", 1572864, "hd", false, "") }

    companion object {
        /**
         * Decoded once for the class; served for every .png path and compared byte for byte with
         * the downloaded file and with the gallery copy.
         */
        private val png = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        /**
         * One server for the whole class, started before the tests and shut down after them,
         * because its port is fixed and a second bind to it would fail.
         */
        private val server = MockWebServer()

        /** The app's host: the .png files, a connection cut within cut.jpg, a 404 for anything else. */
        @JvmStatic @BeforeClass
        fun startServer() {
            server.dispatcher = object : Dispatcher() {
                // Rules are matched by path suffix in order; gone.jpg and any other path fall
                // through to 404.
                override fun dispatch(request: RecordedRequest) = when {
                    request.path!!.endsWith(".png") -> MockResponse().setBody(Buffer().write(png))
                    // Announces 20000 zero bytes, then drops the socket during the body, so the
                    // client sees a cut after a normal status rather than an HTTP error.
                    request.path!!.endsWith("cut.jpg") -> MockResponse().setBody(Buffer().write(ByteArray(20000)))
                        .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
                    else -> MockResponse().setResponseCode(404)
                }
            }
            // The port must match the host and port in every asset URL.
            server.start(8765)
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.shutdown()
    }

    /**
     * assetList is static and set before the build, so the activity reads the given list during
     * setup; settle(300) follows every open before the pager is inspected.
     */
    private fun open(index: Int = 1, list: List<WallpaperAsset> = papers, sendUnfav: Boolean = false): PreviewHDActivity {
        PreviewHDActivity.assetList = list
        val intent = Intent().putExtra("INDEX", index).putExtra("SEND_UNFAV_EVENT", sendUnfav)
        return Robolectric.buildActivity(PreviewHDActivity::class.java, intent).setup().get().also { settle(300) }
    }

    /**
     * Takes the RecyclerView that is the pager's first child; the !! fails if the page at pos is
     * not laid out.
     */
    private fun page(a: PreviewHDActivity, pos: Int) =
        (a.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pos)!!.itemView

    private fun iconOf(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /** Runs the dialog's action button, then waits for the download to end. */
    private fun confirmAndWait(a: PreviewHDActivity) {
        settle(200)
        // The cast fails if the latest dialog is of some other type.
        val dialog = ShadowDialog.getLatestDialog() as WallpaperActionDialog
        dialog.requireViewById<View>(R.id.btn_action).performClick()
        // Both conditions are needed: busyView gone alone also fits a failure, so the file must be
        // on disk too.
        assertTrue(settle(10000) { a.binding.busyView.visibility == View.GONE && AssetFileHelper.isDownloaded(a.asset) })
        settle(200)
    }

    @Test
    fun browseOpensAtIndexAndFollowsTheSwipe() {
        val a = open(1)
        assertEquals(1, a.binding.viewPager.currentItem)
        assertEquals("Set(1.5MB)", a.binding.tvDownloadSize.text.toString())
        assertTrue(a.binding.tvDownloadSize.background is GradientDrawable)
        assertEquals(R.drawable.iv_unfavorite, iconOf(a.binding.ivFavorite))
        assertEquals(View.VISIBLE, a.binding.idleView.visibility)
        assertEquals(View.GONE, a.binding.busyView.visibility)
        // papers[2] is marked favourite before the swipe, so the icon has to be read again for
        // each page and not kept from the first.
        AssetFileHelper.saveFavorite(papers[2].also { it.isFavorite = true })
        a.binding.viewPager.setCurrentItem(2, false)
        settle(200)
        assertEquals(papers[2], a.asset)
        assertEquals(R.drawable.iv_favorite, iconOf(a.binding.ivFavorite))
    }

    @Test
    fun emptyListFinishesAtOnce() {
        // An empty list with index 0 closes the activity during setup.
        assertTrue(open(0, emptyList()).isFinishing)
    }

    @Test
    fun lockScreenLookShowsTheClockOnEveryCard() {
        val a = open(1)
        // Preview applies to every bound card, the neighbour at position 0 included, and a second
        // click turns it off.
        a.binding.ivPreview.performClick()
        settle(300)
        assertEquals(R.drawable.iv_unpreview, iconOf(a.binding.ivPreview))
        val card = page(a, 1)
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.container_preview).visibility)
        assertTrue(card.requireViewById<TextView>(R.id.tv_preview_time).text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(View.VISIBLE, page(a, 0).requireViewById<View>(R.id.container_preview).visibility)
        a.binding.ivPreview.performClick()
        settle(300)
        assertEquals(View.GONE, page(a, 1).requireViewById<View>(R.id.container_preview).visibility)
    }

    class Probe {
        val events = ArrayList<FavPaperDeletedEvent>()
        @Subscribe
        fun on(event: FavPaperDeletedEvent) { events.add(event) }
    }

    @Test
    fun favouriteTogglesTheRowAndLeavingFromFavoritesPostsTheUnfavourited() {
        val probe = Probe()
        // Unregistered in finally, so a failed test does not leave the probe on the default bus
        // for the tests after it.
        EventBus.getDefault().register(probe)
        try {
            val a = open(1, sendUnfav = true)
            a.binding.ivFavorite.performClick()
            settle(100)
            assertEquals(R.drawable.iv_favorite, iconOf(a.binding.ivFavorite))
            assertTrue(AssetFileHelper.isFavorite(papers[1]))
            a.binding.ivFavorite.performClick()
            settle(100)
            assertEquals(R.drawable.iv_unfavorite, iconOf(a.binding.ivFavorite))
            assertFalse(AssetFileHelper.isFavorite(papers[1]))
            // With SEND_UNFAV_EVENT true, leaving posts a single event that lists papers[1], the
            // asset unfavourited while the screen was open.
            a.binding.ivBack.performClick()
            assertTrue(a.isFinishing)
            assertEquals(listOf(papers[1]), probe.events.single().papers.toList())
        } finally {
            EventBus.getDefault().unregister(probe)
        }
    }

    @Test
    fun leavingFromACategoryPostsNothing() {
        val probe = Probe()
        EventBus.getDefault().register(probe)
        try {
            val a = open(1)
            a.binding.ivFavorite.performClick()
            a.binding.ivFavorite.performClick()
            // Leaves by the back key through onKeyDown. With SEND_UNFAV_EVENT false, the same two
            // toggles post nothing.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertTrue(a.isFinishing)
            assertTrue(probe.events.isEmpty())
        } finally {
            EventBus.getDefault().unregister(probe)
        }
    }

    @Test
    fun shareDownloadsWithProgressThenOpensTheChooser() {
        forgetFileProviderRoots()
        val a = open(1)
        // Share needs the file first, so it starts a download with the busy view and the preview
        // layout up.
        a.binding.btnShare.performClick()
        assertEquals(View.VISIBLE, a.binding.busyView.visibility)
        assertEquals(View.VISIBLE, a.binding.previewLayout.visibility)
        // Waits until the file is as long as the served bytes, then compares the content.
        assertTrue(settle(10000) { AssetFileHelper.getAssetFile(papers[1]).length() == png.size.toLong() })
        settle(200)
        assertArrayEquals(png, AssetFileHelper.getAssetFile(papers[1]).readBytes())
        assertEquals(100, a.binding.progressDownload.progress)
        assertEquals("0.0/0.0MB", a.binding.tvDownloadProgress.text.toString())
        assertEquals(View.VISIBLE, a.binding.idleView.visibility)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        // The shared uri goes through the app's FileProvider authority.
        assertEquals("wallpaper.hd.live.background.fileprovider",
            send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun setDownloadsAppliesTheFileAndToastsOnTheChange() {
        val a = open(1)
        a.binding.tvDownloadSize.performClick()
        // The set dialog is open at this point, and isPaused is true; after the download and the
        // wallpaper-changed broadcast it is false again and the success toast shows.
        assertTrue(a.isPaused)
        confirmAndWait(a)
        val manager = WallpaperManager.getInstance(a)
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM))
        a.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        settle(100)
        assertFalse(a.isPaused)
        assertEquals(a.getString(R.string.toast_succeed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadSavesACopyToTheGallery() {
        val copy = java.io.ByteArrayOutputStream()
        val a = open(0)
        // Any write to .../media/1, the uri the test expects the single insert to return, goes
        // into copy, so the gallery bytes can be read back.
        shadowOf(a.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), copy)
        a.binding.btnDownload.performClick()
        confirmAndWait(a)
        // Any toast is waited for first, and then its text is checked.
        assertTrue(settle(3000) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(a.getString(R.string.toast_succeed), ShadowToast.getTextOfLatestToast())
        // Exactly one insert, into the external images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(a.contentResolver).insertStatements.single().uri)
        assertArrayEquals(png, copy.toByteArray())
    }

    @Test
    fun aDiyPaperIsSetFromItsOwnFileWithoutADownload() {
        // A diyCreate asset with an empty URL and a local path; the set happens on the dialog
        // click itself, with no download and no wait.
        val own = File(RuntimeEnvironment.getApplication().filesDir, "diy.png").apply { writeBytes(png) }
        val a = open(0, listOf(WallpaperAsset("", "diyCreate", 67, "hd", true, own.path)))
        a.binding.tvDownloadSize.performClick()
        settle(100)
        (ShadowDialog.getLatestDialog() as WallpaperActionDialog).requireViewById<View>(R.id.btn_action).performClick()
        assertNotNull(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(View.VISIBLE, a.binding.idleView.visibility)
    }

    @Test
    fun theDialogsCloseButtonDoesNothingAndClearResetsTheWallpaper() {
        val a = open(0)
        a.binding.tvDownloadSize.performClick()
        settle(100)
        var dialog = ShadowDialog.getLatestDialog() as WallpaperActionDialog
        // btn_close only dismisses: nothing is downloaded.
        dialog.requireViewById<View>(R.id.btn_close).performClick()
        settle(100)
        assertFalse(dialog.isShowing)
        assertFalse(AssetFileHelper.isDownloaded(papers[0]))
        a.binding.btnDownload.performClick()
        settle(100)
        dialog = ShadowDialog.getLatestDialog() as WallpaperActionDialog
        // btn_clear dismisses the download dialog and leaves no system wallpaper bitmap.
        dialog.requireViewById<View>(R.id.btn_clear).performClick()
        settle(100)
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun aFailedDownloadToastsAndReturnsToIdle() {
        // gone.jpg matches no rule, so the server answers 404.
        val broken = WallpaperAsset("http://127.0.0.1:8765/res2/nature/gone.jpg", "nature", 1000, "hd", false, "")
        val a = open(0, listOf(broken))
        a.binding.btnShare.performClick()
        assertTrue(settle(10000) { ShadowToast.getTextOfLatestToast() != null })
        // After a failure the toast is toast_failed, the screen is idle again, nothing is saved
        // and no chooser starts.
        assertEquals(a.getString(R.string.toast_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, a.binding.idleView.visibility)
        assertEquals(View.GONE, a.binding.previewLayout.visibility)
        assertFalse(AssetFileHelper.isDownloaded(broken))
        assertTrue(shadowOf(a).nextStartedActivity == null)
    }

    @Test
    fun aConnectionCutWithinTheDownloadToastsOnce() {
        val a = open(0, listOf(WallpaperAsset("http://127.0.0.1:8765/res2/nature/cut.jpg", "nature", 1000, "hd", false, "")))
        a.binding.btnShare.performClick()
        assertTrue(settle(10000) { ShadowToast.getTextOfLatestToast() != null })
        // The extra wait gives any second failure toast time to appear; a cut mid-body must toast
        // exactly once.
        settle(500)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(a.getString(R.string.toast_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, a.binding.idleView.visibility)
    }

    @Test
    fun tappingACardOpensTheFullScreenViewThatCoverCloses() {
        val a = open(1)
        // Tapping a card starts SingleHDPaperActivity, with the asset stored as a Serializable
        // under KEY_ASSET inside KEY_BUNDLE.
        page(a, 1).requireViewById<View>(R.id.iv_paper).performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(SingleHDPaperActivity::class.java.name, intent.component!!.className)
        assertEquals(papers[1], intent.getBundleExtra("KEY_BUNDLE")!!.getSerializable("KEY_ASSET"))
        // The started intent is reused to build the full-screen activity, which shows the image
        // and a clock; tapping the cover finishes it.
        val single = Robolectric.buildActivity(SingleHDPaperActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, single.requireViewById<View>(R.id.iv_image).visibility)
        assertTrue(single.requireViewById<TextView>(R.id.tv_preview_time).text.matches(Regex("\\d\\d:\\d\\d")))
        single.requireViewById<View>(R.id.cover).performClick()
        assertTrue(single.isFinishing)
        // Built with no extras at all, the full-screen activity still stays open.
        assertFalse(Robolectric.buildActivity(SingleHDPaperActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun startPreviewCopiesTheListAndPassesTheExtras() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // startPreview stores a copy: assetList equals papers, but its first item is a different
        // object.
        PreviewHDActivity.startPreview(host, 2, papers, true)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(2, intent.getIntExtra("INDEX", 0))
        assertTrue(intent.getBooleanExtra("SEND_UNFAV_EVENT", false))
        assertEquals(papers, PreviewHDActivity.assetList)
        assertFalse(papers[0] === PreviewHDActivity.assetList[0])
    }
}
