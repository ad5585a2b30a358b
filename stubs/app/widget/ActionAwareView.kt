// Stand-in for DivKit's ExpressionSubscriber on div views.
package app.widget

import subscription.Disposable

interface ActionAwareView {
    fun addSubscription(subscription: Disposable)
}
