/*
 * Adapts a PhotoSelectLambda to Java's BiConsumer: accept passes both arguments to invoke and
 * discards the result.
 */
package app.gallery

class Function2Consumer(
    function: PhotoSelectLambda
) : java.util.function.BiConsumer<Any?, Any?> {
    val function: Function2<Any?, Any?, Any?> = function

    override fun accept(p1: Any?, p2: Any?) {
        function.invoke(p1, p2)
    }
}
