// Stand-in for androidx.datastore's SingleProcessDataStore internals: file, state flow, actor.
package app.store

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DataStoreImpl(private val fileProducer: () -> File, scope: CoroutineScope) {
    @JvmField val stateFlow = MutableStateFlow<Any>(Unit)
    @JvmField val actor = SimpleActor(scope) { message ->
        if (message is ReadMessage && stateFlow.value !is ReadyState) {
            suspendCoroutineUninterceptedOrReturn<Any?> { readAndInitialize(it) }
        }
    }
    private val file by lazy { SwitchingLambda(this, 0).invoke() as File }

    fun produceFile(): File = fileProducer()

    fun readAndInitialize(continuation: Continuation<Any?>): Any? {
        // Keeps raw bytes, empty without a file; DataStore decodes through its serializer,
        // defaulting when absent.
        stateFlow.value = ReadyState(if (file.exists()) file.readBytes() else ByteArray(0))
        return Unit
    }

    companion object {
        @JvmField val activeFilesLock = Any()
        @JvmField val activeFiles = mutableSetOf<String>()
    }
}
