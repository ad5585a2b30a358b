/*
 * Keeps the suspended state of InitUpdater.updateData, storing that method's locals in public
 * fields and its resume point in label. On resumption, invokeSuspend records the incoming result,
 * flags the label and calls updateData again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.store

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DataUpdateContinuation(
    private val owner: InitUpdater,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var input: Any? = null
    var store: DataStoreImpl? = null
    var cached: Any? = null
    var holder: Ref.ObjectRef<Any?>? = null
    var candidate: Any? = null
    var label: Int = 0
    var pending: Any? = null

    override fun invokeSuspend(input: Result<Any?>): Any? {
        this.input = input
        // 置最高位，表示从挂起点恢复
        label = label or Integer.MIN_VALUE
        // The first argument is null on every resumption. The method's return value goes back
        // unchanged to the coroutine machinery.
        return owner.updateData(null, this)
    }
}
