// Stand-in for androidx.customview's ViewDragHelper drag state.
package drag

class DragHelper {
    @JvmField var dragState = 0

    /**
     * Unlike ViewDragHelper, this does not notify its callback when the state changes.
     */
    fun setDragState(state: Int) {
        dragState = state
    }
}
