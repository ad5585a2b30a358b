/*
 * Builds the DIY chooser from its own layout. What each of its four buttons does is left to
 * DialogActionClickListener, keyed by action number.
 */
package d7

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.view.DiyTypeCallback
import com.bumptech.glide.ViewLookup
import wallpaper.hd.live.background.R

/**
 * DIY chooser: close, text, blur and gradient, each a DialogActionClickListener action 0 to 3.
 */
class DiyTypeDialog(context: Context) : Dialog(context) {

    var listener: DiyTypeCallback? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_diy_type_dialog, null, false)
        // Each find throws NullPointerException naming the missing id, so a layout without one of
        // these views fails while the dialog is being built.
        val close = ViewLookup.find<ImageView>(root, R.id.iv_close)
        val text = ViewLookup.find<TextView>(root, R.id.tv_diy_text)
        val blur = ViewLookup.find<TextView>(root, R.id.tv_diy_blur)
        val gradient = ViewLookup.find<TextView>(root, R.id.tv_diy_gradient)
        setContentView(root)
        // Lets the back key dismiss the dialog.
        setCancelable(true)
        close.setOnClickListener(DialogActionClickListener(this, 0))
        text.setOnClickListener(DialogActionClickListener(this, 1))
        blur.setOnClickListener(DialogActionClickListener(this, 2))
        gradient.setOnClickListener(DialogActionClickListener(this, 3))
    }
}
