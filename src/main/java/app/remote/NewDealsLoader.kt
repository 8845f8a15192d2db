/*
 * Downloads one page of new deals, parses each one into a Deal2, writes them to the deal table and
 * returns a page summary. The request is signed with the current timestamp, and clearExisting
 * decides whether the table is emptied first.
 */
package app.remote

import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import app.model.Deal2
import util2.MapUtil
import logging.Logger2
import org.json.JSONArray

class NewDealsLoader(
    private val page: Int,
    private val clearExisting: Boolean
) {

    suspend fun CoroutineScope.load(): ListPage {
        val api = RequestBuilderFactory.create(this)
        // The same timestamp goes into both the signature and the TimeStamp header, so the two
        // values match.
        val currentTimeStamp = System.currentTimeMillis()
        val sign = SignatureUtil.generate(
            currentTimeStamp.toString(),
            "timeStamp",
            currentTimeStamp.toString(),
            "TOKEN_SALT_PLACEHOLDER"
        )
        api.headers = MapUtil.toMap(
            Pair(
                    "TypeOfRequest",
                    "GetNewDeals"
            ),
            Pair("TimeStamp", currentTimeStamp.toString()),
            Pair("Token", sign),
            Pair("PageNum", page.toString())
        )

        val responseJson = api.loadSettings().await()

        val deals = responseJson.optJSONArray("DealList") ?: JSONArray()
        val deals2 = arrayListOf<Deal2>()
        for (i in 0 until deals.length()) {
            try {
                val dealJsonObj = deals.getJSONObject(i)
                // An entry that throws IllegalStateException while parsing is logged and skipped,
                // and the loop goes on with the rest.
                val deal = Deal2.DealJsonParser.fromJsonWithType(10, dealJsonObj)
                deals2.add(deal)
            } catch (e: IllegalStateException) {
                Logger2.get().log(e)
            }
        }
        DatabaseManager.database?.dealDao()?.run {
            if (clearExisting) {
                // With clearExisting set, rows are deleted before the insert, so this page
                // replaces what was stored. A missing database throws instead of dropping the
                // page.
                deleteAll()
            }
            insertAll(deals2)
        } ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        DatabaseManager.database?.dealDao()?.apply {
            reset()
        } ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        // itemCount counts only the deals that parsed, so it can be lower than DealList's length.
        // pageCount and categoryTotal stay 0.
        return ListPage(itemCount = deals2.size, perPage = responseJson.optInt("PerPage"))
    }

}
