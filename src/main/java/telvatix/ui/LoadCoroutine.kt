/*
 * Loads screen data: just the saved delivery place when logged out, else favorites and cart;
 * returns any exception instead of throwing.
 */
package telvatix.ui

import app.thankyou.AppSession

internal suspend fun LoadCoroutine(repo: TelvaTixDetailRepo): Exception? {
    return try {
        if (AppSession.getCurrentLogin() == null) {
            repo.loadLocation()
        } else {
            repo.loadAll()
            repo.updateUserCart()
        }
        null
    } catch (e: Exception) {
        e
    }
}
