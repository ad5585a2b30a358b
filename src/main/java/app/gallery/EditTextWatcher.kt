/*
 * Routes text-change callbacks to one of three editors, chosen by mode, and casts the stored
 * target to the type that mode expects. Mode 0 clears the input hint as typing begins and restores
 * it once the text is empty. Mode 1 forwards the new text to each of a BlurEditText's listeners.
 * Any other mode tracks an AutoHeightEditText's visible line count.
 */
package app.gallery

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import blur.BlurEditText
import com.prisanex.background.ui.PhotoTextActivity
import ui.text.AutoHeightEditText
import wallpaper.hd.live.background.R

class EditTextWatcher(
    private val target: KeyEvent.Callback,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> (target as PhotoTextActivity).apply {
                binding.editInput.apply {
                    if (!hint.isNullOrEmpty()) hint = ""
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> (target as PhotoTextActivity).apply {
                if (s.isNullOrEmpty()) {
                    binding.editInput.hint = getString(R.string.hint_diy_text_input)
                }
            }

            1 -> (target as BlurEditText).apply {
                textListeners.forEach { it(s) }
            }

            else -> (target as AutoHeightEditText).apply {
                // The line count is at least 1 and capped at maxLines; for example, 7 lines with
                // maxLines 5 gives 5.
                val lines = if (lineCount == 0) 1 else lineCount.coerceAtMost(maxLines)
                // Only a layout height of -3 asks for a relayout when the line count changes
                if (layoutParams?.height == -3) {
                    if (currentLines != lines) {
                        currentLines = lines
                        requestLayout()
                    }
                } else {
                    currentLines = lines
                }
            }
        }
    }
}
