// Stand-in for a DivKit callback that places a view in a frame.
package frame

import android.view.View
import android.widget.FrameLayout

fun interface FrameAttacher {
    fun attach(view: View?, frame: FrameLayout?)
}
