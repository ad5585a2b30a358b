// Stand-in for DivKit's Div2View (the host view of a layout).
package host

import android.view.View

open class DivView(@JvmField val view: View)
