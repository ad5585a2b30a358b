package android.support.v4.media

/** Holder of outlined helpers. */
object a {
    /** Joins text, number and text, e.g. ("(", 3, ")") gives "(3)". */
    @JvmStatic
    fun g(before: String, number: Int, after: String): String = before + number + after

    /** Library-side: the null-check outline; the value needs nothing more. */
    @JvmStatic
    fun B(value: Any?) {
    }
}
