/*
 * Tracks the texture lifecycle of a VideoHolder; only destruction does work, and the other three
 * callbacks are empty.
 */
package app.gallery

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View

class VideoSurfaceListener(val host: VideoHolder) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Stops and releases the player and clears the reference, so playVideo builds a new one next
     * time; shows the still image, and returning true lets TextureView release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        host.mediaPlayer?.apply {
            pause()
            stop()
            release()
        }
        host.mediaPlayer = null
        host.paperImage.visibility = View.VISIBLE
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
