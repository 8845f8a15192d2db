package app.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Awaits the deferred and hands its value to [callback] on the main thread. Launched in
 * GlobalScope like [then], so the callback still runs after the caller's screen is gone; an
 * exception from await is not caught here (the background blocks return their errors as values).
 */
fun <T> Deferred<T>.launchWithUiCallback(callback: (T) -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main) { callback(await()) }

/** Starts the block in GlobalScope and hands its value to [callback] on the main thread. */
infix fun <T> (suspend () -> T).launchWithUiCallback(callback: (T) -> Unit): Job =
    GlobalScope.async { this@launchWithUiCallback() }.launchWithUiCallback(callback)

/** The same, with the deferred passed first. */
@JvmName("launchDeferredWithUiCallback")
fun <T> launchWithUiCallback(result: Deferred<T>, callback: (T) -> Unit): Job =
    result.launchWithUiCallback(callback)

/**
 * These are alias names; each starts the same GlobalScope job as launchWithUiCallback.
 */
infix fun <T> Deferred<T>.withUiCallback(callback: (T) -> Unit): Job = launchWithUiCallback(callback)

fun <T> Deferred<T>.onResult(callback: (T) -> Unit): Job = launchWithUiCallback(callback)

/** Runs [callback] on the main thread once the job has finished, however it finished. */
fun Job.onComplete(callback: () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) {
    // join returns on completion, failure or cancellation alike. The callback runs in its own job,
    // so cancelling the watched job does not stop it.
    join()
    callback()
}
