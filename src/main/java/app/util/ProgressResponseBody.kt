/*
 * Wraps an OkHttp response body so that reads pass through ProgressSource, while keeping the
 * original content type and length. The wrapped source is built on the first source() call and
 * then reused, so every read shares one byte counter.
 */
package app.util

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val listener: ProgressListener?,
) :
    ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    override fun contentType(): MediaType? {
        return this.responseBody.contentType()
    }

    override fun contentLength(): Long {
        return this.responseBody.contentLength()

    }

    override fun source(): BufferedSource {
        if (this.bufferedSource == null) {
            this.bufferedSource = ProgressSource(this.responseBody.source(), this).buffer()
        }

        return this.bufferedSource!!
    }
}
