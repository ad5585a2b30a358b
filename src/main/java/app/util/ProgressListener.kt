package app.util

interface ProgressListener {
    /** Called when the download fails. */
    fun startTask()

    fun reportProgress(current: Long, total: Long, finished: Boolean)
}
