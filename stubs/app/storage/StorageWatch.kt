// Stand-in for an SDK storage watch: a one-shot flag and its registered observer.
package app.storage

import android.database.ContentObserver

class StorageWatch {
    @JvmField var notified = false
    @JvmField var observer: ContentObserver? = null

    companion object {
        @JvmField var key: String? = null
    }
}
