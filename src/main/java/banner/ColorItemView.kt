/*
 * Draws one colour resource as a solid fill and shows or hides a selection mark over it.
 */
package banner

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.prisanex.background.databinding.LayoutColorSelectItemBinding

/**
 * One colour cell of a ColorSelectView.
 */
class ColorItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * While this is null, both setters silently do nothing.
     */
    var binding: LayoutColorSelectItemBinding? = null

    fun setColor(colorRes: Int) {
        binding?.ivColor?.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, colorRes)))
    }

    fun setColorSelected(selected: Boolean) {
        // INVISIBLE keeps the mark's space, so selecting never resizes the cell.
        binding?.ivSelect?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
