// Stand-in for DrawerLayout.ViewDragCallback: the drawer edge it watches and its drag helper.
package drawer

import androidx.customview.widget.ViewDragHelper

class DrawerDragCallback(@JvmField val drawerLayout: PeekDrawerLayout, @JvmField val gravity: Int, @JvmField val dragger: ViewDragHelper)
