package com.prisanex.background.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Draws shadowBitmap unscaled at the top-left corner, or nothing while it is null; assigning it
 * does not request a redraw.
 */
class BlurShadowView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var shadowBitmap: Bitmap? = null
    var targetView: View? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shadowBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }
}
