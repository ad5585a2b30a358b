// Stand-in for DivKit's text pre-draw listener.
package listener

import android.view.ViewTreeObserver

abstract class PreDrawListener : ViewTreeObserver.OnPreDrawListener
