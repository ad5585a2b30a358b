// Stand-in for DivKit's DivBorderDrawer: clips a view to its rounded corners and strokes its border.
package blur

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import model.ViewStyle

class DivBorderDrawer(private val border: ViewStyle) {
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = border.strokeColor
        strokeWidth = border.strokeWidth
    }

    fun resize(width: Int, height: Int) {
        path.reset()
        path.addRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(), border.cornerRadius, border.cornerRadius, Path.Direction.CW
        )
    }

    fun b(canvas: Canvas) {
        canvas.clipPath(path)
    }

    fun c(canvas: Canvas) {
        if (border.strokeWidth > 0f) canvas.drawPath(path, paint)
    }
}
