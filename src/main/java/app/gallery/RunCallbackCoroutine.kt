/*
 * Suspending wrapper that runs an optional callback, skipping null.
 */
package app.gallery

class RunCallbackCoroutine(private val callback: (() -> Unit)?) {
    suspend operator fun invoke() {
        callback?.invoke()
    }
}
