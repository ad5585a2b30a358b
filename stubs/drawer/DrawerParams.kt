// Stand-in for DrawerLayout.LayoutParams with its package-private peeking flag.
package drawer

import androidx.drawerlayout.widget.DrawerLayout

class DrawerParams(width: Int, height: Int) : DrawerLayout.LayoutParams(width, height) {
    @JvmField var peeking = false
}
