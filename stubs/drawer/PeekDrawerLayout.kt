// Stand-in for DrawerLayout's package-private drawer lookup and its touch-cancel flag.
package drawer

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

open class PeekDrawerLayout(context: Context) : DrawerLayout(context) {
    @JvmField var K = false

    fun d(gravity: Int): View? {
        val wanted = GravityCompat.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childGravity = GravityCompat.getAbsoluteGravity((child.layoutParams as LayoutParams).gravity, layoutDirection)
            if (childGravity and Gravity.HORIZONTAL_GRAVITY_MASK == wanted) return child
        }
        return null
    }
}
