package app.remote

/**
 * The AccountDeletion request under the name the delete-account screen calls it by; true once the
 * server accepts it.
 */
object DeleteAccountRequestCoroutine {
    /**
     * The return type is Any, so the caller checks for true itself.
     */
    suspend fun requestAccountDeletion(): Any = AccountDeleteRequest().run()
}
