// Stand-in for a media track's start and end bounds.
package track

class Bounds(@JvmField val start: Long, @JvmField val end: Long) {
    companion object {
        @JvmStatic
        fun compareStart(first: Bounds, second: Bounds) = first.start.compareTo(second.start)

        @JvmStatic
        fun compareEnd(first: Bounds, second: Bounds) = first.end.compareTo(second.end)
    }
}
