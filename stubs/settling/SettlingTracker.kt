// Stand-in for material's BottomSheetBehavior.StateSettlingTracker: posts one settle step per frame.
package settling

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tasks.InvalidationTask

class SettlingTracker(@JvmField val behavior: BottomSheetBehavior<*>, private val view: View) {
    @JvmField var posted = false
    @JvmField var targetState = 0

    fun continueSettlingToState(state: Int) {
        targetState = state
        if (!posted) {
            view.postOnAnimation(InvalidationTask(this, 14))
            posted = true
        }
    }
}
