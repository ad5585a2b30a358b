/*
 * A Runnable whose step is chosen by kind. Kind 5 starts CaptureBlurLambda with the stored delay
 * on MainActivity's scope, and any other kind does nothing.
 */
package com.applovin.impl

import app.gallery.CaptureBlurLambda
import com.prisanex.background.ui.MainActivity
import kotlinx.coroutines.launch

/** Deferred steps with a delay. */
class DelayedStep(private val target: Any, private val delay: Long, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as MainActivity
                activity.scope.launch { CaptureBlurLambda(delay, activity).invoke() }
            }
        }
    }
}
