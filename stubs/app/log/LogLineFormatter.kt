// Stand-in for DivKit's error list line format.
package app.log

class LogLineFormatter(private val prefix: String) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = prefix + ((item as? Throwable)?.message ?: item)

    companion object {
        @JvmField
        val ERROR_FORMATTER = LogLineFormatter(" - error: ")

        @JvmField
        val WARNING_FORMATTER = LogLineFormatter(" - warning: ")
    }
}
