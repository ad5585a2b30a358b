/*
 * Clips the image to a rounded rectangle before it is drawn, using either one radius for all
 * corners or four separate corner radii. Radii come from XML in init; each setter only stores a
 * value and invalidates, and onDraw rebuilds the clip path from the current size every time.
 */
package com.nortafen.emlibrary.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.nortafen.emlibrary.R

class RoundedImageView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    private var cornerRadius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    private val clipPath = Path()
    private val rect = RectF()

    init {
        // All five radii default to 0, giving square corners.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedImageView)
        cornerRadius = typedArray.getDimension(2, 0f)
        topLeftRadius = typedArray.getDimension(3, 0f)
        topRightRadius = typedArray.getDimension(4, 0f)
        bottomLeftRadius = typedArray.getDimension(0, 0f)
        bottomRightRadius = typedArray.getDimension(1, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        clipPath.reset()
        rect.set(0f, 0f, width, height)
        // A positive uniform radius overrides the per-corner values: cornerRadius 8 with
        // topLeftRadius 20 gives 8 on every corner. The four radii are used only when it is 0 or
        // negative.
        if (cornerRadius > 0) {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        } else {
            // The array holds x/y pairs clockwise from top-left, so bottom-right comes before
            // bottom-left.
            clipPath.addRoundRect(rect, floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            ), Path.Direction.CW)
        }

        // Clipping has to come before super.onDraw so the image is painted only inside the path.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    fun setBottomLeftRadius(radius: Float) {
        bottomLeftRadius = radius
        invalidate()
    }

    fun setBottomRightRadius(radius: Float) {
        bottomRightRadius = radius
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setTopLeftRadius(radius: Float) {
        topLeftRadius = radius
        invalidate()
    }

    fun setTopRightRadius(radius: Float) {
        topRightRadius = radius
        invalidate()
    }
}
