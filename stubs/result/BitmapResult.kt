// Stand-in for DivKit's image result holding a Bitmap.
package result

import android.graphics.Bitmap

class BitmapResult(@JvmField val bitmap: Bitmap) : ImageResult()
