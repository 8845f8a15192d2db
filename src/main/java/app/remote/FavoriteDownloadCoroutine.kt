/*
 * Posts a favorites query for one page and parses deals and suppliers from the JSON reply. Each
 * list is handed, with the isFavorited flag, to a local replace function. Page info is then built
 * from each list's size.
 */
package app.remote

import app.auth.PostApi
import org.json.JSONArray
import org.json.JSONObject
import app.remote.ListPage as PageInfoImpl
import app.model.FavoriteSupplier as FavoriteItem

/**
 * Downloads a page of favorites, stores its deals and suppliers locally
 * and returns the page info for both.
 */
suspend fun downloadFavorites(
    page: Int,
    isFavorited: Boolean
): Pair<PageInfoImpl, PageInfoImpl> {
    val contract = PostApi().apply {
        headers = buildFavoritesQuery(page)
    }

    val jsonObject = contract.loadSettings().await() as JSONObject

    // A missing DealList is parsed as an empty array, so its page info counts zero.
    var dealList = parseSearchResults(jsonObject.optJSONArray("DealList") ?: JSONArray())
    replaceFavorites(dealList, isFavorited)

    // Parse suppliers
    var favoriteItems: MutableList<FavoriteItem> = ArrayList<FavoriteItem>()
    // Without a Suppliers array, no supplier replace runs and the supplier page info is built from
    // size zero.
    val favoriteItemsArray = jsonObject.optJSONArray("Suppliers")
    if (favoriteItemsArray != null) {
        favoriteItems = parseFavoriteItems(favoriteItemsArray).toMutableList()
        replaceItems(favoriteItems, isFavorited)
    }

    return Pair(
        pageInfo(dealList.size),
        pageInfo(favoriteItems.size)
    )
}
