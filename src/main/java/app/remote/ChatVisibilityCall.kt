package app.remote

import app.util.getIntOrNull
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads site settings and returns whether ZenDesk chat is enabled.
 */
internal suspend fun downloadChatVisibilitySettings(scope: CoroutineScope): Boolean {
    val builder = RequestBuilderFactory.createPostApi(scope)

    // Both arguments are null, requesting the site settings without extra filters.
    val params = JsonRequestUtils.buildSiteSettingsParams(null, null)
    val deferredResult = builder.apply {
        headers = params
    }.loadSettings()

    val result = deferredResult.await()
    // True only when ZendDeskChat is exactly 1; a missing field or null response gives false.
    return getIntOrNull("ZendDeskChat", result) == 1
}

/** The chat-visibility check as the contact screen calls it. */
class ChatVisibilityCall {
    suspend operator fun invoke(): Boolean = kotlinx.coroutines.coroutineScope { downloadChatVisibilitySettings(this) }
}
