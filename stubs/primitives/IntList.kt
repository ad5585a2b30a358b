// Stand-in for Guava's Ints.asList: a List<Int> view of a range of an int array.
package primitives

class IntList(private val array: IntArray, private val start: Int, private val end: Int) : AbstractList<Int>() {
    override val size: Int
        get() = end - start

    /**
     * Unlike Guava, an index past size isn't rejected.
     */
    override fun get(index: Int): Int = array[start + index]
}
