/*
 * Requests one page of up to 20 recommended deals for a city chosen from the tracker locale, then
 * parses each deal. The deals are written to the deal table, and the function returns the paging
 * counts. On a first-page refresh the table is cleared before the insert, so later pages append to
 * the first.
 */
package app.remote

import app.auth.PostApi
import app.thankyou.DatabaseManager
import app.thankyou.ResultCountParser
import logging.Logger2
import app.location.BetaFlag
import app.location.SharedConfig
import java.util.Calendar
import app.model.Deal2
import org.json.JSONObject

/**
 * Download a page of recommended deals, cache them in the database and return the page info.
 */
suspend fun downloadDeals(
    inFirstPageRefresh: Boolean,
    pageNum: Int,
): ListPage {
    val api = PostApi()

    val locale = SharedConfig.tracker.locale()

    // DateUtil.time is set before the token is computed, and TimeStamp is read from the same
    // stored value.
    DateUtil.time = Calendar.getInstance().time.time
    val ts = DateUtil.time.toString()
    val tk = DateUtil.getTokenText("timeStamp", "TOKEN_SALT")
    // ph → 14, th → 1, else → 14
    val cityId = if (locale == "ph") 14 else if (locale == "th") 1 else 14

    val params = linkedMapOf(
        "IsBeta" to if (BetaFlag.isBeta) "1" else "0",
        "TypeOfRequest" to "GetRecommendedDeals",
        "TimeStamp" to ts,
        "Token" to tk,
        "CityID" to cityId.toString(),
        "PageNum" to pageNum.toString(),
        "NewCategories" to "1",
        "Limit" to "20",
    )
    api.headers = params

    val json = api.loadSettings().await() as JSONObject

    val deals = json.optJSONArray("DealList")!!
    val dealList = arrayListOf<Deal2>()
    for (idx in 0 until deals.length()) {
        try {
            val oneDeal = deals.getJSONObject(idx)
            val dealModel = Deal2.DealJsonParser.fromJsonWithType(50, oneDeal)
            dealList.add(dealModel)
        } catch (e: IllegalStateException) {
            // A deal that throws IllegalStateException while parsing is logged and skipped, so the
            // rest of the page still loads.
            Logger2.instance().log(e)
        }
    }

    if (inFirstPageRefresh) {
        DatabaseManager.getDatabase().dealDao().deleteAll()
    }
    DatabaseManager.getDatabase().dealDao().insertAll(dealList)
    DatabaseManager.getDatabase().dealDao().commit()

    // This counts the raw array entries, including any deals skipped above.
    val length = json.optJSONArray("DealList")?.length() ?: 0
    val count = ResultCountParser.getTotalCount(json)
    // Rounds up to whole pages of 20: a count of 45 gives 2 + 1 = 3, and a count of 40 gives 2.
    val pageCount = if (count % 20 > 0) (count / 20) + 1 else (count / 20)
    return ListPage(length, pageCount, ResultCountParser.getTotalCount(json))
}
