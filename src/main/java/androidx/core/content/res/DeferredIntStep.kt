package androidx.core.content.res

import com.prisanex.background.ui.PreviewLiveActivity

/** A deferred step with one int argument. */
class DeferredIntStep(private val target: Any, private val arg: Int, private val kind: Int) : Runnable {
    override fun run() {
        // Kind 10 plays the live preview's video at page arg. Other kinds do nothing.
        when (kind) {
            10 -> (target as PreviewLiveActivity).playVideoAt(arg)
        }
    }
}
