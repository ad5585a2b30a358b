/*
 * Packs two single-argument functions into one class selected by kind: kind 0 turns a number into
 * a non-negative float, and any other kind clears a RecyclerView's recycled pool and zeroes each
 * child's translation.
 */
package app.view

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class ViewLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // For example, -3 gives 0f and 2.5 gives 2.5f.
        0 -> (p1 as Number).toFloat().coerceAtLeast(0f)
        else -> (p1 as RecyclerView).let { recyclerView ->
            recyclerView.recycledViewPool.clear()
            for (child in recyclerView.children) {
                val view = child as View
                view.translationX = 0f
                view.translationY = 0f
            }
        }
    }

    companion object {
        @JvmField
        val nonNegative = ViewLambda(0)

        @JvmField
        val resetTranslation = ViewLambda(1)
    }
}
