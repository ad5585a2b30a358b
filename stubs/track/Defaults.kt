// Stand-in for a track selector's default ordering.
package track

object Defaults {
    @JvmField val ordering: Comparator<Int> = naturalOrder()
}
