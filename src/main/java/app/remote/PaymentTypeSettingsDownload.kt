/*
 * Loads site settings for the given site and user and returns the PaymentOptions array as
 * integers. A missing array yields an empty list. Because optInt is used, non-numeric entries
 * become 0.
 */
package app.remote

import app.auth.PostApi
import kotlinx.coroutines.coroutineScope

suspend fun paymentTypeSettingsDownload(siteId: Long, userId: Long): ArrayList<Int> = coroutineScope {
    val api = PostApi()
    api.headers = buildSiteSettingsParams(siteId, userId)
    val response = api.loadSettings().await()
    val optJSONArray = response.optJSONArray("PaymentOptions")
    val result = ArrayList<Int>()
    if (optJSONArray != null) {
        val len = optJSONArray.length()
        if (len > 0) {
            for (i in 0 until len) {
                result.add(optJSONArray.optInt(i))
            }
        }
    }
    result
}
