// Stand-in for DivKit's action subscription record: the subscription and its view, held weakly.
package app.view

import android.view.View
import java.lang.ref.WeakReference
import subscription.Disposable

class ActionDisposable(val disposable: Disposable, view: View) {
    val view = WeakReference(view)
}
