// Stand-in for DivKit's image scale mapping.
package binding

import android.widget.ImageView
import model.Scale

object ScaleMapper {
    @JvmStatic
    fun toImageScale(scale: Scale): ImageView.ScaleType = when (scale) {
        Scale.FILL -> ImageView.ScaleType.CENTER_CROP
        Scale.NO_SCALE -> ImageView.ScaleType.CENTER
        Scale.FIT -> ImageView.ScaleType.FIT_CENTER
    }
}
