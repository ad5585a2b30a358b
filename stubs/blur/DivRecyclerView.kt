// Stand-in for DivKit's DivRecyclerView: the gallery's RecyclerView.
package blur

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.gallery.layout.PagerSnapStartHelper
import app.layout.ScrollMode

open class DivRecyclerView(context: Context) : RecyclerView(context) {
    var pagerSnapStartHelper: PagerSnapStartHelper? = null
    var scrollInterceptionAngle = 0f
    private var scrollMode = ScrollMode.DEFAULT
    private var interceptTouchHandler: InterceptTouchHandler? = null

    fun setScrollMode(mode: ScrollMode) {
        scrollMode = mode
    }

    fun setOnInterceptTouchEventListener(handler: InterceptTouchHandler?) {
        interceptTouchHandler = handler
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        interceptTouchHandler?.onInterceptTouchEvent(this, e) == true || super.onInterceptTouchEvent(e)
}
