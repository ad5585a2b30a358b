// Stand-in for an SDK content watcher: a one-shot flag and its registered observer.
package watch

import android.database.ContentObserver

class ContentWatcher {
    @JvmField var finished = false
    @JvmField var observer: ContentObserver? = null

    companion object {
        @JvmField var contentPath: String? = null
    }
}
