/*
 * Keeps a favorite cell's FrameBinding and passes its relative root to PaperViewHolder.
 */
package app.wallpaper.list

import app.binding.FrameBinding
import app.paper.PaperListAdapter
import app.paper.holder.PaperViewHolder

class FavoriteViewHolder(val binding: FrameBinding, adapter: PaperListAdapter) :
    PaperViewHolder(binding.getRelativeRoot(), adapter)
