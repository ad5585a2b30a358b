/*
 * Snapshots a view into a PNG in the external cache's diyCreate folder and hands the bitmap plus
 * the file to a callback on the main thread. If writing fails, the callback gets the bitmap and
 * null instead. saveViewBitmap launches saveBitmap on the IO dispatcher, so drawing and
 * compression run off the main thread, and saveBitmap switches to Main only for the callback.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.prisanex.background.MyApplication
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun saveBitmap(view: View, onSaved: (Bitmap, File?) -> Unit) {
    var outStream: FileOutputStream? = null
    try {
        // Bitmap.createBitmap throws if width or height is zero, for example before the view is
        // laid out, so the view must already be measured.
        val viewSnapshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(viewSnapshot)
        val backgroundDrawable: Drawable? = view.background
        // The background is painted first so transparent parts of the view show it; with no
        // background, black fills the canvas.
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.BLACK)
        }
        view.draw(canvas)
        val fileName = "${System.currentTimeMillis()}.png"
        val cacheFile =
            MyApplication.getContext().externalCacheDir?.path + File.separator + "diyCreate"+File.separator + fileName
        val file = File(cacheFile)
        file.parentFile?.mkdirs()
        try {
            outStream = FileOutputStream(file)
            viewSnapshot.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
            withContext(Dispatchers.Main){
                onSaved(viewSnapshot, file)
            }
        } catch (e: Exception) {
            e.message
            withContext(Dispatchers.Main){
                onSaved(viewSnapshot, null)
            }
        }
    } finally {
        // Runs on success, on write failure and on any earlier exception, so an opened stream is
        // closed in every case.
        outStream?.close()
    }
}

/** Renders [view] to a file off the main thread; [callback] gets the result on the main thread. */
fun saveViewBitmap(scope: CoroutineScope, view: View, callback: (Bitmap, File?) -> Any?) {
    scope.launch(Dispatchers.IO) {
        saveBitmap(view) { bitmap, file -> callback(bitmap, file) }
    }
}
