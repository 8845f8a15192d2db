/*
 * Moves a BlockFlow onto a given dispatcher by wrapping it in a channel-backed operator, and
 * returns it unchanged when the context is empty.
 */
package flow

import al.CoroutineDispatcher
import al.Job
import cl.BufferOverflow
import el.ChannelFlowOperatorImpl
import el.FusibleFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> BlockFlow<T>._context_(context: CoroutineDispatcher): Flow<T> {
    // A context that holds a Job makes require throw IllegalArgumentException before any wrapping.
    require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
    return if ((context as CoroutineContext) != EmptyCoroutineContext) {
        if ((this as Any) is FusibleFlow<*>) ((this as Any) as FusibleFlow<T>).fuse(context, -3, BufferOverflow.SUSPEND)
        else ChannelFlowOperatorImpl(this, context)
    } else this
}
