// Stand-in for a comparison chain: the first non-zero comparison decides.
package chain

class ChainBuilder private constructor(private val result: Int) {
    fun then(first: Int, second: Int) = if (result != 0) this else ChainBuilder(first.compareTo(second))

    fun <T> thenBy(first: T, second: T, comparator: Comparator<in T>) =
        if (result != 0) this else ChainBuilder(comparator.compare(first, second))

    fun build() = result

    companion object {
        @JvmStatic
        fun first(result: Int) = ChainBuilder(result)
    }
}
