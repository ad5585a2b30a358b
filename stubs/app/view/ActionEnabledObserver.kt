// Stand-in for DivKit's is_enabled observer of an action: the view follows the enabled state.
package app.view

import android.view.View
import app.action.ActionBinder
import app.layout.DivAction
import expression.Resolver
import model.Div

class ActionEnabledObserver(
    binder: ActionBinder,
    divView: Div2View,
    resolver: Resolver,
    private val view: View,
    div: Div,
    action: DivAction,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        view.isEnabled = enabled
    }
}
