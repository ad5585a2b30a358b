// Stand-in for DivKit's DivGalleryItemHelper: scrolling a gallery's linear or grid layout manager.
package app.gallery.layout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

interface GalleryLayoutManager {
    fun asLayoutManager(): RecyclerView.LayoutManager

    fun scrollToItem(position: Int, alignment: GalleryAlignment) = scrollToItemWithOffset(position, 0, alignment)

    // The item is placed at the offset whatever the alignment.
    fun scrollToItemWithOffset(position: Int, offset: Int, alignment: GalleryAlignment) {
        (asLayoutManager() as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
    }
}
