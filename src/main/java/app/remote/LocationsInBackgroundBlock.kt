package app.remote

import app.model.DealLocation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that the deal-location lists hand to GlobalScope.async: the deal's stored
 * locations read by getLocationsInBackground. The continuation argument is the one the callers
 * pass (always null) and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LocationsInBackgroundCoroutine(locationId: Long, continuation: Continuation<*>?): suspend CoroutineScope.() -> Pair<List<DealLocation>, Exception?> =
    { getLocationsInBackground(locationId) }
