// Stand-in for DivKit's tabs state.
package tabs

class TabsState {
    @JvmField var position = 0L
}
