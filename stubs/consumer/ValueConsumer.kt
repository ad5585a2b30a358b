// Stand-in for a DivKit callback that takes a computed value.
package consumer

fun interface ValueConsumer {
    fun accept(value: Any?)
}
