package androidx.appcompat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.prisanex.background.ui.SplashActivity

/** App holder: animation listeners. */
class d_2(private val target: Any, private val n: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (n) {
            9 -> (target as SplashActivity).navigateToMain()
        }
    }
}
