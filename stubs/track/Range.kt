// Stand-in for a media track's scored range.
package track

class Range(@JvmField val score: Int) : Comparable<Range> {
    override fun compareTo(other: Range) = score.compareTo(other.score)

    fun compareWith(other: Range) = compareTo(other)
}
