package app.gallery

import app.model.MediaData

/**
 * Told which photo of the picker grid was tapped.
 */
fun interface ItemClickListener {
    /**
     * As a fun interface, it lets callers pass a lambda that takes the tapped MediaData.
     */
    fun onItemClick(m: MediaData)
}
