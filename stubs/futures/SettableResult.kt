// Stand-in for androidx.concurrent's ResolvableFuture.
package futures

import java.util.concurrent.CompletableFuture

class SettableResult : CompletableFuture<Any?>() {
    fun set(value: Any?) = complete(value)

    fun setException(error: Throwable) = completeExceptionally(error)
}
