// Stand-in for a media track segment (ordered by its start).
package track

class Segment<T>(@JvmField val start: Long, @JvmField val item: T) {
    fun compareWith(other: Segment<*>) = start.compareTo(other.start)
}
