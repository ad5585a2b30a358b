// Stand-in for the string concatenation helper of the bundled libraries.
package app.format

object StringFormatUtils {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
