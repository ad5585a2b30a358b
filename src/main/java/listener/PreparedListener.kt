/*
 * MediaPlayer prepared callback dispatching on what: 0 hands the player to q0_2's a, and any other
 * value starts playback when the registry's playWhenReady is set and pauses otherwise.
 */
package listener

import android.media.MediaPlayer
import com.chartboost.sdk.impl.q0_2
import f2.DisposableRegistry

class PreparedListener(
    @JvmField val ptr: Any,
    @JvmField val what: Int
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        when (what) {
            0 -> (ptr as q0_2).a(mp)
            else -> {
                val handle = ptr as DisposableRegistry
                if (handle.playWhenReady) {
                    mp!!.start()
                } else {
                    mp!!.pause()
                }
            }
        }
    }

}
