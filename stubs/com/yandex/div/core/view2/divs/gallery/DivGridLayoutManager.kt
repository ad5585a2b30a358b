// Stand-in for DivKit's DivGridLayoutManager: a gallery laid out in columnCount spans.
package com.yandex.div.core.view2.divs.gallery

import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.layout.GalleryLayoutManager
import app.layout.Gallery
import binding.BindingContext
import blur.DivRecyclerView

class DivGridLayoutManager(
    context: BindingContext,
    view: DivRecyclerView,
    div: Gallery,
    orientation: Int,
) : GridLayoutManager(view.context, div.columnCount?.evaluate(context.resolver)?.toInt() ?: 1, orientation, false),
    GalleryLayoutManager {
    override fun asLayoutManager() = this
}
