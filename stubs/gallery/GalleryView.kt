// Stand-in for DivKit's gallery view (exposes its RecyclerView once created).
package gallery

import androidx.recyclerview.widget.RecyclerView

interface GalleryView {
    val recyclerView: RecyclerView?
}
