/*
 * Holds sizing state for one TextView together with its pre-draw listener, and detaches that
 * listener from the view tree observer before dropping the reference.
 */
package app.view

import android.widget.TextView
import config.SizeConfig
import listener.PreDrawListener

class TextSizeHelper(val textView: TextView) {

    var needsUpdate = false
    var sizeConfig: SizeConfig? = null
    var autoSizeConfig: AutoSizeConfig? = null
    var preDrawListener: PreDrawListener? = null

    fun clearPreDrawListener() {
        preDrawListener?.let {
            textView.viewTreeObserver.removeOnPreDrawListener(it)
        }
        preDrawListener = null
    }
}
