/*
 * Implements one Comparator whose ordering rule is chosen by kind. It covers byte arrays, timeline
 * entries, ranks, groups, markers, rows, tiles, lists of segments, ranges or bounds, integers with
 * -1 as a sentinel, and, by default, events. Kind 12 builds further instances of this class to
 * find the extreme bounds in each list before it combines the results through ChainBuilder.
 */
package app.ui.dispatch

import chain.ChainBuilder
import event.Event
import group.Group
import group.Marker
import platform.Flags
import rank.Rank
import table.Row
import tile.Tile
import timeline.Entry
import timeline.Timeline
import track.Bounds
import track.Defaults
import track.Range
import track.Segment
import java.util.Collections
import java.util.Comparator
import kotlin.math.min

/**
 * kind is fixed for the instance; kinds not listed, including 1, fall through to the event
 * ordering.
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        when (kind) {
            0 -> return compareArrays(o1 as ByteArray, o2 as ByteArray)
            2 -> return compareEntries(o1 as Entry<Any?, Any?>, o2 as Entry<Any?, Any?>)
            3 -> return compareEntries(o1 as Entry<Any?, Any?>, o2 as Entry<Any?, Any?>)
            4 -> return compareEntries(o1 as Entry<Any?, Any?>, o2 as Entry<Any?, Any?>)
            // Descending by rank, because o2 is the receiver of compareTo.
            5 -> {
                val a = o1 as Rank
                return (o2 as Rank).rank.compareTo(a.rank)
            }
            6 -> {
                val a = o1 as Group
                return a.leader.rank.compareTo((o2 as Group).leader.rank)
            }
            7 -> {
                val c = o1 as Marker
                return c.stamp.compareTo((o2 as Marker).stamp)
            }
            8 -> {
                val a = o1 as Row
                // Descending by row index, via subtraction.
                return (o2 as Row).index - a.index
            }
            9 -> {
                // Only the first element of each list is compared; an empty list throws
                // IndexOutOfBoundsException.
                val a = o1 as List<*>
                return (a[0] as Segment<*>).compareWith((o2 as List<*>)[0] as Segment<*>)
            }
            10 -> {
                val a = o1 as Int
                val b = o2 as Int
                val ordering = Defaults.ordering
                // -1 sorts before every other value and the rest sort ascending; for example, [3,
                // -1, 1] sorts to [-1, 1, 3].
                if (a == -1) {
                    if (b == -1) {
                        return 0
                    }
                    return -1
                } else if (b == -1) {
                    return 1
                }
                return a - b
            }
            11 -> {
                val a = o1 as Int
                val b = o2 as Int
                val ordering = Defaults.ordering
                return 0
            }
            12 -> {
                val a = o1 as List<Any>
                val b = o2 as List<Any>
                // Kinds 14 and 15 compare by start, so a1 and a2 are the bounds with the greatest
                // start in each list. Collections.max throws NoSuchElementException on an empty
                // list.
                val a1 = Collections.max(a, SortComparator(14))
                val a2 = Collections.max(b, SortComparator(15))
                // In order, ChainBuilder receives the start comparison of those maxima, then the
                // two list sizes, then the bounds with the greatest end in each list, compared by
                // end.
                return ChainBuilder.first(SortComparator(16).compare(a1, a2)).then(a.size, b.size)
                    .thenBy(Collections.max(a, SortComparator(17)), Collections.max(b, SortComparator(18)), SortComparator(19))
                    .build()
            }
            13 -> {
                val a = o1 as List<Range>
                // Range elements must be mutually comparable, since max uses their natural order.
                return Collections.max(a).compareWith(Collections.max(o2 as List<Range>))
            }
            14 -> return Bounds.compareStart(o1 as Bounds, o2 as Bounds)
            15 -> return Bounds.compareStart(o1 as Bounds, o2 as Bounds)
            16 -> return Bounds.compareStart(o1 as Bounds, o2 as Bounds)
            17 -> return Bounds.compareEnd(o1 as Bounds, o2 as Bounds)
            18 -> return Bounds.compareEnd(o1 as Bounds, o2 as Bounds)
            19 -> return Bounds.compareEnd(o1 as Bounds, o2 as Bounds)
            20 -> {
                val a = o1 as Tile
                return a.position - (o2 as Tile).position
            }
            21 -> {
                val a = o1 as Tile
                return a.weight.compareTo((o2 as Tile).weight)
            }
            else -> {
                val a = o1 as Event
                val b = o2 as Event
                // Events order first by ascending id, then by their tag pairs taken position by
                // position.
                if (a.id != b.id) {
                    return (a.id - b.id).toInt()
                }
                val a1 = a.tags
                val b1 = b.tags
                for (i in 0 until min(a1.size, b1.size)) {
                    val a2 = a1[i]
                    val b2 = b1[i]
                    val cmp = a2.first.compareTo(b2.first)
                    // When the first parts match, the second parts decide.
                    if (cmp != 0) {
                        return cmp
                    }
                    val cmpSecond = a2.second.compareTo(b2.second)
                    if (cmpSecond != 0) {
                        return cmpSecond
                    }
                }
                // When one tag list is a prefix of the other, the shorter comes first; for
                // example, [(a,1)] sorts before [(a,1),(b,2)].
                return a1.size - b1.size
            }
        }
    }

    // equal lengths compare byte by byte, otherwise the shorter array comes first
    private fun compareArrays(first: ByteArray, second: ByteArray): Int {
        if (first.size == second.size) {
            for (i in first.indices) {
                val b = first[i]
                val b1 = second[i]
                if (b != b1) {
                    // Bytes are signed, so -1 sorts before 1; for example, [1, 2] compared with
                    // [1, 5] gives -3.
                    return b - b1
                }
            }
            return 0
        }
        return first.size - second.size
    }

    /**
     * Orders entries by ascending timestamp and returns exactly -1, 0 or 1.
     */
    private fun compareEntries(first: Entry<Any?, Any?>, second: Entry<Any?, Any?>): Int {
        val mode = Timeline.mode
        val c = first.timestamp
        val c1 = second.timestamp
        val level = Flags.level
        if (c < c1) {
            return -1
        }
        return if (c == c1) 0 else 1
    }
}
