package app.remote

import app.util.getIntOrNull
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.downloadDealiveryEnabled(siteId: Long): Boolean {
    val postApi = PostApi()
    val params = buildSiteSettingsParams(siteId, null)
    postApi.params = params
    val result = postApi.loadSettings().await()
    val enabled = getIntOrNull("DealiveryEnabled", result)
    // Only the integer 1 means enabled. A missing key or any other value gives false, and request
    // failures propagate to the caller.
    return enabled != null && enabled == 1
}

/** Whether the backend has delivery switched on, as the deal detail screen asks it. */
suspend fun CoroutineScope.dealiveryEnabledCheck(siteId: Long): Boolean = downloadDealiveryEnabled(siteId)

/** Whether delivery is enabled for the site, as a block for GlobalScope.async. */
@Suppress("FunctionName")
fun DealiveryEnabledCheck(siteId: Long): suspend CoroutineScope.() -> Boolean = { downloadDealiveryEnabled(siteId) }
