package flow

import el.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Each collection wraps the collector with the caller's coroutine context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // BlockFlow is the only subclass, so its block is run directly
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // In finally, so it also runs when the block throws or is cancelled.
            safeCollector.release()
        }
    }
}
