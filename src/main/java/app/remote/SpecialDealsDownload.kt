package app.remote

import app.auth.PostApi
import app.model.SpecialDeal
import app.thankyou.DatabaseManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2
import org.json.JSONObject
import java.util.Calendar

/** One page (from 1) of one special's deals. */
class SpecialDealsRequest(val page: Int, val specialId: Long)

/**
 * Downloads a page of a special's deals (GetSpecialDeals, 20 a page, like the home deals) and
 * stores them for the special's paged list; the first page replaces what was stored. Returns the
 * page length, the page count (rounded up from TotalCount) and the total.
 */
object SpecialDealsDownload {
    fun fetchAsync(request: SpecialDealsRequest): Deferred<ListPage> = GlobalScope.async {
        val time = Calendar.getInstance().time.time.toString()
        val api = PostApi()
        api.headers = linkedMapOf(
            "TypeOfRequest" to "GetSpecialDeals",
            "TimeStamp" to time,
            "Token" to calculateToken(time, "TOKEN_SALT_PLACEHOLDER"),
            "SpecialID" to request.specialId.toString(),
            "PageNum" to request.page.toString(),
            "Limit" to "20"
        )
        // The cast assumes the reply is a JSON object; any other reply throws ClassCastException.
        val json = api.loadSettings().await() as JSONObject
        val list = json.optJSONArray("DealList")
        val deals = ArrayList<SpecialDeal>()
        // A missing DealList gives zero deals, and a first page then still clears the stored ones.
        for (i in 0 until (list?.length() ?: 0)) {
            // A deal whose parser throws IllegalStateException is logged and skipped; any other
            // exception ends the whole download.
            try {
                deals.add(SpecialDeal.SpecialDealParser.parse(request.specialId, list!!.getJSONObject(i)))
            } catch (e: IllegalStateException) {
                Logger2.getInstance().log(e)
            }
        }
        val dao = DatabaseManager.database.specialDealDao()
        if (request.page == 1) dao.deleteAll()
        dao.onItems(deals)
        val total = json.optInt("TotalCount")
        // Example: a TotalCount of 41 gives 3 pages (20, 20, 1), 40 gives 2, and 0 gives 0.
        ListPage(deals.size, if (total % 20 > 0) total / 20 + 1 else total / 20, total)
    }
}
