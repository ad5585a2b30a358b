// Stand-in for material's TextInputLayout: its end icon view and error text.
package com.google.android.material.textfield

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

open class TextInputLayout(context: Context) : LinearLayout(context) {
    @JvmField val v_4 = EndLayout(ImageButton(context).also { addView(it) })
    private val errorView = TextView(context).also { addView(it) }

    /**
     * Null only empties the view here, while the library hides the error.
     */
    fun setError(error: CharSequence?) {
        errorView.text = error
    }

    class EndLayout(@JvmField val z: View)
}
