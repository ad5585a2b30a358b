/*
 * Robolectric tests of LiveWallpaperEngine inside a created LivePaperService. Each test writes the
 * video path into the same preferences PreviewLiveActivity uses, then calls the engine's lifecycle
 * methods by hand in the order the system would. A wallpaper change is signalled by committing a
 * new path and posting a content-resolver change on the URI from ActivityLauncher.buildNotifyUri.
 * The tests check the shadow player's state after each step.
 */
package engine

import android.content.Context
import android.media.MediaPlayer
import app.media.ActivityLauncher
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import com.prisanex.background.ui.service.LivePaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import support.settle

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperEngineTest {
    private val service = Robolectric.buildService(LivePaperService::class.java).create().get()
    private val prefs = service.getSharedPreferences("live_wallpaper_file", Context.MODE_PRIVATE)

    /** A downloaded video, as PreviewLiveActivity stores it. */
    private fun video(i: Int) = AssetFileHelper.getAssetFile(
        WallpaperAsset("http://127.0.0.1:8765/res2/live_test/$i.mp4", "live_test", 20000, "live", false, "")
    ).apply {
        parentFile!!.mkdirs()
        // The bytes themselves are not decoded. The shadow player plays whatever MediaInfo is
        // registered for the path, so 100 bytes are enough.
        writeBytes(ByteArray(100))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), MediaInfo(1000, 0))
    }.path

    /** The system's steps when the wallpaper is shown: create the engine, then its surface. */
    private fun shown(path: String): LiveWallpaperEngine {
        // commit() writes synchronously, so the engine created on the next line already sees the
        // path.
        prefs.edit().putString("key_live_wallpaper_video", path).commit()
        val engine = service.onCreateEngine() as LiveWallpaperEngine
        engine.onCreate(engine.surfaceHolder)
        // onCreate must come before onSurfaceCreated; playback starts only once there is a
        // surface, within the following settle.
        engine.onSurfaceCreated(engine.surfaceHolder)
        settle(100)
        return engine
    }

    @Test
    fun loopsTheStoredVideoAndSwitchesOnAChange() {
        val engine = shown(video(1))
        val first = engine.video.player!!
        assertEquals(State.STARTED, shadowOf(first).state)
        assertTrue(first.isLooping)
        engine.onVisibilityChanged(false)
        // Hiding the wallpaper pauses the player but keeps it; it is not released.
        assertEquals(State.PAUSED, shadowOf(first).state)

        val second = video(2)
        prefs.edit().putString("key_live_wallpaper_video", second).commit()
        // The test posts the change notice itself after the commit. The engine switches videos in
        // response to this notice on the key's URI.
        service.contentResolver.notifyChange(ActivityLauncher.buildNotifyUri("live_wallpaper_file/key_live_wallpaper_video"), null)
        settle(100)
        // The old player is released rather than reused, and a new one is built on the second
        // file.
        assertEquals(State.END, shadowOf(first).state)
        assertEquals(DataSource.toDataSource(second), shadowOf(engine.video.player!!).dataSource)
        assertEquals(State.STARTED, shadowOf(engine.video.player!!).state)
        engine.onSurfaceDestroyed(engine.surfaceHolder)
        // Losing the surface releases the player and clears the field.
        assertNull(engine.video.player)
    }

    @Test
    fun aPlayerErrorReleasesThePlayer() {
        val engine = shown(video(1))
        val player = engine.video.player!!
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        assertNull(engine.video.player)
        // These two calls come after the player is gone; the test passes only if they run without
        // throwing.
        engine.onVisibilityChanged(true)
        engine.onDestroy()
    }

    @Test
    fun nothingPlaysWithoutTheStoredFile() {
        // No file exists at this path, so showing the wallpaper still creates no player.
        val engine = shown("/nowhere/1.mp4")
        engine.onVisibilityChanged(true)
        assertNull(engine.video.player)
    }
}
