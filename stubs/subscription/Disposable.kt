// Stand-in for DivKit's Disposable: a subscription that close() cancels.
package subscription

import java.io.Closeable

fun interface Disposable : Closeable {
    override fun close()

    companion object {
        @JvmField
        val NULL = Disposable {}
    }
}
