/*
 * Refreshes the cart only for a logged-in session, returning any exception instead of throwing it.
 */
package telvatix.ui

import app.thankyou.AppSession

internal suspend fun ReloadCartCoroutine(repo: TelvaTixDetailRepo): Exception? {
    return try {
        if (AppSession.getCurrentLogin() != null) {
            repo.updateUserCart()
        }
        null
    } catch (e: Exception) {
        e
    }
}
