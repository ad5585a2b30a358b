// Stand-in for DivKit's gallery item helper.
package gallery

import androidx.recyclerview.widget.RecyclerView

class GalleryHelper(@JvmField val recyclerView: RecyclerView, @JvmField val view: GalleryView)
