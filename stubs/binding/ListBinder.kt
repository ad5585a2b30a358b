// Stand-in for DivKit's collection adapter: the visible items and their visibility.
package binding

import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

abstract class ListBinder : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = mutableListOf<IndexedValue<Any?>>()
    @JvmField val visibilityMap = WeakHashMap<Any?, Boolean>()

    fun notifyInserted(position: Int) = notifyItemInserted(position)

    fun notifyRemoved(position: Int) = notifyItemRemoved(position)
}
