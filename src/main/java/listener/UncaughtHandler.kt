/*
 * Uncaught-exception handler dispatching on what: 0 forwards to d5_2's static a with base as the
 * handler. Any other value reports the thread and throwable through
 * DivStorageFacade.instance.stp_t, using base as the Context.
 */
package listener

import android.content.Context
import com.chartboost.sdk.impl.d5_2
import u.w.o.d.x.DivStorageFacade

class UncaughtHandler(
    @JvmField val base: Any,
    @JvmField val what: Int
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        when (what) {
            0 -> d5_2.a(base as Thread.UncaughtExceptionHandler, thread, throwable)
            else -> {
                val context = base as Context
                try {
                    DivStorageFacade.instance.stp_t(context, thread, throwable)
                } catch (e: Throwable) {
                    e.toString()
                }
            }
        }
    }
}
