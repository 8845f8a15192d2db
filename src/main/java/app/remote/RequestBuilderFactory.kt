package app.remote

import app.auth.PostApi

/**
 * Hands out a new PostApi for one request; the caller sets its headers (the request map) and
 * calls loadSettings or loadInitialData. The argument (the caller's scope or Unit) is not used.
 */
object RequestBuilderFactory {
    fun create(scope: Any? = null): PostApi = PostApi()

    /**
     * The cast is unchecked, so asking for a PostApi subtype fails with ClassCastException only
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("createTyped")
    fun <T : PostApi> create(scope: Any?): T = PostApi() as T

    fun createPostApi(scope: Any? = null): PostApi = PostApi()
}
