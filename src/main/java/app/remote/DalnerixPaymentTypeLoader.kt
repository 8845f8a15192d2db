/*
 * Fetches site settings for one user and returns the integers listed under the payment options
 * key, in response order.
 */
package app.remote

import app.auth.PostApi
import org.json.JSONObject

class DalnerixPaymentTypeLoader(private val userId: Long) {

    suspend operator fun invoke(): List<Int> {
        val api: PostApi = PostApi()
        api.headers = JsonRequestUtils.buildSiteSettingsParams(null, userId)
        val jsonResponse = api.loadSettings().await() as JSONObject
        val optionsJson = jsonResponse.optJSONArray("DalneRixPaymentOptions")
        val paymentTypes = mutableListOf<Int>()
        // A missing key yields an empty list, and optInt turns a non-numeric entry into 0.
        if (optionsJson != null) {
            for (i in 0 until optionsJson.length()) {
                paymentTypes.add(optionsJson.optInt(i))
            }
        }
        return paymentTypes
    }
}
