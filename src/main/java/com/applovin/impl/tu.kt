package com.applovin.impl

import app.gallery.CaptureBlurLambda
import com.prisanex.background.ui.MainActivity
import kotlinx.coroutines.launch

/** App holder: deferred steps with a delay. */
class tu(private val target: Any, private val delay: Long, private val n: Int) : Runnable {
    override fun run() {
        when (n) {
            5 -> {
                val activity = target as MainActivity
                activity.scope.launch { CaptureBlurLambda(delay, activity).invoke() }
            }
        }
    }
}
