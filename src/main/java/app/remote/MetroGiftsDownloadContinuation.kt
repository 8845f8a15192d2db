/*
 * Downloads one page of the customer's gifts with a timestamped, token-signed request, stores them
 * through the gift DAO and reports the page counts as a ListPage. downloadMetroGifts maps each
 * entry of the response's Data array to a GiftDetail and inserts the list. When clearExisting is
 * set, it first deletes the stored gifts. MetroGiftsDownloadContinuation holds a page number and
 * that flag so the download can run as a suspend block.
 */
package app.remote

import app.model.GiftDetail
import app.thankyou.DatabaseManager
import org.json.JSONObject

suspend fun downloadMetroGifts(pageNum: Int, clearExisting: Boolean): ListPage {
    val postApi = RequestBuilderFactory.create(Unit)
    val timestamp = System.currentTimeMillis()
    // The request token is a hash of the timestamp and the shared API salt
    val tokenString = "${timestamp}API_TOKEN_SALT"
    postApi.headers = mapOf("TypeOfRequest" to "MyMetroGifts"
        , "TimeStamp" to timestamp.toString()
        , "Token" to "${tokenString.toMD5()}"
        , "PageNum" to pageNum.toString()
    )
    return postApi.loadSettings().await().run {
        val json = this as JSONObject
        val giftsJson = json.optJSONArray("Data")
        if (giftsJson != null) {
            (0 until giftsJson.length()).map { giftsJson.getJSONObject(it) }.map {
                // A missing gift_id makes check throw IllegalStateException, and a missing details
                // key makes getString throw, so one bad entry fails the whole page before anything
                // is deleted or inserted.
                GiftDetail(it.optLong("gift_id", -1L).also { id -> check(id != -1L) { "Gift ID is not defined" } }).apply {
                    it.let {
                        email = it.optString("email_address")
                        template = it.optString("template")
                        amount = it.optDouble("amount", 0.0)
                        details = it.getString("details")
                        createdAt = it.optString("created_at")
                        title = it.optString("title")
                        description = it.optString("description")
                        code = it.optString("code")
                        transactionID = it.optString("trans_id")
                        deliveryDate = it.optString("delivery_date")
                        delivered = it.optInt("delivered", 0)
                        paymentType = it.optString("payment_type")
                    }
                }
            }.let {
                DatabaseManager.database.giftDao().apply {
                    // Deletion runs only when Data is present, so a response without it leaves the
                    // stored gifts untouched.
                    if (clearExisting) deleteAll()
                    insertAll(it)
                }
            }
        }
        // Built even when Data is absent: itemCount is then 0, and a missing Pages or Total falls
        // back to -1 or 1.
        ListPage(
                itemCount = giftsJson?.length() ?: 0,
                pageCount =  json.optInt("Pages", -1),
                categoryTotal = json.optInt("Total", 1)
        )
    }

}

/**
 * One page of the customer's gifts as a coroutine block (MyMetroGiftsBoundaryCallback runs it);
 * clearExisting drops the stored gifts first.
 */
class MetroGiftsDownloadContinuation(
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
    private val clearExisting: Boolean = false
) : suspend (kotlinx.coroutines.CoroutineScope) -> ListPage {
    suspend fun load(): ListPage = downloadMetroGifts(page, clearExisting)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): ListPage = load()
}
