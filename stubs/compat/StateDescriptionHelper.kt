// Stand-in for androidx.core's ViewCompat accessibility property (state description).
package compat

import android.os.Build
import android.view.View

class StateDescriptionHelper(
    private val tagKey: Int,
    contentChangeType: Int,
    private val frameworkMinimumSdk: Int,
    kind: Int
) {
    fun set(view: View, value: CharSequence?) {
        if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
            view.stateDescription = value
        } else {
            // Unlike androidx, this sends no accessibility change event here.
            view.setTag(tagKey, value)
        }
    }
}
