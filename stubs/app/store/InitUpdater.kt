// Stand-in for androidx.datastore's initializer API: updateData during initialization.
package app.store

import kotlin.coroutines.Continuation

class InitUpdater(private val store: DataStoreImpl) {
    fun updateData(transform: Any?, continuation: Continuation<Any?>): Any? {
        val current = (store.stateFlow.value as ReadyState).value
        val next = (transform as ((Any?) -> Any?)?)?.invoke(current) ?: return current
        // Overwrites in place; DataStore renames a scratch file.
        store.produceFile().writeBytes(next as ByteArray)
        store.stateFlow.value = ReadyState(next)
        return next
    }
}
