/*
 * An open RecyclerView holder that keeps a reference to the adapter it belongs to.
 */
package app.paper.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.paper.PaperListAdapter

open class PaperViewHolder(itemView: View, val adapter: PaperListAdapter) :
    RecyclerView.ViewHolder(itemView)
