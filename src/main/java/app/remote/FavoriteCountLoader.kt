/*
 * Requests the favourites list with a limit of -1 and returns how many entries come back in
 * DealList, or 0 when that array is missing.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

class FavoriteCountLoader : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = scope.load()

    suspend fun CoroutineScope.load(): Int {
        val api = RequestBuilderFactory.create(this)
        api.headers = FavoritesUtil.buildFavoritesQuery(limit = -1)
        // The call returns a deferred, and awaiting it suspends until the response JSON arrives.
        val deferredResult = api.loadSettings()
        val result = deferredResult.await()
        val deals: JSONArray? = result.optJSONArray("DealList")
        return deals?.length() ?: 0
    }
}
