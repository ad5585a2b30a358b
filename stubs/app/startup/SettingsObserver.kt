// Stand-in for an SDK settings observer: runs its action on the first change, then unregisters.
package app.startup

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import app.storage.StorageWatch

class SettingsObserver(
    private val context: Context,
    private val watch: StorageWatch,
    private val action: () -> Unit,
    kind: Int
) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean) {
        if (watch.notified) return
        watch.notified = true
        context.contentResolver.unregisterContentObserver(this)
        action()
    }
}
