/*
 * Keeps each view's set of actions in step with a new action list. Each action gets one
 * subscription to its enabled expression, held with its view in actionDisposables, and bindActions
 * closes the subscriptions of actions that leave the list. The maps must be assigned before any
 * call, since every access forces them with !!. A companion helper copies evaluated layout weights
 * onto WeightLayoutParams and requests layout only when a weight changes.
 */
package app.action

import android.view.View
import expression.Resolver
import model.Div
import app.layout.DivAction
import app.layout.DivLayoutItem
import app.view.ActionDisposable
import app.view.ActionEnabledObserver
import app.view.Div2View
import app.view.ViewAttachListener
import app.widget.ActionAwareView
import java.util.HashMap
import java.util.WeakHashMap
import ui.text.WeightLayoutParams

class ActionBinder {

    var owner: Any? = null

    var listeners: Any? = null

    /**
     * Views are weak keys, so entries for collected views can drop out; each value is the set of
     * actions currently bound to that view.
     */
    var viewActions: WeakHashMap<View, MutableSet<DivAction>>? = null
    var actionDisposables: HashMap<DivAction, ActionDisposable>? = null
    var attachedViews: WeakHashMap<View, Unit>? = null

    fun releaseAction(action: DivAction) {
        // An unknown action returns at once; otherwise its subscription is closed before the
        // action is taken out of its view's set.
        val actionDisposable = actionDisposables!!.remove(action) ?: return
        actionDisposable.disposable.close()
        val view = actionDisposable.view.get() ?: return
        viewActions!![view]?.remove(action)
    }

    fun bindActions(
        view: View,
        div2View: Div2View,
        resolver: Resolver,
        div: Div,
        actions: List<DivAction>
    ) {
        if (!attachedViews!!.containsKey(view) && view is ActionAwareView) {
            view.addSubscription(ViewAttachListener(this, view))
            attachedViews!![view] = Unit
        }
        val viewActions = viewActions!!
        val old = viewActions[view] ?: emptySet()
        // Example: old {A, B} and actions [B, C] give toKeep {B}. A's subscription is closed, C is
        // released from any earlier binding and subscribed anew, and the view ends with {B, C}.
        val toKeep = actions.intersect(old)
        val newSet = toKeep.toMutableSet()
        for (action in old) {
            if (!toKeep.contains(action)) {
                actionDisposables!!.remove(action)?.disposable?.close()
            }
        }
        for (action in actions) {
            if (!toKeep.contains(action)) {
                newSet.add(action)
                // Releasing first closes any subscription the action still holds, including one on
                // another view, so only one stays live; a duplicate in the list is resubscribed
                // the same way.
                releaseAction(action)
                actionDisposables!![action] = ActionDisposable(
                    action.isEnabled().observe(
                        resolver,
                        ActionEnabledObserver(this, div2View, resolver, view, div, action)
                    ),
                    view
                )
            }
        }

        viewActions[view] = newSet
    }

    companion object {
        @JvmStatic
        fun applyLayoutWeights(view: View, resolver: Resolver, params: DivLayoutItem) {
            val horizontalWeight = params.horizontalWeight
            val horizontalParams = view.layoutParams as? WeightLayoutParams
            if (horizontalParams != null) {
                // Long values outside the Int range are clamped to its bounds
                val hw = horizontalWeight?.evaluate(resolver)
                    ?.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())?.toInt() ?: 1
                if (horizontalParams.horizontalWeight != hw) {
                    horizontalParams.horizontalWeight = hw
                    view.requestLayout()
                }
            }
            val verticalWeight = params.verticalWeight
            val verticalParams = view.layoutParams as? WeightLayoutParams
            if (verticalParams != null) {
                val vw = verticalWeight?.evaluate(resolver)
                    ?.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())?.toInt() ?: 1
                if (verticalParams.verticalWeight != vw) {
                    verticalParams.verticalWeight = vw
                    view.requestLayout()
                }
            }
        }
    }
}
