// Stand-in for an appcompat view whose runnable clears a pending state and refreshes its drawable state.
package androidx.appcompat.widget

import android.content.Context
import android.view.View

open class u1_2(context: Context) : View(context) {
    @JvmField var E: Any? = null

    public override fun drawableStateChanged() = super.drawableStateChanged()
}
