// Stand-in for Room's InvalidationTracker.ObserverWrapper: tells its observer which of its tables changed.
package androidx.room

class u_2(private val tableIds: IntArray, private val observer: (Set<Int>) -> Unit) {
    fun a(invalidatedTableIds: Set<Int>) {
        val changed = tableIds.filter { it in invalidatedTableIds }.toSet()
        if (changed.isNotEmpty()) observer(changed)
    }
}
