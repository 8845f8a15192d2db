/*
 * Defines a stream that hands its values to a FlowCollector when collected.
 */
package flow

interface Flow<T> {
    suspend fun collect(collector: FlowCollector<T>)
}
