/*
 * Holds one banner page's FrameBinding; its root becomes the itemView.
 */
package banner

import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameBinding

class BannerViewHolder(
    val binding: FrameBinding,
) : RecyclerView.ViewHolder(binding.root)
