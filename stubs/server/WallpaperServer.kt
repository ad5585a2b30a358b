// Stand-in for the wallpaper host: serves the catalogue's placeholder files (stubs/server/files) on 127.0.0.1.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * `/res2/<category>/<n>.png` and its stills `<n>_t.webp` / `<n>.webp` are one placeholder image;
 * a live wallpaper has its own `<n>.webp` still and `<n>.mp4`. Anything else is 404.
 */
class WallpaperServer(
    private val root: File = File(System.getProperty("user.dir"), "stubs/server/files"),
    port: Int = PORT
) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    val port: Int
        get() = server.address.port

    fun start(): WallpaperServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val file = find(exchange.requestURI.path)
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val type = when (file.extension) {
            "png" -> "image/png"
            "mp4" -> "video/mp4"
            else -> "image/webp"
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, file.length())
        exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    private fun find(path: String): File? {
        val asked = File(root, path)
        if (asked.isFile) return asked
        if (asked.extension != "webp") return null
        return File(asked.path.removeSuffix(".webp").removeSuffix("_t") + ".png").takeIf { it.isFile }
    }

    companion object {
        /** The port res/raw/wallpaper_info's host names. */
        const val PORT = 8765
    }
}
