// Stand-in for DivKit's tabs layout: its adapter and the pager it drives.
package widget

import android.content.Context
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

open class TabsView(context: Context) : FrameLayout(context) {
    @JvmField var divTabsAdapter: Adapter? = null

    class Adapter(@JvmField var pagerHolder: PagerHolder?)

    class PagerHolder(@JvmField val pager: ViewPager)
}
