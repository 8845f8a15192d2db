package app.deeplink

import kotlinx.coroutines.CoroutineScope

/** Before a link is routed: the stored login is read, so login-only pages can be checked. */
class DeepLinkLoadTask : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the link check runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = checkCurrentLoginThenProcessLink()
}
