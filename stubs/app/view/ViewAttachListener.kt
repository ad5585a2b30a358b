// Stand-in for DivKit's per-view action subscription: closing it releases the view's actions.
package app.view

import android.view.View
import app.action.ActionBinder
import subscription.Disposable

class ViewAttachListener(private val binder: ActionBinder, private val view: View) : Disposable {
    override fun close() {
        binder.viewActions!!.remove(view)?.forEach { binder.releaseAction(it) }
    }
}
