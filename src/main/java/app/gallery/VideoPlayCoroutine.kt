package app.gallery

import android.media.MediaPlayer
import android.util.Log
import android.view.Surface
import android.view.View
import app.util.AssetFileHelper
import kotlinx.coroutines.delay

suspend fun playVideo(host: VideoHolder) {
    // A null previewItem does nothing; a missing file leaves the still image showing.
    val asset = host.previewItem ?: return
    val file = AssetFileHelper.getAssetFile(asset)
    if (!file.exists()) {
        host.paperImage.visibility = View.VISIBLE
        return
    }
    try {
        // An existing player is resumed instead of being rebuilt.
        host.mediaPlayer?.let {
            it.start()
            return
        }

        val player = MediaPlayer()
        // Waits 300 ms before reading surfaceTexture; if it is still null, a log line is written
        // and the unprepared player is released, so the next call builds a new one.
        delay(300)
        host.textureView.surfaceTexture?.let {
            player.setDataSource(file.path)
            player.setSurface(Surface(it))
            player.isLooping = true
            player.prepareAsync()
            player.setOnPreparedListener(VideoPreparedListener(player, host))
        } ?: run {
            Log.d("WALLPAPER_TAG", "surfaceTexture未初始化成功")
            player.release()
            return
        }
        host.mediaPlayer = player
    } catch (e: Exception) { e.message }
}
