/*
 * Holds a width and height, set by a constructor or by a View.MeasureSpec, and draws drawables
 * centred vertically on height / 2. applyMeasureSpec overwrites both fields, so later draw calls
 * use the new height. drawWithLabel draws a drawable and then a number label centred at the same
 * x.
 */
package app.drawing

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import app.label.TextLabelDrawable

class MeasureHelper {
    var width = 0
    var height = 0

    constructor() {
        width = 0
        // With no arguments the height starts at 32768, the same value applyMeasureSpec uses for
        // UNSPECIFIED, so drawing centres on y = 16384.
        height = 32768
    }

    constructor(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    constructor(measureSpec: Int)

    /**
     * EXACTLY sets both fields to the spec size; for example, an EXACTLY spec of 200 gives 200 x
     * 200. AT_MOST keeps only the height and sets the width to zero.
     */
    fun applyMeasureSpec(spec: Int) {
        val specMode = View.MeasureSpec.getMode(spec)
        val specSize = View.MeasureSpec.getSize(spec)

        when (specMode) {
            View.MeasureSpec.EXACTLY -> {
                width = specSize
                height = specSize
            }
            View.MeasureSpec.AT_MOST -> {
                width = 0
                height = specSize
            }
            View.MeasureSpec.UNSPECIFIED -> {
                width = 0
                height = 32768
            }
        }
    }

    /**
     * Maps a few specific height values to fixed codes and returns 0 for any other height.
     */
    fun getLayoutCode(): Int {
        return when (height) {
            2 -> 10
            5 -> 11
            29 -> 12
            42 -> 16
            22 -> 1 shl 30
            23 -> 15
            else -> 0
        }
    }

    fun drawCentered(canvas: Canvas, drawable: Drawable?, xPos: Int) {
        if (drawable == null) return

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // Bounds are symmetric around (xPos, height / 2) using integer halves, so odd sizes lose a
        // pixel. For example, a 15 x 15 drawable at xPos 100 with height 40 gets x 93..107 and y
        // 13..27.
        drawable.setBounds(
            xPos - drawableWidth / 2,
            height / 2 - drawableHeight / 2,
            xPos + drawableWidth / 2,
            height / 2 + drawableHeight / 2
        )
        drawable.draw(canvas)
    }

    fun drawInBounds(canvas: Canvas, drawable: Drawable?, xStart: Int, xEnd: Int) {
        if (drawable == null) return

        val drawableHeight = drawable.intrinsicHeight

        // The width stretches across xStart..xEnd, while the height stays intrinsic and vertically
        // centred.
        drawable.setBounds(
            xStart,
            height / 2 - drawableHeight / 2,
            xEnd,
            height / 2 + drawableHeight / 2
        )
        drawable.draw(canvas)
    }

    fun drawWithLabel(canvas: Canvas, xPos: Int, drawable: Drawable?, labelValue: Int, labelDrawable: TextLabelDrawable?) {
        drawCentered(canvas, drawable, xPos)

        if (labelDrawable != null) {
            val labelText = labelValue.toString()
            // The text and its measured half-width and half-height go into the label's state
            // before invalidateSelf and the second centred draw, so the label is laid out for the
            // new number.
            with(labelDrawable.state) {
                text = labelText
                val paint = this.paint
                val bounds = this.rect
                paint.getTextBounds(labelText, 0, labelText.length, bounds)
                textX = paint.measureText(labelText) / 2f
                textY = bounds.height() / 2f
            }
            labelDrawable.invalidateSelf()
            drawCentered(canvas, labelDrawable, xPos)
        }
    }
}
