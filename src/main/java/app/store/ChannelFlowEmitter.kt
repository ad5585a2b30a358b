/*
 * Streams the store's states to a collector, first queuing a read request whenever the current
 * state is not a ReadyState. The request goes into the actor's message channel. The actor's
 * pending-message counter decides whether a new MessageLoop coroutine has to be launched in the
 * actor's scope. Collection then continues on the state flow, skipping leading states that
 * StaleStateFilter matches against the snapshot taken at entry.
 */
package app.store

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class ChannelFlowEmitter(private val store: DataStoreImpl) {

    suspend fun emit(collector: FlowCollector<Any>) {
        // The snapshot is read once. It is used both as the payload of the read request and as the
        // reference for filtering stale states, so both see the same value.
        val state = store.stateFlow.value

        // 数据尚未就绪时，先向消息队列投递读取请求
        if (state !is ReadyState) {
            val finalState = ReadMessage(state)
            val channel = (store.actor.messageQueue as Channel<ReadMessage>)

            // trySend never suspends. A closed channel rethrows its close cause, or a
            // ClosedSendChannelException if it was closed without one.
            val result = channel.trySend(finalState)

            if (result.isClosed) {
                throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
            }
            // Any other failed send, such as a full buffer, fails this check with an
            // IllegalStateException.
            check(result.isSuccess)

            // 队列由空变为非空时启动消费协程
            val addCount = (store.actor.remainingMessages as AtomicInteger).getAndIncrement()
            // getAndIncrement returns the count before the increment. Only the caller that moves
            // it from 0 to 1 launches the loop; later callers rely on the loop that is already
            // running.
            if (addCount == 0) {
                (store.actor.scope as CoroutineScope).launch(block = MessageLoop(store.actor, null))
            }
        }

        // 跳过过期状态后输出后续所有状态
        collector.emitAll(
            AlbumSelectAction(
                flow = store.stateFlow.dropWhile(StaleStateFilter(state, null))
            )
        )
    }
}
