// Stand-in for a DivKit view binding holder.
package views

import android.view.View

class ViewBinder(@JvmField val boundView: View)
