/*
 * Implements a two-argument function whose behaviour is chosen by strategy. Strategies 0, 1 and 2
 * take a Bitmap and an optional File for the gradient, blur or text screen. onResult clears that
 * screen's loading flag, then either shows a failure toast and passes nulls to the stored
 * callback, or stores the file and a WallpaperAsset built from it on the activity and passes both
 * on. Any other strategy makes it a touch handler that plays targetObj's Animation on press and
 * callbackFn's on release or cancel.
 */
package app.gallery

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import app.model.WallpaperAsset
import com.prisanex.background.ui.GradientColorActivity
import com.prisanex.background.ui.PhotoBlurActivity
import com.prisanex.background.ui.PhotoTextActivity
import kotlin.jvm.internal.Lambda
import java.io.File
import wallpaper.hd.live.background.R

/**
 * targetObj and callbackFn change meaning with strategy: for 0 to 2 they are the host activity and
 * a two-argument result callback, and otherwise two Animation objects.
 */
class ResultCallbackLambda(
    private val strategy: Int,
    private val targetObj: Any?,
    private val callbackFn: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The bitmap is never read here; only whether file is null decides success or failure.
     */
    fun onResult(bitmap: Bitmap, file: File?) {
        when (strategy) {
            0 -> {
                val activity = targetObj as GradientColorActivity
                activity.loadingState.value = false
                // On failure the callback still runs, with both arguments null, so the caller
                // hears back in either case.
                if (file == null) {
                    val message = activity.getString(R.string.toast_wallpaper_create_failed)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    (callbackFn as Function2<File?, WallpaperAsset?, Unit>).invoke(null, null)
                } else {
                    activity.cachedFile = file
                    // The asset takes its size from file.length() and its path from file.path,
                    // e.g. a 2,048,000-byte file gives an asset of size 2,048,000 at that path.
                    val wallpaper = WallpaperAsset("", "diyCreate", file.length(), "hd", true, file.path)
                    activity.cachedImage = wallpaper
                    (callbackFn as Function2<File?, WallpaperAsset?, Unit>).invoke(file, wallpaper)
                }
            }
            1 -> {
                val activity = targetObj as PhotoBlurActivity
                activity.loadingState.value = false
                if (file == null) {
                    val message = activity.getString(R.string.toast_wallpaper_create_failed)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    (callbackFn as Function2<File?, WallpaperAsset?, Unit>).invoke(null, null)
                } else {
                    activity.photoFile = file
                    val wallpaper = WallpaperAsset("", "diyCreate", file.length(), "hd", true, file.path)
                    activity.blurFilter = wallpaper
                    (callbackFn as Function2<File?, WallpaperAsset?, Unit>).invoke(file, wallpaper)
                }
            }
            else -> {
                // Strategy 2 lands in this branch; invoke sends only strategies 0 to 2 to
                // onResult.
                val activity = targetObj as PhotoTextActivity
                activity.isLoading.value = false
                if (file == null) {
                    val message = activity.getString(R.string.toast_wallpaper_create_failed)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    (callbackFn as Function2<File?, WallpaperAsset?, Unit>).invoke(null, null)
                } else {
                    activity.photoFile = file
                    val wallpaper = WallpaperAsset("", "diyCreate", file.length(), "hd", true, file.path)
                    activity.photoInfo = wallpaper
                    (callbackFn as Function2<File?, WallpaperAsset?, Unit>).invoke(file, wallpaper)
                }
            }
        }
    }

    /**
     * Strategies 0 to 2 require p1 to be a Bitmap and p2 a File or null, otherwise the casts throw
     * ClassCastException; all of them return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (strategy) {
            0 -> {
                onResult(p1 as Bitmap, p2 as File?)
                Unit
            }
            1 -> {
                onResult(p1 as Bitmap, p2 as File?)
                Unit
            }
            2 -> {
                onResult(p1 as Bitmap, p2 as File?)
                Unit
            }
            else -> {
                val view = p1 as View
                val event = p2 as MotionEvent
                // Only views that would react to a click, that is enabled, clickable and with a
                // click listener attached, get the press animation; other views get none.
                if (view.isEnabled && view.isClickable && view.hasOnClickListeners()) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            (targetObj as Animation?)?.let { view.startAnimation(it) }
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            (callbackFn as Animation?)?.let { view.startAnimation(it) }
                        }
                    }
                }
                Unit
            }
        }
    }
}
