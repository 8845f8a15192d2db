package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Starts background work whose result is collected later (await, launchWithUiCallback,
 * withUiCallback). Every form starts at once in GlobalScope unless a scope is given.
 */
object CoroutineLauncher {
    /**
     * async starts the block at once; a failure is held in the Deferred and thrown on await.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> T): Deferred<T> = GlobalScope.async(block = block)

    /**
     * The given context is added to GlobalScope's own.
     */
    fun <T> launch(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
        GlobalScope.async(context, block = block)

    /** [flags] is not read: the coroutine always starts at once. */
    fun <T> launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        coroutine: suspend CoroutineScope.() -> T,
        flags: Int = 0
    ): Deferred<T> = scope.async(context ?: EmptyCoroutineContext, block = coroutine)

    /**
     * The same as launch(block): starts at once in GlobalScope.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> = launch(block)

    fun <T> run(block: suspend CoroutineScope.() -> T): Deferred<T> = launch(block)
}
