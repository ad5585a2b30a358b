// Stand-in for Glide's GifDrawable: its state reaches the frame loader's decoder.
package app.drawable

import android.graphics.drawable.Drawable

abstract class AnimatedDrawable(@JvmField val state: State) : Drawable() {
    class State(@JvmField val frameLoader: FrameLoader)

    class FrameLoader(@JvmField val decoder: Any)
}
