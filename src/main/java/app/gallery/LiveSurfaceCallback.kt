package app.gallery

import android.media.MediaPlayer
import android.view.SurfaceHolder
import com.prisanex.background.ui.SingleLivePaperActivity
import java.io.File

/**
 * Plays [file] on the surface of SingleLivePaperActivity.
 *
 *   surfaceCreated: prepares the file for the holder, creates and
 *     attaches a MediaPlayer if none exists yet, then starts playback.
 *   surfaceChanged: no-op
 *   surfaceDestroyed: releases the player.
 */
class LiveSurfaceCallback(
    val activity: SingleLivePaperActivity,
    val file: File
) : SurfaceHolder.Callback {

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        // no-op
    }

    /**
     * Runs on every surface creation. prepare and startPlayback always run, while a MediaPlayer is
     * created and attached only when player is null.
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        activity.disposables.prepare(file.path, surfaceHolder)
        if (activity.disposables.player == null) {
            val player = MediaPlayer()
            activity.disposables.player = player
            activity.disposables.attachPlayer(surfaceHolder, player)
        }
        activity.disposables.startPlayback(surfaceHolder, true)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        // Every destroy calls release, so the next surfaceCreated prepares and starts playback
        // again.
        activity.disposables.release()
    }
}
