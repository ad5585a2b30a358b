// Stand-in for DivKit's wrap container.
package widget

import android.content.Context
import android.widget.LinearLayout

open class FlowLayout(context: Context) : LinearLayout(context) {
    fun setWrapDirection(direction: Int) {
        orientation = direction
    }
}
