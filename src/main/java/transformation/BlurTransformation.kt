/*
 * Downscales a bitmap onto a pooled ARGB_8888 bitmap, blurs that copy with the renderscript
 * Toolkit, and returns the result. equals, hashCode and the disk cache key all combine ID, radius
 * and sampling, so each setting is cached separately.
 */
package transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.Key
import com.google.android.renderscript.Toolkit
import java.security.MessageDigest

/**
 * Glide transformation that shrinks the image by [sampling] and blurs it with [radius] (1..25).
 */
class BlurTransformation(private val radius: Int = 25, private val sampling: Int = 1) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division floors the size, and coerceAtLeast keeps it at least 1: a width of 3
        // with sampling 4 gives 0, which becomes 1.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val scaled = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scaled)
        canvas.scale(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val blurred = Toolkit.blur(scaled, radius)
        // Toolkit.blur returns a separate bitmap, so the scaled intermediate can go back to the
        // pool right away.
        pool.put(scaled)
        return blurred
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // With the defaults, the bytes written are ID followed by "25" and "1".
        messageDigest.update((ID + radius + sampling).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    /**
     * With radius 25 and sampling 1, this gives ID.hashCode() + 25000 + 10.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    companion object {
        private const val ID = "transformation.BlurTransformation.1"
    }
}
