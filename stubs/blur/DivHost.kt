// Stand-in for DivKit's DivHolderView: what a div view delegates to its mixin.
package blur

import android.view.View
import app.layout.DivLayoutItem
import binding.BindingContext
import expression.Resolver
import model.SeparatorDiv
import model.ViewStyle
import subscription.Disposable

interface DivHost {
    var bindingContext: BindingContext?
    val div: SeparatorDiv?
    val divBorderDrawer: DivBorderDrawer?
    val needClipping: Boolean
    val subscriptions: MutableList<Disposable>

    fun isDrawing(): Boolean
    fun bindView(view: View)
    fun unbindView(view: View)
    fun isAttached(): Boolean
    fun addSubscription(disposable: Disposable?)
    fun applyStyle(view: View, resolver: Resolver, style: ViewStyle?)
    fun resetBinding()
    fun release()
    fun setDiv(div: DivLayoutItem?)
    fun setDrawing(drawing: Boolean)
    fun setNeedClipping(needClipping: Boolean)
}
