// Stand-in for DivKit's size helpers.
package app.util

import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

object DivUtils {
    @JvmStatic
    fun toPx(dp: Long, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).roundToInt()
}
