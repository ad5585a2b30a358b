/*
 * Suspend wrapper that invokes the optional callback, doing nothing when it is null.
 */
package app.gallery

class CallbackInvokeLambda(val callback: (() -> Unit)?) : suspend () -> Unit {
    override suspend fun invoke() {
        callback?.invoke()
    }
}
