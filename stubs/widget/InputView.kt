// Stand-in for DivKit's input view.
package widget

import android.content.Context
import android.widget.EditText

open class InputView(context: Context) : EditText(context)
