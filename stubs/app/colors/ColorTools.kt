// Stand-in for androidx.core's ColorUtils scratch array.
package app.colors

object ColorTools {
    @JvmField val tempValues = ThreadLocal<DoubleArray>()
}
