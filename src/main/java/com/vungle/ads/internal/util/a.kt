package com.vungle.ads.internal.util

import d7.RateDialog

/** App holder: deferred steps. */
class a(private val target: Any, private val n: Int) : Runnable {
    override fun run() {
        when (n) {
            2 -> (target as RateDialog).dismiss()
        }
    }
}
