// Stand-in for the data flow's dropWhile step: drops the state seen before the read was asked for.
package app.store

import kotlin.coroutines.Continuation

class StaleStateFilter(private val seen: Any?, completion: Continuation<Any?>?) : suspend (Any) -> Boolean {
    override suspend fun invoke(state: Any): Boolean = seen !is ReadyState && state === seen
}
