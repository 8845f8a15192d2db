/*
 * A StateFlow with a settable value that is also a FlowCollector.
 */
package flow

interface MutableStateFlow2<T> : StateFlow<T>, ConsumableFlow<T>, FlowCollector<T> {
    override var value: T
}
