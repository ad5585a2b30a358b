package app.gallery

import app.util.FileDownloader
import app.model.WallpaperAsset

class ProgressListenerLambda(
    private val task: WallpaperAsset,
    private val listener: ProgressDispatcher
) : suspend () -> Unit {
    /**
     * 在协程中执行下载任务。
     *
     * 流程：
     * 1. 创建 [FileDownloader] 实例，绑定下载任务与进度监听器；
     * 2. 调用 [FileDownloader.download] 启动下载；
     * 3. 下载过程中通过 [listener] 向 UI 回报进度。
     */
    override suspend fun invoke() {
        val downloader = FileDownloader(task)
        // The listener is attached before download() so every progress report from it reaches the
        // dispatcher.
        downloader.listener = listener
        downloader.download()
    }
}
