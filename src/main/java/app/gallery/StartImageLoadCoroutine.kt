/*
 * Builds a FileDownloader for one asset and attaches the progress listener before calling
 * download, so progress from the start reaches it.
 */
package app.gallery

import app.model.WallpaperAsset
import app.util.FileDownloader

class StartImageLoadCoroutine(
    private val item: WallpaperAsset,
    private val progressListener: ProgressDispatcher
) {
    suspend operator fun invoke() {
        val fileDownloader = FileDownloader(item)
        fileDownloader.listener = progressListener
        fileDownloader.download()
    }
}
