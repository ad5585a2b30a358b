package app.paper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paper.item.PaperItem

/**
 * Adapter over PaperItems; the view type is the item's layout id.
 */
class PaperListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<PaperItem> = ArrayList()

    fun setItems(list: List<PaperItem>) {
        // The given list is copied into items, so later changes to it do not reach the adapter.
        // All rows are redrawn.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Removes in the order given, so callers pass indexes from the highest down.
     */
    fun removeItems(indexes: List<Int>) {
        for (index in indexes) {
            // Each removal shifts later items down. For example, removing [1, 3] in that order
            // deletes original items 1 and 4.
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The view type is a layout id, so the holder comes from the first item with that layout.
        // All items that share a layout must create the same kind of holder.
        return items.first { it.getLayoutId() == viewType }.createViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindViewHolder(this, holder, position)
    }
}
