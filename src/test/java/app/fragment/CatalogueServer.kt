package app.fragment

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File

/**
 * Serves the catalogue's placeholder files on the app's host; a still (`_t.webp`, `.webp`) falls back
 * to its `.png`.
 */
fun catalogueServer(): MockWebServer = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // Example: /a/1_t.webp tries stubs/server/files/a/1_t.webp first, then
            // stubs/server/files/a/1.png.
            val path = "stubs/server/files" + request.requestUrl!!.encodedPath
            val file = listOf(path, path.removeSuffix(".webp").removeSuffix("_t") + ".png").map(::File).firstOrNull { it.isFile }
                ?: return MockResponse().setResponseCode(404)
            return MockResponse().setBody(Buffer().write(file.readBytes()))
        }
    }
    // Fixed port 8765, so only one such server can run at a time; every test shuts its server
    // down.
    start(8765)
}
