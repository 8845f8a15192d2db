/*
 * Posts the user-credits request and returns UserCredits with YouSave, which fall back to 0 and
 * empty. A null response throws NullPointerException.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

internal suspend fun downloadUserCredits(scope: CoroutineScope): Pair<Long, String> {
    val request = RequestBuilderFactory.createPostApi(scope).apply {
        headers = UserCreditsParams.buildParams()
    }.loadSettings()

    val result = request.await() ?: throw NullPointerException()

    val credits = result.optLong("UserCredits", 0)
    val youSave = result.optString("YouSave", "")
    return credits to youSave
}
