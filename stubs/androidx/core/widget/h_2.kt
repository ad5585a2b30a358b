// Stand-in for androidx.core's ListViewAutoScrollHelper with its private scroll state.
package androidx.core.widget

import android.view.View
import android.widget.ListView
import kotlin.math.sign

open class h_2(@JvmField val J: ListView) {
    @JvmField val v: View = J
    @JvmField var H = false
    @JvmField var F = false
    @JvmField var G = false
    @JvmField val n = Scroller()

    fun f(): Boolean = n.d != 0f && J.canScrollList(sign(n.d).toInt())

    class Scroller(private val rampUpDuration: Int = 500) {
        @JvmField var d = 0f
        @JvmField var e = Long.MIN_VALUE
        @JvmField var f = 0L
        @JvmField var g = -1L
        @JvmField var h = 0f
        @JvmField var i = 0

        fun a(time: Long): Float = when {
            time < e -> 0f
            g < 0 || time < g -> 0.5f * ((time - e).toFloat() / rampUpDuration).coerceIn(0f, 1f)
            else -> (1 - h) + h * ((time - g).toFloat() / i).coerceIn(0f, 1f)
        }
    }
}
