/*
 * Keeps the suspended state of DataStoreImpl.readAndInitialize between suspension points. Its
 * public fields hold that method's saved locals, and label records where it stopped. When resumed,
 * invokeSuspend stores the result, flags the label and calls readAndInitialize again with this
 * same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.store

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataReadContinuation(
    private val owner: DataStoreImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var store: DataStoreImpl? = null
    var mapper: InitUpdater? = null
    var current: Any? = null
    var serialized: Serializable? = null
    var label: Int = 0
    var previous: Any? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // 置最高位，表示从挂起点恢复
        label = label or Integer.MIN_VALUE
        // Whatever readAndInitialize returns is handed straight back to the coroutine machinery.
        return owner.readAndInitialize(this)
    }
}
