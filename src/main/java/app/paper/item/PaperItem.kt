package app.paper.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.paper.PaperListAdapter

/**
 * One cell of a PaperListAdapter: its layout, how to make its holder and how to fill it.
 */
abstract class PaperItem {
    abstract fun createViewHolder(view: View, adapter: PaperListAdapter): RecyclerView.ViewHolder

    abstract fun bindViewHolder(adapter: PaperListAdapter, holder: RecyclerView.ViewHolder, position: Int)

    /**
     * This also serves as the view type. Items with the same layout id must create the same holder
     * type, because the adapter builds it from the first such item.
     */
    abstract fun getLayoutId(): Int
}
