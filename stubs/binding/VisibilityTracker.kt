// Stand-in for a visibility tracker: reports once when its target view stops being visible.
package binding

import android.view.View

class VisibilityTracker(val target: View, private val onHidden: () -> Unit) {
    var isTracking = true

    fun onTargetHidden() {
        isTracking = false
        onHidden()
    }
}
