/*
 * Downloads one page of deals with a signed GetDealsNew request, parses each entry into a Deal2
 * and writes the page to the local deal table. The silent flag decides whether stored deals are
 * cleared before the insert. The returned ListPage carries the raw entry count, the number of
 * 20-item pages and the server's total.
 */
package app.remote

import app.auth.PostApi
import app.thankyou.DatabaseManager
import app.location.BetaFlag
import app.location.SharedConfig
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import app.model.Deal2
import org.json.JSONObject
import app.thankyou.ResultCountParser as PagingInfo
import java.util.Calendar
import org.json.JSONArray

suspend fun CoroutineScope.downloadDeals(silent: Boolean, pageNum: Int): ListPage {
    val params = PostApi().apply {
        val currentLocale = SharedConfig.tracker.getLocale()
        val time = Calendar.getInstance().time.time
        val timeStamp = time.toString()
        // Request token derived from the timestamp and the shared salt
        val token = TokenHasher.generateToken(timeStamp, "timeStamp", timeStamp, "TOKEN_SALT_PLACEHOLDER")
        val isBeta = when (BetaFlag.isBeta) {
            true -> 1
            false -> 0
        }
        // Locale "th" sends CityID 1, while "ph" and every other locale send 14.
        val cityId = when (currentLocale) {
            "ph" -> 14
            "th" -> 1
            else -> 14
        }
        // The Limit of 20 matches the divisor used for the page count below.
        headers = mapOf(
            "IsBeta" to isBeta.toString(),
            "TypeOfRequest" to "GetDealsNew",
            "TimeStamp" to time.toString(),
            "Token" to token,
            "CityID" to cityId.toString(),
            "PageNum" to pageNum.toString(),
            "NewCategories" to "1",
            "Limit" to "20"
        )
    }

    val def = params.execute()
    val jsonObject = def.await() as JSONObject
    // optJSONArray returns null when DealList is missing, so an empty array is used instead.
    val dealToDownload = jsonObject.optJSONArray("DealList") ?: JSONArray()
    val pageItems = mutableListOf<Deal2>()
    for (i in 0 until dealToDownload.length()) {
        // An IllegalStateException from one entry is logged and only that entry is skipped. Any
        // other exception ends the whole download.
        try {
            val jsonDeal = dealToDownload.getJSONObject(i)
            val deal = Deal2.DealJsonParser.fromJson(jsonDeal)
            pageItems.add(deal)
        } catch (e: IllegalStateException) {
            val instance = Logger2.getInstance()
            instance.log(e)
        }
    }

    // With silent set, this page replaces the stored deals; otherwise it is added to them. Each
    // database step throws IllegalStateException if the database is not initialized.
    if (silent) {
        checkNotNull(DatabaseManager.database) {
            "Call DatabaseManager.initialize(context) first"
        }.dealDao().clear()
    }
    checkNotNull(DatabaseManager.database) {
        "Call DatabaseManager.initialize(context) first"
    }.dealDao().insertAll(pageItems)
    checkNotNull(DatabaseManager.database) {
        "Call DatabaseManager.initialize(context) first"
    }.dealDao().commit()

    // Counts the raw DealList entries, including any the parser skipped, and gives 0 when the list
    // is missing.
    val length = jsonObject.optJSONArray("DealList")?.length() ?: 0
    // Rounds up to whole pages of 20: a total of 45 gives 2 + 1 = 3, 40 gives 2, and 0 gives 0.
    val size = PagingInfo.getTotalCount(jsonObject).let {
        if (it % 20 > 0) it / 20 + 1 else it / 20
    }
    val total = PagingInfo.getTotalCount(jsonObject)
    return ListPage(length, size, total)
}
