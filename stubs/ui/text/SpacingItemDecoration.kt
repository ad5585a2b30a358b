// Stand-in for DivKit's gallery item spacing decoration.
package ui.text

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val mainSpacing: Int,
    private val crossSpacing: Int,
    private val orientation: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mainSpacing, crossSpacing)
        } else {
            outRect.set(0, 0, crossSpacing, mainSpacing)
        }
    }
}
