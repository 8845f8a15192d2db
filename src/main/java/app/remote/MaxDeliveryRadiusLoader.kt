/*
 * Reads the maximum delivery distance from site settings fetched without a user id, falling back
 * to 3000 when getIntOrNull returns null.
 */
package app.remote

import app.auth.PostApi
import org.json.JSONObject
import app.util.getIntOrNull

class MaxDeliveryRadiusLoader : suspend (kotlinx.coroutines.CoroutineScope) -> Int {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int = invoke()

    suspend operator fun invoke(): Int {
        val api: PostApi = PostApi()
        api.headers = JsonRequestUtils.buildSiteSettingsParams(null, null)
        val jsonResponse = api.loadSettings().await() as JSONObject
        return getIntOrNull("MaxDeliveryDistance", jsonResponse) ?: 3000
    }
}
