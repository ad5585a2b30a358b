package app.select

import android.app.Dialog
import android.content.Context
import app.binding.PanelBinding
import app.gallery.GradientColorHolder

/**
 * Bottom dialog listing the gradients; the click listener fills [binding] and [listener].
 */
class ColorSelectDialog(context: Context) : Dialog(context) {
    /**
     * Reading binding before it is filled throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PanelBinding
    var listener: GradientColorHolder? = null
}
