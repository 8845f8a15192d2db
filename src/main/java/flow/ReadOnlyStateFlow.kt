/*
 * Hides a MutableStateFlow behind the StateFlow interface by delegation, and on fuse decides
 * whether the requested buffering needs a new operator.
 */
package flow

import kotlin.coroutines.CoroutineContext
import cl.BufferOverflow
import el.ChannelFlowOperatorImpl
import el.FusibleFlow

class ReadOnlyStateFlow<T>(source: MutableStateFlow<T>) : StateFlow<T> by source, FusibleFlow<T> {

    override fun fuse(context: CoroutineContext,
                      capacity: Int,
                      onBufferOverflow: BufferOverflow): Flow<T> {
        // For example, capacity 1 with DROP_OLDEST or capacity 0 with SUSPEND returns this, while
        // capacity 64 with SUSPEND builds a ChannelFlowOperatorImpl.
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
                    (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) this
        else
            ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
    }
}
