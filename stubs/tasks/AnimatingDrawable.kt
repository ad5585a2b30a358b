// Stand-in for a library drawable that animates until told to stop.
package tasks

import android.graphics.drawable.Drawable

abstract class AnimatingDrawable : Drawable() {
    @JvmField var animating = false

    fun animate(animating: Boolean) {
        this.animating = animating
    }
}
