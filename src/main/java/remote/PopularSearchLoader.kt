package remote

import app.model.PopularSearch
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** The popular searches from the backend (app.remote.PopularSearchLoader), as a deferred result. */
object PopularSearchLoader {
    /**
     * Starts at once in GlobalScope and is not cancelled with any screen; a failure is thrown on
     * await.
     */
    fun load(): Deferred<List<PopularSearch>> = GlobalScope.async { app.remote.PopularSearchLoader()() }
}
