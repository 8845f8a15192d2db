package app.remote

import app.model.Deal2 as Deal
import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import logging.Logger2
import org.json.JSONArray

/**
 * Loads top 15 deals.
 *
 * @param scope         - coroutine scope running the request.
 * @param pageNum       - page number.
 * @param clearExisting - if true removes existing deals from database.
 *
 * @throws NullPointerException     if unexpected response structure is returned.
 * @throws IllegalStateException    if database is not initialized.
 */
internal suspend fun downloadSydaTia(
    scope: CoroutineScope,
    pageNum: Int,
    clearExisting: Boolean
): ListPage {

    val request = RequestBuilderFactory.createPostApi(scope)

    val timestamp = Calendar.getInstance().time.time
    // Timestamp string is used both as TimeStamp and in the token, so both use this one value.
    val token = TokenHasher.generateToken(timestamp.toString(), "timeStamp", timestamp.toString(), "TOKEN_SALT_PLACEHOLDER")

    val params = mapOf(
        "TypeOfRequest" to "SydaTia",
        "TimeStamp" to timestamp.toString(),
        "Token" to token,
        "PageNum" to pageNum.toString()
    )
    val deferredResult = request.apply {
        headers = params
    }.loadSettings()

    val result = deferredResult.await() ?: throw NullPointerException()
    // optJSONArray returns null when DealList is missing, so an empty array is used instead.
    val dealList = result.optJSONArray("DealList") ?: JSONArray()

    val deals = mutableListOf<Deal>()
    for (i in 0 until dealList.length()) {
        // Deals that fail with IllegalStateException are logged and skipped, so one bad entry does
        // not drop the page; other exception types still propagate.
        try {
            val dealJson = dealList.getJSONObject(i)
            deals.add(Deal.deserializeToDeal(40, dealJson))
        } catch (e: IllegalStateException) {
            Logger2.getInstance().logException(e)
        }
    }

    // Clearing happens only after the download and parsing succeed, so a failed request leaves
    // stored deals intact.
    if (clearExisting) {
        (DatabaseManager.getDatabase()
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
            .dealDao().clearAll()
    }

    (DatabaseManager.getDatabase()
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
        .dealDao().insertAll(deals)
    (DatabaseManager.getDatabase()
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
        .dealDao().refresh()

    // Reports the count of parsed deals, not the server's count; a missing PerPage reads as 0.
    return ListPage(deals.size, perPage = result.optInt("PerPage"))
}
