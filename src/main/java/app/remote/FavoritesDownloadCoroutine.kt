/*
 * Fetches the user's favourite deals and suppliers in one request, replaces the stored copies, and
 * returns page info for each list as a (deals, suppliers) pair. The token is derived from the
 * request's millisecond timestamp.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import app.model.FavoriteSupplier as Item
import org.json.JSONArray

class FavoritesDownloadCoroutine {
    suspend fun CoroutineScope.downloadAllFavorites() : Pair<*, *> {
        val timeStamp = System.currentTimeMillis()
        val token = calculateToken("$timeStamp", "YOUR_TOKEN_SECRET")
        val headers = linkedMapOf(
                "TypeOfRequest" to "MyFavorites",
                "TimeStamp" to "$timeStamp",
                "Token" to token
        )
        val request = RequestBuilderFactory.create(this)
        request.headers = headers
        val json = request.loadSettings().await() as JSONObject
        val deals = json.optJSONArray("DealList") ?: JSONArray()
        val favoriteDeals = parseSearchResults(deals)
        // Favourite deals are replaced even when DealList is missing, by an empty list.
        replaceFavorites(favoriteDeals, true)

        val suppliers = json.optJSONArray("Suppliers")
        // Unlike deals, stored suppliers are left untouched when "Suppliers" is absent. The
        // supplier count is then zero.
        val favoriteSuppliers = if (suppliers != null) {
            parseFavoriteItems(suppliers).toMutableList().also { list ->
                replaceItems(list, true)
            }
        } else {
            arrayListOf<Item>()
        }

        // Both counts are list sizes. For example, 3 deals and no "Suppliers" array give page info
        // for 3 and 0.
        return Pair(pageInfo(favoriteDeals.size), pageInfo(favoriteSuppliers.size))
    }
}
