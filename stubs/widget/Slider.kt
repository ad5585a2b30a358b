// Stand-in for DivKit's SliderView: value range and tick mark drawables.
package widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

open class Slider(context: Context) : View(context) {
    var activeTickMarkDrawable: Drawable? = null
    var inactiveTickMarkDrawable: Drawable? = null
    var minValue = 0f
    var maxValue = 100f
}
