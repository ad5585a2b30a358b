// Stand-in for DivKit's image preview container.
package preview

import android.content.Context
import android.widget.FrameLayout

open class ImageContainer(context: Context) : FrameLayout(context)
