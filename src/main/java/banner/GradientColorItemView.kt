package banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.PanelBinding

/**
 * One cell of the gradient list: the thumbnail (header) and its selection border (body).
 */
class GradientColorItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Must be assigned before setCover or setSelect, or lateinit throws.
     */
    lateinit var binding: PanelBinding

    /**
     * header must be an ImageView, or the cast throws.
     */
    fun setCover(resId: Int) {
        (binding.header as ImageView).setImageResource(resId)
    }

    fun setSelect(selected: Boolean) {
        // INVISIBLE keeps the cell's layout when deselected.
        binding.body.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
