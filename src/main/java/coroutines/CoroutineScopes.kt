package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/**
 * GlobalScope is never cancelled, so work started here runs until it finishes.
 */
object CoroutineScopes {
    /** Work that outlives any screen. */
    val global: CoroutineScope get() = GlobalScope
}
