/*
 * Downloads one page of EvroVik deals into the local deal table. Request params built by
 * getEvroVikRequestParams are sent via PostApi, each DealList entry is parsed, the table is
 * optionally cleared, the page is inserted, and counts are returned as a ListPage.
 */
package app.remote

import app.auth.PostApi
import app.model.Deal2 as Deal
import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import org.json.JSONArray
import org.json.JSONObject

suspend fun CoroutineScope.downloadEvroVik(
    pageNum: Int, clearData: Boolean
): ListPage {
    val postApi = PostApi()

    val requestParams = getEvroVikRequestParams(pageNum)

    postApi.headers = requestParams
    val jsonPromise = postApi.loadSettings()
    val jsonResponse = jsonPromise.await() as JSONObject

    // optJSONArray returns null when DealList is missing, so an empty array is used instead.
    val dealList = jsonResponse.optJSONArray("DealList") ?: JSONArray()

    val newDeals = mutableListOf<Deal>()
    for (index in 0 until dealList.length()) {
        // An entry throwing IllegalStateException is logged and skipped, while other exceptions
        // still propagate.
        try {
            val deal = dealList.getJSONObject(index)
            val dealModel = Deal.DealJsonParser.fromJsonWithType(30, deal)
            newDeals.add(dealModel)
        } catch (e: IllegalStateException) {
            Logger2.getInstance().logException(e)
        }
    }

    // Clearing runs only after a successful response, so a failed request leaves stored deals in
    // place.
    if (clearData) {
        DatabaseManager.getInstance().dealDao().deleteAll()
    }
    DatabaseManager.getInstance().dealDao().insertAll(newDeals)
    DatabaseManager.getInstance().dealDao().afterInsert()

    // itemCount counts parsed deals only, and a missing PerPage gives 0.
    return ListPage(
        itemCount = newDeals.count(),
        perPage = jsonResponse.optInt("PerPage")
    )
}

private fun getEvroVikRequestParams(pageNum: Int): Map<String, String> {
    val timeStamp = System.currentTimeMillis()

    return mapOf(
        "TypeOfRequest" to "EvroVik",
        "TimeStamp" to "$timeStamp",
        "Token" to Calculator.generateToken("$timeStamp"),
        "PageNum" to "$pageNum"
    )
}
