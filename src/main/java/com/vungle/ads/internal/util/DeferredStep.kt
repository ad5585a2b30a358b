/*
 * A Runnable whose step is chosen by kind. Kind 2 dismisses a RateDialog, and any other kind does
 * nothing.
 */
package com.vungle.ads.internal.util

import d7.RateDialog

/** Deferred steps. */
class DeferredStep(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as RateDialog).dismiss()
        }
    }
}
