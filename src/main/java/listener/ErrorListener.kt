/*
 * MediaPlayer error callback dispatching on the stored what: 0 and 1 return static handlers of
 * q0_2 and f8_2, and other values release and clear the registry's player.
 */
package listener

import android.media.MediaPlayer
import com.chartboost.sdk.impl.q0_2
import com.inmobi.media.f8_2
import f2.DisposableRegistry

class ErrorListener(
    @JvmField val target: Any,
    @JvmField val what: Int
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (this.what) {
            0 -> return q0_2.b(target as q0_2, mp, what, extra)
            1 -> return f8_2.a(target as f8_2, mp, what, extra)
            else -> {
                val handle = target as DisposableRegistry
                (handle.player as MediaPlayer?)?.release()
                handle.player = null
                // False lets MediaPlayer also call its completion listener.
                return false
            }
        }
    }
}
