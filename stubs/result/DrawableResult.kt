// Stand-in for DivKit's image result holding a Drawable.
package result

import android.graphics.drawable.Drawable

class DrawableResult(@JvmField val drawable: Drawable) : ImageResult()
