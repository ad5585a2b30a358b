package j7

import android.graphics.drawable.GradientDrawable

/** The gradient directions the app names. */
object GradientOrientation {
    /**
     * TOP runs top to bottom, with the first colour at the top edge.
     */
    @JvmField
    val TOP: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
}
