/*
 * Runs block directly, except that what 0 and 1 hand it to cc's statics and 4 and 5 to P's.
 */
package listener

import com.chartboost.sdk.impl.cc
import com.inmobi.media.P

class RunnableTask(
    @JvmField val what: Int,
    @JvmField val block: () -> Unit
) : Runnable {
    override fun run() {
        when (what) {
            0 -> cc.c(block)
            1 -> cc.b(block)
            2 -> block()
            3 -> block()
            4 -> P.b(block)
            5 -> P.a(block)
            6 -> block()
            else -> block()
        }
    }
}
