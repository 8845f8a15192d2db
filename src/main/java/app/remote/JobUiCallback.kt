package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Waits for the job and then calls [callback] on the main thread, for launched jobs that return
 * nothing (the special deals' paging); the Deferred forms are app.util's.
 */
internal fun launchWithUiCallback(job: Job, callback: (Unit) -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main) { job.join(); callback(Unit) }
