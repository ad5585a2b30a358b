// Stand-in for the data flow's map step: emits the value of each ready state.
package app.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlbumSelectAction(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = flow.collect { collector.emit((it as ReadyState).value!!) }
}
