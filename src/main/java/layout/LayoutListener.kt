/*
 * Global-layout callback whose what selects the action: 0 passes ptr, cast to
 * CustomizableMediaView, to its static b. Any other value checks a tracking VisibilityTracker and
 * calls onTargetHidden once its target is not VISIBLE.
 */
package layout

import android.view.View
import android.view.ViewTreeObserver
import binding.VisibilityTracker
import com.monetization.ads.nativeads.CustomizableMediaView

class LayoutListener(
    @JvmField val ptr: Any,
    @JvmField val what: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (what) {
            0 -> {
                val view = ptr as CustomizableMediaView
                CustomizableMediaView.b(view)
            }
            else -> {
                val view = ptr as VisibilityTracker
                if (view.isTracking) {
                    if (view.target.getVisibility() != View.VISIBLE) {
                        view.onTargetHidden()
                    }
                }
            }
        }
    }
}
