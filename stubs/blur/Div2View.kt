// Stand-in for DivKit's DivHolderViewMixin: the binding, border and subscriptions behind a div view.
package blur

import android.view.View
import app.layout.DivLayoutItem
import binding.BindingContext
import expression.Resolver
import model.ViewStyle
import subscription.Disposable

class Div2View {
    class BorderSupport {
        var isDrawing = false
        var borderDrawer: DivBorderDrawer? = null
        var needClipping = true
    }

    class Attachment {
        val views = ArrayList<View>()

        fun isAttached() = views.isNotEmpty()
    }

    val borderSupport = BorderSupport()
    val attachment = Attachment()
    var bindingContext: BindingContext? = null
    var div: DivLayoutItem? = null
    val subscriptions: MutableList<Disposable> = ArrayList()

    fun bindView(view: View) {
        attachment.views.add(view)
    }

    fun unbindView(view: View) {
        attachment.views.remove(view)
    }

    fun addSubscription(disposable: Disposable?) {
        if (disposable != null && disposable !== Disposable.NULL) subscriptions.add(disposable)
    }

    fun applyStyle(view: View, resolver: Resolver, style: ViewStyle?) {
        borderSupport.borderDrawer = style?.let { DivBorderDrawer(it).apply { resize(view.width, view.height) } }
        view.invalidate()
    }

    fun resetBinding() {
        bindingContext = null
        div = null
    }

    fun resize(width: Int, height: Int) {
        borderSupport.borderDrawer?.resize(width, height)
    }

    fun release() {
        subscriptions.forEach { it.close() }
        subscriptions.clear()
    }

    fun setNeedClipping(needClipping: Boolean) {
        borderSupport.needClipping = needClipping
    }
}
