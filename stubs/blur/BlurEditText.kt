// Stand-in for DivKit's input EditText: calls its text listeners after each change.
package blur

import android.content.Context
import android.text.Editable
import android.widget.EditText
import app.gallery.EditTextWatcher

class BlurEditText(context: Context) : EditText(context) {
    val textListeners = ArrayList<(Editable?) -> Unit>()

    init {
        addTextChangedListener(EditTextWatcher(this, 1))
    }
}
