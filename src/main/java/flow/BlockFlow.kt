/*
 * Holds a suspend block that AbstractFlow.collect runs against a SafeCollector.
 */
package flow

class BlockFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
