/*
 * Invokes the callback with true on the caller's coroutine, without suspending or switching
 * threads.
 */
package app.util

suspend fun notifyTrue(callback: (Boolean) -> Unit) {
    callback.invoke(true)
}
