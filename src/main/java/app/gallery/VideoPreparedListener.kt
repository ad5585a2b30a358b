package app.gallery

import android.media.MediaPlayer
import android.view.View

/** Starts the prepared video and uncovers it by hiding the page's still image. */
class VideoPreparedListener(val player: MediaPlayer, val host: VideoHolder) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        // Playback starts first and the still is hidden after, so the image covers the surface
        // until the video is running.
        player.start()
        host.paperImage.visibility = View.GONE
    }
}
