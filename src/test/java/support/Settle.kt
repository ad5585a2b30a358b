package support

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the paused main looper, advancing its clock in 20 ms steps, while background work
 * (coroutines on Dispatchers.IO, OkHttp) finishes, until [done] holds or [maxMillis] of
 * real time pass. Returns whether [done] held.
 */
fun settle(maxMillis: Long = 3000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + maxMillis
    // The deadline is wall-clock: background threads run in real time, not on the looper's clock.
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        // Lets background threads run between steps.
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}
