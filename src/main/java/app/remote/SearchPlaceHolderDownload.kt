/*
 * Fetches site settings without site or user id and returns their SearchPlaceHolder value as read
 * by getStringOrNull.
 */
package app.remote

import app.auth.PostApi
import app.util.getStringOrNull
import kotlinx.coroutines.coroutineScope

suspend fun searchPlaceHolderDownload(): String? = coroutineScope {
    val api = PostApi()
    api.headers = buildSiteSettingsParams(null, null)
    return@coroutineScope getStringOrNull("SearchPlaceHolder", api.loadSettings().await())
}
