// Stand-in for DivKit's linear container.
package widget

import android.content.Context
import android.widget.LinearLayout

open class LinearView(context: Context) : LinearLayout(context)
