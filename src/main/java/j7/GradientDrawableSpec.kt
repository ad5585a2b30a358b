package j7

import android.graphics.drawable.GradientDrawable

/** A GradientDrawable that can be copied, so a shared background is not changed in place. */
class GradientDrawableSpec : GradientDrawable(), Cloneable {
    /**
     * A new instance gets shape, corner radius, orientation and fill copied, so changing the copy
     * leaves the original alone.
     */
    public override fun clone(): GradientDrawableSpec {
        val copy = GradientDrawableSpec()
        copy.shape = shape
        copy.cornerRadius = cornerRadius
        copy.orientation = orientation
        val gradient = colors
        // Gradient colours take precedence. The solid colour is copied only when there is no
        // gradient.
        if (gradient != null) copy.colors = gradient else copy.color = color
        return copy
    }
}
