package transform

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Shrinks the neighbouring pages by up to a tenth of their height as they move off centre. Both
 * preview screens (kind 0 HD, kind 1 live) use the same scale.
 */
class PreviewPageTransformer(val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Example: position 0 gives scale 1.0, ±0.5 gives 0.95, and ±1 or beyond gives 0.9.
        page.scaleY = 1f - 0.1f * min(1f, abs(position))
    }
}
