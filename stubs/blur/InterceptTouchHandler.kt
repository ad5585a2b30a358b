// Stand-in for DivKit's ParentScrollRestrictor: a touched gallery keeps its parent from taking the gesture.
package blur

import android.view.MotionEvent
import android.view.View

object InterceptTouchHandler {
    fun onInterceptTouchEvent(target: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            target.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
