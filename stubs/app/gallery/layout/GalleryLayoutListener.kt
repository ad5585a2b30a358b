// Stand-in for DivKit's gallery scroll listener (visibility tracking and scroll logging are left out).
package app.gallery.layout

import androidx.recyclerview.widget.RecyclerView
import app.layout.Gallery
import binding.BindingContext
import blur.DivRecyclerView

class GalleryLayoutListener(
    context: BindingContext,
    view: DivRecyclerView,
    layoutManager: GalleryLayoutManager,
    div: Gallery,
) : RecyclerView.OnScrollListener()
