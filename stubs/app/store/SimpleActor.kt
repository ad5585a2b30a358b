// Stand-in for androidx.datastore's SimpleActor: a queue drained by one coroutine at a time.
package app.store

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class SimpleActor(@JvmField val scope: CoroutineScope, @JvmField val consumeMessage: suspend (Any?) -> Unit) {
    @JvmField val messageQueue = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val remainingMessages = AtomicInteger(0)
}
