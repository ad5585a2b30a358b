package f2

import android.media.MediaPlayer
import android.view.SurfaceHolder
import listener.ErrorListener
import listener.PreparedListener

/**
 * Holds the MediaPlayer that loops a video file on a SurfaceHolder (full-screen live preview and
 * the live wallpaper engine). The HD screen keeps one too but never fills it.
 */
class DisposableRegistry(val kind: Int) {
    var player: MediaPlayer? = null
    var playWhenReady = false
    var path: String? = null

    fun prepare(path: String, holder: SurfaceHolder) {
        this.path = path
    }

    fun attachPlayer(holder: SurfaceHolder, player: MediaPlayer) {
        // setSurface, not setDisplay: a wallpaper's holder refuses setKeepScreenOn.
        player.setSurface(holder.surface)
        player.setOnPreparedListener(PreparedListener(this, 1))
        player.setOnErrorListener(ErrorListener(this, 2))
        // Looping restarts the video without any completion handling.
        player.isLooping = true
    }

    fun startPlayback(holder: SurfaceHolder, playWhenReady: Boolean) {
        // Stored before prepareAsync, so it is already set whenever preparation finishes.
        this.playWhenReady = playWhenReady
        try {
            player?.setDataSource(path)
            // Asynchronous: nothing plays yet when this returns.
            player?.prepareAsync()
        } catch (e: Exception) {
            // On any failure the player is released and dropped, and the registry holds none.
            release()
        }
    }

    fun release() {
        player?.release()
        // Cleared so that a second release, or a release after a failure, does nothing.
        player = null
    }

    fun clear() {
        release()
    }
}
