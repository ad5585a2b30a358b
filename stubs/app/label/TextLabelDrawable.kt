// Stand-in for DivKit's slider thumb text drawable: draws its state's text centred in its bounds.
package app.label

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class TextLabelDrawable : Drawable() {
    class State {
        var text = ""
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = Rect()
        var textX = 0f
        var textY = 0f
    }

    val state = State()

    override fun draw(canvas: Canvas) {
        canvas.drawText(state.text, bounds.centerX() - state.textX, bounds.centerY() + state.textY, state.paint)
    }

    override fun getIntrinsicWidth() = state.rect.width()

    override fun getIntrinsicHeight() = state.rect.height()

    override fun setAlpha(alpha: Int) {
        state.paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        state.paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
