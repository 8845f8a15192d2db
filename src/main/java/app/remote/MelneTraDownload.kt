/*
 * Fetches one page of deals for the "GetMelneTra" request and stores them in the deal database.
 * The request is signed with a SHA-1 token of the timestamp plus a fixed salt string. Every
 * DealList entry is parsed as deal type 20. The function returns the number of deals stored and
 * the server's PerPage value.
 */
package app.remote

import app.auth.PostApi
import app.model.Deal2
import app.thankyou.DatabaseManager
import kotlinx.coroutines.coroutineScope
import logging.Logger2
import org.json.JSONArray

suspend fun melneTraDownload(
    clearExisting: Boolean,
    pageNum: Int
): DealsPage = coroutineScope {
    val api = PostApi()
    val timeStamp = System.currentTimeMillis()
    val token = ("$timeStamp" + "TOKEN_SALT").toSha1()
    val params = mapOf(
        "TypeOfRequest" to "GetMelneTra",
        "TimeStamp" to timeStamp.toString(),
        "Token" to token,
        "PageNum" to pageNum.toString()
    )
    api.headers = params
    val response = api.loadSettings().await()
    // A missing DealList becomes an empty array, so with clearExisting set the stored deals are
    // still cleared.
    val jsonArray = response.optJSONArray("DealList") ?: JSONArray()
    val all = ArrayList<Deal2>()
    val arrayLength = jsonArray.length()
    for (i in 0 until arrayLength) {
        try {
            val obj = jsonArray.getJSONObject(i)
            all.add(Deal2.fromJsonWithType(20, obj))
        } catch (e: IllegalStateException) {
            Logger2.getInstance().recordException(e)
        }
    }
    if (clearExisting) {
        DatabaseManager.database.dealDao().clearDeals()
    }
    DatabaseManager.database.dealDao().insertAll(all)
    DatabaseManager.database.dealDao().cleanUp()
    return@coroutineScope DealsPage(
        all.size,
        perPage = response.optInt("PerPage")
    )
}
