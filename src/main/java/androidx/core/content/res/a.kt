package androidx.core.content.res

import com.prisanex.background.ui.PreviewLiveActivity

/** App holder: a deferred step with one int argument. */
class a(private val target: Any, private val arg: Int, private val n: Int) : Runnable {
    override fun run() {
        when (n) {
            10 -> (target as PreviewLiveActivity).playVideoAt(arg)
        }
    }
}
