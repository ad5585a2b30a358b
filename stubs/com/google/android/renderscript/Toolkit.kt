// Stand-in for the RenderScript Toolkit's native blur: a box blur (radius 5 unless given) in plain Kotlin.
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {
    private const val RADIUS = 5

    @JvmStatic
    fun a(bitmap: Bitmap): Bitmap = blur(bitmap, RADIUS)

    /** The library's blur, [radius] clamped to 1..25. */
    @JvmStatic
    fun blur(bitmap: Bitmap, radius: Int = RADIUS): Bitmap {
        // A radius outside 1..25 is clamped here, where the library's blur throws an
        // IllegalArgumentException.
        val r = radius.coerceIn(1, 25)
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // Horizontal pass, then vertical pass over its result.
        val rows = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) rows[y * w + x] = average(pixels, x, y, w, h, 1, 0, r)
        val out = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) out[y * w + x] = average(rows, x, y, w, h, 0, 1, r)
        // This is always ARGB_8888 here, while the library returns a bitmap in the input's config.
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(out, 0, w, 0, 0, w, h)
        return result
    }

    private fun average(src: IntArray, x: Int, y: Int, w: Int, h: Int, dx: Int, dy: Int, radius: Int): Int {
        var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
        for (i in -radius..radius) {
            val px = x + i * dx
            val py = y + i * dy
            if (px < 0 || py < 0 || px >= w || py >= h) continue
            val c = src[py * w + px]
            a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
            n++
        }
        return ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
    }
}
