/*
 * Downloads a wallpaper asset's URL into the external cache, under a folder named after the
 * asset's category, using the URL's last path segment as the file name. When a listener is set, an
 * OkHttp network interceptor wraps the response body in ProgressResponseBody, so reading the body
 * reports progress through ProgressSource. download blocks the calling thread for the whole
 * request and reads the entire body into memory before writing it.
 */
package app.util

import app.gallery.ProgressDispatcher
import app.model.WallpaperAsset
import com.prisanex.background.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader(val asset: WallpaperAsset) {

    /**
     * Must be set before download runs. It is cast to ProgressDispatcher when the download fails.
     */
    var listener: ProgressListener? = null

    fun download() {
        val path = asset.url
        val sections = path.split("/")
        // For a URL ending in ".../walls/sky.jpg" this gives "sky.jpg"; a URL ending in "/" gives
        // an empty name.
        val fileName = sections[sections.size - 1]
        val cacheFile = MyApplication.getContext().externalCacheDir?.path + File.separator + asset.category + File.separator + fileName
        val file = File(cacheFile)
        file.parentFile?.mkdirs()

        val request: Request = Request.Builder().url(asset.url).build()
        // Wraps the response body so that download progress reaches the listener
        val client: OkHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor { chain: Interceptor.Chain ->
                val originalResponse: Response = chain.proceed(chain.request())
                if (listener == null) {
                    originalResponse
                } else {
                    originalResponse.newBuilder().body(ProgressResponseBody(originalResponse.body!!, listener)).build()
                }
            }
            .build()

        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Unexpected code $response")
                FileOutputStream(file).use { fos ->
                    val buff = response.body!!.bytes()
                    fos.write(buff)
                }
            }
        } catch (e: Exception) {
            (listener as ProgressDispatcher?)?.startTask()
        }
    }
}
