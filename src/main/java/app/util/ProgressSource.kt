/*
 * Forwards reads from the body's source and reports progress after each read. Each report gives
 * the running byte total, the body's content length and whether the end was reached, sent to the
 * listener cast to ProgressDispatcher.
 */
package app.util

import app.gallery.ProgressDispatcher
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource

class ProgressSource(delegate: BufferedSource, private val body: ProgressResponseBody) :
    ForwardingSource(delegate) {
    private var totalRead: Long = 0
    override fun read(sink: Buffer, byteCount: Long): Long {
        return try {
            val read = super.read(sink, byteCount)
            // A result of -1 marks end of stream and adds nothing. For example, reads of 8192 and
            // 100 followed by -1 report 8192, then 8292, then 8292 with done true.
            totalRead += if (read != -1L) read else 0L
            if (body.listener != null) {
                val responseBody = body.responseBody
                // OkHttp gives -1 here when the length is unknown.
                val contentLength = responseBody.contentLength()
                val done = read == -1L
                (body.listener as ProgressDispatcher?)?.reportProgress(
                    totalRead,
                    contentLength,
                    done
                )
            }
            read
        } catch (e: Exception) {
            // A failed read ends the download; FileDownloader reports it to the listener once
            throw e
        }
    }
}
