package blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.model.WallpaperAsset
import com.prisanex.background.ui.PhotoBlurActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallpaper.hd.live.background.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Renders [view] (the blurred backdrop with the photo on it) to filesDir/diy and hands the file
 * and its DIY asset to [onReady] on the main thread. A failed render only tells the user.
 */
fun blurPhotoInBackground(scope: CoroutineScope, view: View, onReady: (File, WallpaperAsset) -> Unit) {
    scope.launch(Dispatchers.Main) {
        try {
            // createBitmap throws IllegalArgumentException for a 0-wide or 0-high view; that is
            // caught below.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Drawing stays on the main thread; only the file write moves to IO.
            view.draw(Canvas(bitmap))
            val file = withContext(Dispatchers.IO) {
                // The timestamp in the name makes each render a new file.
                val target = File(view.context.filesDir, "diy" + File.separator + "diy_" + System.currentTimeMillis() + ".png")
                target.parentFile?.mkdirs()
                FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                target
            }
            // Back on Main after withContext, so onReady may touch views.
            onReady(file, WallpaperAsset("", "diyCreate", file.length(), "hd", true, file.path))
        } catch (e: IllegalArgumentException) {
            renderFailed(view)
        } catch (e: IOException) {
            renderFailed(view)
        }
    }
}

/**
 * The loading state is cleared only when the view's context is a PhotoBlurActivity; otherwise only
 * the toast shows.
 */
private fun renderFailed(view: View) {
    Toast.makeText(view.context, view.context.getString(R.string.toast_wallpaper_create_failed), Toast.LENGTH_SHORT).show()
    (view.context as? PhotoBlurActivity)?.loadingState?.value = false
}
