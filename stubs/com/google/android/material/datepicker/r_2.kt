// Stand-in for DivKit's gallery UpdateStateScrollListener: records the first visible item and its offset.
package com.google.android.material.datepicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.layout.GalleryLayoutManager
import app.state.DivStateEntry
import app.state.DivViewState

class r_2(
    private val blockId: String,
    private val state: DivViewState,
    private val layoutManager: GalleryLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager.asLayoutManager() as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        val first = manager.findViewByPosition(position) ?: return
        val offset = if (manager.orientation == RecyclerView.HORIZONTAL) first.left else first.top
        state.states[blockId] = DivStateEntry(position, offset)
    }
}
