// Stand-in for DivKit's image view with a scale.
package widget

import android.content.Context
import android.widget.ImageView

open class ScalableImageView(context: Context) : ImageView(context) {
    fun setImageScale(scale: ScaleType) {
        scaleType = scale
    }
}
