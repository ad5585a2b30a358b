/*
 * Converts sizes for display: dp to pixels by the screen density, and byte counts to megabyte
 * text.
 */
package app.util

import db.AppContextHolder
import java.math.BigDecimal
import java.math.RoundingMode

object DimenUtils {
    /**
     * Fails with IllegalArgumentException until AppContextHolder.appContext is set.
     */
    fun dpToPx(dp: Float): Float =
        dp * requireNotNull(AppContextHolder.appContext) { "EMLibrary\u672a\u521d\u59cb\u5316" }.resources.displayMetrics.density

    /** Bytes as megabytes with [decimals] places, e.g. (1, 1572864, true) gives "1.5MB". */
    fun formatSize(decimals: Int, bytes: Long, withUnit: Boolean): String {
        val megabytes = BigDecimal(bytes).divide(BigDecimal(1024 * 1024), decimals, RoundingMode.HALF_UP)
        return if (withUnit) "${megabytes.toPlainString()}MB" else megabytes.toPlainString()
    }
}
