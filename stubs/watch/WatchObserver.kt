// Stand-in for an SDK content observer: reports the first change once, then unregisters.
package watch

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

class WatchObserver(
    private val context: Context,
    private val watcher: ContentWatcher,
    private val callback: (Boolean) -> Unit,
    kind: Int
) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean) {
        if (watcher.finished) return
        watcher.finished = true
        context.contentResolver.unregisterContentObserver(this)
        callback(true)
    }
}
