// Stand-in for DivKit's auto-height EditText: follows its line count.
package ui.text

import android.content.Context
import android.widget.EditText
import app.gallery.EditTextWatcher

class AutoHeightEditText(context: Context) : EditText(context) {
    var currentLines = 1

    init {
        addTextChangedListener(EditTextWatcher(this, 2))
    }
}
