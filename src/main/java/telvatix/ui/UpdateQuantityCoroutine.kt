package telvatix.ui

import app.model.CurrentLogin
import app.thankyou.AppSession

/** The signed-in user, read the way the repo's coroutines ask for it. */
internal fun AppSession.getCurrentLogin(): CurrentLogin? = currentLogin

/**
 * Runs when the shown quantity changes: the user's cart is sent and read back, so the repo holds
 * the server's cart; the error, if any, is returned instead of thrown.
 */
internal suspend fun UpdateQuantityCoroutine(repo: TelvaTixDetailRepo, quantity: Int): Exception? {
    return try {
        repo.updateUserCart()
        null
    } catch (e: Exception) {
        // CancellationException is an Exception too, so a cancelled update is returned here rather
        // than rethrown.
        e
    }
}
