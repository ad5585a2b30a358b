// Stand-in for a DivKit pending storage request.
package expression

class Pending(private val load: () -> Result) {
    fun request() = load()

    class Result(private val items: Collection<Any?>) {
        fun values() = items
    }
}
