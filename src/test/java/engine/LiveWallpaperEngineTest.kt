package engine

import android.content.Context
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
    private fun video(i: Int) = AssetFileHelper.localFile(
        WallpaperAsset("http://127.0.0.1:8765/res2/live_test/$i.mp4", "live_test", 20000, "live", false, "")
    ).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(100))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), MediaInfo(1000, 0))
    }

    @Test
    fun loopsTheStoredVideoAndSwitchesOnAChange() {
        val service = Robolectric.buildService(LivePaperService::class.java).create().get()
        val prefs = service.getSharedPreferences("live_wallpaper_file", Context.MODE_PRIVATE)
        prefs.edit().putString("key_live_wallpaper_video", video(1).path).commit()
        val engine = service.onCreateEngine() as LiveWallpaperEngine
        val surface = engine.surfaceHolder
        engine.onCreate(surface)
        engine.onSurfaceCreated(surface)
        settle(100)
        val first = engine.video.player!!
        assertEquals(State.STARTED, shadowOf(first).state)
        assertTrue(first.isLooping)
        engine.onVisibilityChanged(false)
        assertEquals(State.PAUSED, shadowOf(first).state)

        val second = video(2).path
        prefs.edit().putString("key_live_wallpaper_video", second).commit()
        service.contentResolver.notifyChange(ActivityLauncher.buildNotifyUri("live_wallpaper_file/key_live_wallpaper_video"), null)
        settle(100)
        assertEquals(State.END, shadowOf(first).state)
        assertEquals(DataSource.toDataSource(second), shadowOf(engine.video.player!!).dataSource)
        assertEquals(State.STARTED, shadowOf(engine.video.player!!).state)
        engine.onSurfaceDestroyed(surface)
        assertNull(engine.video.player)
    }

    @Test
    fun nothingPlaysWithoutAStoredFile() {
        val service = Robolectric.buildService(LivePaperService::class.java).create().get()
        service.getSharedPreferences("live_wallpaper_file", Context.MODE_PRIVATE).edit()
            .putString("key_live_wallpaper_video", "/nowhere/1.mp4").commit()
        val engine = service.onCreateEngine() as LiveWallpaperEngine
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        assertNull(engine.video.player)
        engine.onDestroy()
    }
}
