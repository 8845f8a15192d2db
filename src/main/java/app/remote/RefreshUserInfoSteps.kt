package app.remote

import kotlinx.coroutines.CoroutineScope

/** The account refresh's first step as a coroutine block: reloads the signed-in user's details. */
class UserInfoUpdateContinuation : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateCurrentUser()
}

/** The account refresh's credit step as a coroutine block: the credit total and the "you saved" text. */
class DownloadUserCreditsCall : suspend (CoroutineScope) -> Pair<Long, String> {
    /**
     * The scope is passed on to downloadUserCredits, while the user step ignores it.
     */
    override suspend fun invoke(scope: CoroutineScope): Pair<Long, String> = downloadUserCredits(scope)
}
