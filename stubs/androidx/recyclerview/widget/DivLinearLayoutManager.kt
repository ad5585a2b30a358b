// Stand-in for DivKit's DivLinearLayoutManager: a one-column gallery's layout manager.
package androidx.recyclerview.widget

import app.gallery.layout.GalleryLayoutManager
import app.layout.Gallery
import binding.BindingContext
import blur.DivRecyclerView

class DivLinearLayoutManager(
    context: BindingContext,
    view: DivRecyclerView,
    div: Gallery,
    orientation: Int,
) : LinearLayoutManager(view.context, orientation, false), GalleryLayoutManager {
    override fun asLayoutManager() = this
}
