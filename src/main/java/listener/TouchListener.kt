/*
 * Touch listener dispatching on what to one of four targets: 0 and 2 delegate to static handlers,
 * and 1 updates the i_2 timing fields on finger lift. Any other value dismisses a DismissiblePopup
 * on outside touches.
 */
package listener

import android.view.MotionEvent
import android.view.View
import com.chartboost.sdk.impl.x1_2
import com.chartboost.sdk.impl.ya
import com.google.android.material.textfield.i_2
import com.vungle.ads.internal.ui.view.MRAIDAdWidget
import popup.DismissiblePopup

class TouchListener(
    @JvmField val parent: Any,
    @JvmField val what: Int
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (what) {
            0 -> return x1_2.a(parent as ya, v, event)
            1 -> {
                val manager = parent as i_2
                if (event.action == MotionEvent.ACTION_UP) {
                    val elapsedTime = System.currentTimeMillis() - manager.o
                    // A gap over 300 ms, or a negative one after the system clock moves back,
                    // clears m before u runs; for example, ups 200 ms apart leave m as the
                    // previous up set it, true.
                    if (elapsedTime < 0 || elapsedTime > 300L) {
                        manager.m = false
                    }
                    manager.u()
                    manager.m = true
                    manager.o = System.currentTimeMillis()
                }
                return false
            }
            2 -> {
                val layout = parent as MRAIDAdWidget
                return MRAIDAdWidget.a(layout, v, event)
            }
            else -> {
                val listener = parent as DismissiblePopup
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    listener.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }
}
