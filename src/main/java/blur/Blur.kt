/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur and mirrors them horizontally. blur
 * copies or downscales the source into result and wraps it in an input Allocation. It runs the
 * blur into a second Allocation of the same type, copies that back into result, then frees all
 * three native objects. mirror is a static helper that needs no RenderScript.
 */
package blur

import android.graphics.Bitmap
import android.graphics.Matrix
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics

class Blur(
    @JvmField val renderScript: RenderScript
) {
    fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        // A zero radius returns the caller's bitmap itself, not a copy.
        if (radius == 0)
            return bitmap

        // Radii above 25 are reached by blurring a downscaled copy
        var sampling = 1f
        var rad = radius

        if (rad > 25) {
            // For example, radius 50 gives sampling 2 and rad 25, so a 1000x800 bitmap is blurred
            // at 500x400 and returned at that smaller size.
            sampling = rad.toFloat() / 25
            rad = 25
        }

        val result = if (sampling == 1f) {
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width / sampling).toInt(),
                (bitmap.height / sampling).toInt(),
                false
            )
        }

        val input = Allocation.createFromBitmap(
            renderScript,
            result
        )
        val output = Allocation.createTyped(renderScript, input.type)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

        script.setRadius(rad.toFloat())
        script.setInput(input)
        script.forEach(output)

        output.copyTo(result)

        input.destroy()
        output.destroy()
        script.destroy()

        return result
    }

    companion object {
        @JvmStatic
        fun mirror(bitmap: Bitmap): Bitmap {
            val matrix = Matrix().apply { preScale(-1f, 1f) }
            val res = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                false
            )
            res.density = DisplayMetrics.DENSITY_DEFAULT
            return res
        }
    }
}
