/*
 * A LinearLayout that only holds state: a BannerBinding and album name assigned later, plus an
 * optional AlbumCallback.
 */
package banner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.BannerBinding

class AlbumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: BannerBinding
    lateinit var album: String
    var mCallback: AlbumCallback? = null
}
