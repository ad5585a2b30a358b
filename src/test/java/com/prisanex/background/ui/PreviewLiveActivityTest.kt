/*
 * Robolectric tests of PreviewLiveActivity, the swipeable live-wallpaper preview, run against a
 * real HTTP server on port 8765 that sends 20000 bytes for any .mp4 path and a 404 for anything
 * else, so downloads really go over the network. Each test puts its asset list in the static
 * PreviewLiveActivity.assetList and then builds the activity. Videos are either written ahead of
 * time by stored() or downloaded through the action dialog into the AssetFileHelper path. The
 * shadow media player is told about each of those paths before every test. settle() pumps the main
 * looper while the background download runs, and holder() hands a page the texture it needs before
 * any player is made.
 */
package com.prisanex.background.ui

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.view.KeyEvent
import android.view.View
import app.event.FavPaperDeletedEvent
import app.gallery.VideoHolder
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import com.prisanex.background.ui.service.LivePaperService
import d7.RateDialog
import d7.WallpaperActionDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import support.forgetFileProviderRoots
import support.settle
import wallpaper.hd.live.background.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewLiveActivityTest {
    /**
     * Both assets differ only in 1.mp4 and 2.mp4. Their size field of 20000 equals the length of
     * the server's body, which the download checks wait for.
     */
    private val papers = (1..2).map { WallpaperAsset("http://127.0.0.1:8765/res2/live_test/$it.mp4", "live_test", 20000, "live", false, "") }
    /**
     * The local path the activity downloads to and plays from. Tests use it both to store a video
     * ahead of time and to watch a download grow.
     */
    private fun file(i: Int) = AssetFileHelper.getAssetFile(papers[i])

    companion object {
        private val video = ByteArray(20000) { it.toByte() }
        // One server is shared by the whole class, on a fixed port because the asset URLs name
        // 8765. If that port is taken, start throws and no test runs.
        private val server = MockWebServer()

        /** The app's host: 20000 bytes for each .mp4, a 404 for anything else. */
        @JvmStatic @BeforeClass
        fun startServer() {
            server.dispatcher = object : Dispatcher() {
                // A request for gone.mov falls to the 404 branch, and
                // aFailedDownloadToastsAndSetsNothing relies on that.
                override fun dispatch(request: RecordedRequest) =
                    if (request.path!!.endsWith(".mp4")) MockResponse().setBody(Buffer().write(video)) else MockResponse().setResponseCode(404)
            }
            server.start(8765)
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.shutdown()
    }

    @Before
    fun knowTheVideos() {
        // The shadow player needs a MediaInfo for a data source before it can prepare it.
        // MediaInfo(1000, 0) gives a 1000 ms video that prepares with no delay, so players start
        // within one settle.
        for (i in 0..1) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file(i).path), MediaInfo(1000, 0))
    }

    /**
     * Writes the server's exact bytes where a download would put them. mkdirs is needed because
     * the asset folder may not exist yet in a fresh test directory.
     */
    private fun stored(i: Int) = file(i).apply { parentFile!!.mkdirs(); writeBytes(video) }

    private fun open(index: Int = 0, list: List<WallpaperAsset> = papers, sendUnfav: Boolean = false): PreviewLiveActivity {
        // assetList is static and is read when the activity is created, so it must be set before
        // buildActivity.
        PreviewLiveActivity.assetList = list
        val intent = Intent().putExtra("INDEX", index).putExtra("SEND_UNFAV_EVENT", sendUnfav)
        return Robolectric.buildActivity(PreviewLiveActivity::class.java, intent).setup().get()
    }

    /** Gives the page a real texture, as a shown TextureView has, so its video can play. */
    private fun holder(a: PreviewLiveActivity, pos: Int): VideoHolder =
        a.findVideoHolder(pos)!!.apply { if (textureView.surfaceTexture == null) textureView.setSurfaceTexture(SurfaceTexture(0)) }

    /**
     * Shared steps for "Set" and "Download": let the action dialog appear, confirm it, then check
     * the activity's views in two phases.
     */
    private fun confirmAndWait(a: PreviewLiveActivity, target: File) {
        settle(100)
        (ShadowDialog.getLatestDialog() as WallpaperActionDialog).requireViewById<View>(R.id.btn_action).performClick()
        // The progress and active views show, and the default view hides, as soon as the button is
        // clicked, before any byte arrives.
        assertEquals(View.VISIBLE, a.binding.progressView.visibility)
        assertEquals(View.VISIBLE, a.binding.activeView.visibility)
        assertEquals(View.GONE, a.binding.defaultView.visibility)
        // Waits up to 10 s of real time. A full-length file only proves the bytes were written;
        // the progress bar and views are checked after a further settle.
        assertTrue(settle(10000) { target.length() == 20000L })
        settle(500)
        assertEquals(100, a.binding.progressDownload.progress)
        assertEquals(View.VISIBLE, a.binding.defaultView.visibility)
    }

    @Test
    fun browsePlaysTheDownloadedVideoAndSwitchesOnSwipe() {
        stored(0)
        val a = open(0)
        // 20000 bytes is about 0.019 MB, which prints as 0.0 at one decimal.
        assertEquals("Set(0.0MB)", a.binding.tvDownloadSize.text.toString())
        assertEquals(R.drawable.iv_unfavorite, shadowOf(a.binding.ivFavorite.drawable).createdFromResId)
        // Both pages get a texture, but only page 0 has a stored file.
        val first = holder(a, 0)
        holder(a, 1)
        settle(500)
        val player = first.mediaPlayer!!
        assertEquals(State.STARTED, shadowOf(player).state)
        assertTrue(player.isLooping)
        assertEquals(View.GONE, first.paperImage.visibility)
        a.binding.viewPager.setCurrentItem(1, false)
        settle(500)
        assertEquals(papers[1], a.asset)
        // END is the shadow state after release(), so swiping away frees the old page's player
        // instead of merely pausing it.
        assertEquals(State.END, shadowOf(player).state)
        assertEquals(View.VISIBLE, first.paperImage.visibility)
        // Page 1's video was never stored, so it gets no player and keeps its cover image.
        assertNull(a.findVideoHolder(1)!!.mediaPlayer)
        assertEquals(View.VISIBLE, a.findVideoHolder(1)!!.paperImage.visibility)
    }

    @Test
    fun aPageWhoseTextureIsNotReadyKeepsNoPlayer() {
        stored(0)
        val a = open(0)
        settle(500)
        // No holder() call here, so the page's TextureView has no surface texture and no player is
        // created even though the file exists.
        assertNull(a.findVideoHolder(0)!!.mediaPlayer)
    }

    @Test
    fun lockScreenLookShowsTheClockOnEveryPage() {
        val a = open(0)
        a.binding.ivPreview.performClick()
        settle(200)
        assertEquals(R.drawable.iv_unpreview, shadowOf(a.binding.ivPreview.drawable).createdFromResId)
        assertEquals(View.VISIBLE, holder(a, 0).container.visibility)
        // Page 1 also gets the clock, shown in HH:mm form.
        assertTrue(holder(a, 1).timeText.text.matches(Regex("\\d\\d:\\d\\d")))
    }

    @Test
    fun downloadFetchesTheVideoWithProgressThenPlaysIt() {
        val a = open(0)
        val page = holder(a, 0)
        settle(400)
        // The video is not on disk yet, so the page has nothing to play until the download ends.
        assertNull(page.mediaPlayer)
        a.binding.btnDownload.performClick()
        confirmAndWait(a, file(0))
        assertEquals(a.getString(R.string.toast_succeed), ShadowToast.getTextOfLatestToast())
        // The same page object now holds a started player, so a finished download starts playback
        // without a swipe.
        assertEquals(State.STARTED, shadowOf(page.mediaPlayer!!).state)
    }

    @Test
    fun setStoresThePathAndOpensTheLiveWallpaperChooser() {
        val a = open(0)
        a.binding.tvDownloadSize.performClick()
        // isLoaded becomes true on the click, before the dialog is confirmed.
        assertTrue(a.isLoaded)
        confirmAndWait(a, file(0))
        val prefs = a.getSharedPreferences("live_wallpaper_file", Context.MODE_PRIVATE)
        // These preference names are the ones LiveWallpaperEngine reads, so this stored path is
        // what the service will play.
        assertEquals(file(0).path, prefs.getString("key_live_wallpaper_video", null))
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val change = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.action)
        assertEquals(ComponentName(a, LivePaperService::class.java),
            change.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Stands in for the system reporting a new wallpaper. The activity then clears isLoaded
        // and shows a RateDialog.
        a.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        settle(100)
        assertFalse(a.isLoaded)
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
    }

    @Test
    fun setWithTheVideoOnDiskOpensTheChooserWithoutADownload() {
        stored(0)
        val a = open(0)
        a.binding.tvDownloadSize.performClick()
        settle(100)
        (ShadowDialog.getLatestDialog() as WallpaperActionDialog).requireViewById<View>(R.id.btn_action).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)
        // The file is already on disk, so the chooser opens right away and the progress view never
        // appears.
        assertEquals(View.GONE, a.binding.progressView.visibility)
    }

    @Test
    fun aFailedDownloadToastsAndSetsNothing() {
        // The .mov path gets the server's 404, so the download fails.
        val broken = WallpaperAsset("http://127.0.0.1:8765/res2/live_test/gone.mov", "live_test", 20000, "live", false, "")
        val a = open(0, listOf(broken))
        a.binding.tvDownloadSize.performClick()
        settle(100)
        (ShadowDialog.getLatestDialog() as WallpaperActionDialog).requireViewById<View>(R.id.btn_action).performClick()
        // Waits for whatever toast comes first, then checks that it is the failure text.
        assertTrue(settle(10000) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(a.getString(R.string.toast_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, a.binding.defaultView.visibility)
        assertEquals(View.GONE, a.binding.progressView.visibility)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    /**
     * Records FavPaperDeletedEvent posts on the default EventBus.
     */
    class Probe {
        val events = ArrayList<FavPaperDeletedEvent>()
        @Subscribe
        fun on(event: FavPaperDeletedEvent) { events.add(event) }
    }

    @Test
    fun favouriteTogglesTheRowAndBackFromFavoritesPostsTheUnfavourited() {
        val probe = Probe()
        // The default bus is shared by every test, so the probe is removed in the finally block
        // even when an assertion fails.
        EventBus.getDefault().register(probe)
        try {
            val a = open(0, sendUnfav = true)
            a.binding.ivFavorite.performClick()
            settle(50)
            assertEquals(R.drawable.iv_favorite, shadowOf(a.binding.ivFavorite.drawable).createdFromResId)
            assertTrue(AssetFileHelper.isFavorite(papers[0]))
            // A second tap removes the favourite again. With SEND_UNFAV_EVENT set, pressing back
            // then posts exactly one event listing papers[0].
            a.binding.ivFavorite.performClick()
            assertFalse(AssetFileHelper.isFavorite(papers[0]))
            a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertTrue(a.isFinishing)
            assertEquals(listOf(papers[0]), probe.events.single().papers.toList())
        } finally {
            EventBus.getDefault().unregister(probe)
        }
    }

    @Test
    fun shareDownloadsThenSharesTheVideo() {
        // FileProvider keeps roots from earlier tests, whose temporary folders are gone, so they
        // are cleared before sharing a file.
        forgetFileProviderRoots()
        val a = open(0)
        a.binding.btnShare.performClick()
        // Share starts a download of the video with no confirming dialog. The chooser is checked
        // only once the file is complete.
        assertTrue(settle(10000) { file(0).length() == 20000L })
        settle(300)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
    }

    @Test
    fun fullScreenViewLoopsTheVideoUntilCoverIsTapped() {
        stored(1)
        val a = open(1)
        holder(a, 1).paperImage.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(SingleLivePaperActivity::class.java.name, intent.component!!.className)
        // Robolectric records the started intent but does not launch it, so the test builds
        // SingleLivePaperActivity from that intent itself.
        val single = Robolectric.buildActivity(SingleLivePaperActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, single.binding.surfaceView.visibility)
        assertEquals(View.GONE, single.binding.image.visibility)
        // The fake surface holder never calls its callbacks by itself. The test fetches the single
        // registered callback and drives the surface events by hand.
        val callback = shadowOf(single.binding.surfaceView).fakeSurfaceHolder.callbacks.single()
        callback.surfaceCreated(single.binding.surfaceView.holder)
        settle(100)
        assertEquals(State.STARTED, shadowOf(single.disposables.player!!).state)
        callback.surfaceDestroyed(single.binding.surfaceView.holder)
        // Destroying the surface releases the player and clears the field.
        assertNull(single.disposables.player)
        single.binding.cover.performClick()
        assertTrue(single.isFinishing)
    }
}
