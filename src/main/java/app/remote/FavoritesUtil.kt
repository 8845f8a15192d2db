/*
 * Helpers for the favourites request: building its query fields, parsing the returned JSON arrays
 * into deal and supplier models, and writing those lists into the local database. Parsing skips
 * entries the mappers reject, and the replace functions write through the DAOs of
 * DatabaseManager.database.
 */
package app.remote

import app.model.Favorite as Deal
import app.model.Favorite.DealMapper
import app.model.FavoriteSupplier
import app.model.FavoriteSupplier.FavoriteSupplierMapper
import app.thankyou.DatabaseManager
import app.util.md5Hex
import util2.MapUtil
import logging.Logger2
import org.json.JSONArray

// database-management
internal fun replaceFavorites(list: ArrayList<Deal>, clearFirst: Boolean) {
    // When clearFirst is true the table is emptied before inserting, otherwise the list is added
    // to the existing rows; each step re-reads DatabaseManager.database and throws
    // IllegalStateException if it is still null, and commit runs last.
    if (clearFirst) {
        val database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        database.favoriteDao().deleteAll()
    }
    val database = DatabaseManager.database
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
    database.favoriteDao().insertAll(list)
    val database2 = DatabaseManager.database
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
    database2.favoriteDao().commit()
}

/**
 * Same delete, insert and commit order as replaceFavorites, on the supplier DAO.
 */
internal fun replaceItems(list: List<FavoriteSupplier>, clearFirst: Boolean) {
    if (clearFirst) {
        val database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        database.favoriteSupplierDao().deleteAll()
    }
    val database = DatabaseManager.database
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
    database.favoriteSupplierDao().insertAll(list)
    val database2 = DatabaseManager.database
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
    database2.favoriteSupplierDao().commit()
}

internal fun buildFavoritesQuery(page: Int): LinkedHashMap<String, String> {
    val timeStamp = System.currentTimeMillis()
    val token = "$timeStamp${"TOKEN_SALT_PLACEHOLDER"}".md5Hex()

    val map = MapUtil.toLinkedHashMap<String, String>(
        Pair("TypeOfRequest", "MyFavorites"),
        Pair("TimeStamp", timeStamp.toString()),
        Pair("Token", token)
    )

    // -1 maps to page 1; any other value, such as 0 or 3, is sent as it is.
    val pageNumberString = if (page != -1) {
        page.toString()
    } else {
        "1"
    }
    map.put("PageNum", pageNumberString)

    return map
}

internal fun parseFavoriteItems(array: JSONArray) =
    ArrayList<FavoriteSupplier>().also {
        // An entry whose mapper throws IllegalStateException is logged and skipped, so the result
        // can be shorter than the array; other exceptions, such as JSONException from a non-object
        // entry, propagate.
        for (k in 0 until array.length()) {
            try {
                it.add(FavoriteSupplierMapper.fromJson(array.getJSONObject(k)))
            } catch(e: IllegalStateException) {
                Logger2.instance().logException(e)
            }
        }
    }

internal fun parseSearchResults(array: JSONArray) =
    ArrayList<Deal>().also {
        // Same skip-on-IllegalStateException rule as parseFavoriteItems, using DealMapper.
        for (k in 0 until array.length()) {
            try {
                it.add(DealMapper.fromJson(array.getJSONObject(k)))
            } catch(e: IllegalStateException) {
                Logger2.instance().logException(e)
            }
        }
    }

internal fun pageInfo(page: Int) = ListPage(page, 0, 0, 0, 0, 30)

/** The favourites request under the name the favourite count load uses; -1 asks for page 1. */
object FavoritesUtil {
    // limit is passed unchanged as the page argument, so it ends up in PageNum.
    fun buildFavoritesQuery(limit: Int): LinkedHashMap<String, String> = app.remote.buildFavoritesQuery(limit)
}
