/*
 * Fetches site settings through PostApi using the shared site-settings request params, and returns
 * the integer under cc_payment_id. A missing key makes getInt throw JSONException.
 */
package app.remote

import app.auth.PostApi
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.downloadCreditCardSetting(): Int {
    val postApi = PostApi()

    val requestParams = JsonRequestUtils.buildSiteSettingsParams(null, null)
    postApi.headers = requestParams

    val jsonPromise = postApi.loadSettings()
    val jsonSettings = jsonPromise.await() as JSONObject

    val id = jsonSettings.getInt("cc_payment_id")

    return id
}
