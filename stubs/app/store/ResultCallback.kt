// Stand-in for an SDK content watcher's result callback: keeps the last result.
package app.store

import android.app.Application

class ResultCallback(application: Application, kind: Int) : (Boolean) -> Unit {
    @JvmField var result: Boolean? = null

    override fun invoke(ready: Boolean) {
        result = ready
    }
}
