// Stand-in for a deferred DivKit action.
package effects

fun interface PendingAction {
    fun perform()
}
