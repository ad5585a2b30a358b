/*
 * Gives RecyclerView items negative horizontal offsets so they overlap; the first and last items
 * get the full offset on their outer edge and half on the inner one.
 */
package app.gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import db.AppContextHolder

class PreviewOverScrollListener(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val context = AppContextHolder.appContext ?: throw IllegalArgumentException("EMLibrary未初始化")
        // Negative offsets let neighbouring items overlap.
        val offset = (-8f * context.resources.displayMetrics.density).toInt()
        // Position 0 is matched first, so a single-item list takes the first-item branch.
        when (position) {
            0 -> {
                outRect.left = offset
                outRect.right = offset / 2
            }

            state.itemCount - 1 -> {
                outRect.right = offset
                outRect.left = offset / 2
            }

            else -> {
                outRect.right = offset / 2
                outRect.left = offset / 2
            }
        }
    }
}
