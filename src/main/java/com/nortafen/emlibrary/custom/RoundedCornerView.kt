/*
 * Draws a solid rounded rectangle over the whole view, with radius and colour read from XML and
 * changeable later. The init block copies them into the paint once; onDraw rebuilds the path from
 * the current size on every pass, so the setters only store a value and call invalidate.
 */
package com.nortafen.emlibrary.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.nortafen.emlibrary.R
import db.AppContextHolder

class RoundedCornerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
        View(context, attributeSet, 0) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    private var viewColor = 0  // view的颜色
    private var cornerRadius = 20f  //圆角半径

    init {
        // Without attributes the defaults stay: radius 20 px and colour 0, which is fully
        // transparent.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundedCornerView)
            // The radius is converted to whole pixels before it is stored as a float.
            cornerRadius =
                    typedArray.getDimensionPixelSize(0, cornerRadius.toInt())
                            .toFloat()
            viewColor = typedArray.getColor(1, Color.TRANSPARENT)
            typedArray.recycle()
        }
        paint.color = viewColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        path.reset() // Clear previous path
        // Add rounded corners to the path
        path.addRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, Path.Direction.CW)

        // Fill the rounded shape with the view color
        canvas.drawPath(path, paint)
    }

    fun setCornerRadius(radius : Float) {
        cornerRadius = radius
        invalidate()
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the context in
     * AppContextHolder; requireNotNull throws IllegalArgumentException if that context is not set.
     */
    fun setViewColor(@ColorRes color : Int) {
        viewColor = requireNotNull(AppContextHolder.appContext) {
            "EMLibrary\u672a\u521d\u59cb\u5316"
        }.getColor(color)
        paint.color = viewColor
        invalidate()
    }
}
