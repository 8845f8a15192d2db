/*
 * A flow whose collect, typed Nothing, never returns normally.
 */
package flow

interface ConsumableFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
