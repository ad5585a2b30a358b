// Stand-in for the media player's subtitle Cue.
package text

import android.graphics.Bitmap
import android.text.Layout
import bundling.Bundled

/**
 * Unlike the player's Cue, vertical is a Float here, and there is no size or bitmap height field.
 */
class Cue(
    val text: CharSequence?,
    val textAlignment: Layout.Alignment?,
    val multiRowAlignment: Layout.Alignment?,
    val bitmap: Bitmap?,
    val line: Float,
    val lineType: Int,
    val lineAnchor: Int,
    val position: Float,
    val positionAnchor: Int,
    val textSizeType: Int,
    val textSize: Float,
    val vertical: Float,
    val shear: Float,
    val windowColorSet: Boolean,
    val windowColor: Int,
    val lineSpacing: Int,
    val lineSpacingType: Float,
) : Bundled {
    companion object {
        const val KEY_TEXT = "text"
        const val KEY_TEXT_ALIGNMENT = "text_alignment"
        const val KEY_MULTI_ROW_ALIGNMENT = "multi_row_alignment"
        const val KEY_BITMAP = "bitmap"
        const val KEY_LINE = "line"
        const val KEY_LINE_TYPE = "line_type"
        const val KEY_LINE_ANCHOR = "line_anchor"
        const val KEY_POSITION = "position"
        const val KEY_POSITION_ANCHOR = "position_anchor"
        const val KEY_TEXT_SIZE = "text_size"
        const val KEY_TEXT_SIZE_TYPE = "text_size_type"
        const val KEY_VERTICAL = "vertical"
        const val KEY_SHEAR = "shear"
        const val KEY_WINDOW_COLOR = "window_color"
        const val KEY_WINDOW_COLOR_SET = "window_color_set"
        const val KEY_LINE_SPACING = "line_spacing"
        const val KEY_LINE_SPACING_TYPE = "line_spacing_type"
    }
}
