/*
 * Receives the values a flow emits; emit may suspend the emitter.
 */
package flow

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
