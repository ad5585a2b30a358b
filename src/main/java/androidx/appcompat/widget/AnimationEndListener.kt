/*
 * Runs one step when an animator ends, picked by kind: 9 calls navigateToMain on a SplashActivity
 * target, and every other kind does nothing.
 */
package androidx.appcompat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.prisanex.background.ui.SplashActivity

/** Animation listeners. */
class AnimationEndListener(private val target: Any, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            9 -> (target as SplashActivity).navigateToMain()
        }
    }
}
