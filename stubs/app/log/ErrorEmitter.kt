// Stand-in for DivKit's error reporter callback.
package app.log

fun interface ErrorEmitter {
    fun emit(error: Throwable)
}
