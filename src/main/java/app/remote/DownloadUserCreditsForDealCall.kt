package app.remote

import kotlinx.coroutines.CoroutineScope

/**
 * Downloads user credits and the maximum item count per user.
 *
 * @param scope - coroutine scope running the request.
 *
 * @throws NullPointerException if response data is null.
 */
internal suspend fun downloadUserCreditsForDeal(scope: CoroutineScope): Pair<Long, Long> {
    val request = RequestBuilderFactory.createPostApi(scope).apply {
        headers = UserCreditsParams.buildParams()
    }.loadSettings()

    // Null response throws rather than returning zero credits.
    val result = request.await() ?: throw NullPointerException()

    val credits = result.optLong("UserCredits", 0)
    // YouSave is read but not returned; only credits and MaxItemUser are.
    val youSave = result.optString("YouSave", "")
    // Missing MaxItemUser reads as 0.
    val maxItems = result.optLong("MaxItemUser", 0)
    return credits to maxItems
}
