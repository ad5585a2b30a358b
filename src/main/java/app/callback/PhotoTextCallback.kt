package app.callback

import banner.ColorSelectCallback
import com.prisanex.background.ui.PhotoTextActivity

/**
 * Colour row of the photo-text editor: [type] 0 is the text box background, 1 the text colour.
 */
class PhotoTextCallback(@JvmField val activity: PhotoTextActivity, @JvmField val type: Int) : ColorSelectCallback
