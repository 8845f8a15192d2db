package app.cartcheckout

import app.thankyou.AppSession

/**
 * Updates the cart when a session is active and otherwise does nothing. A failure is returned
 * rather than thrown.
 */
suspend fun reloadCartCoroutine(repo: CartCheckoutRepo): Exception? {
    return try {
        if (AppSession.current != null) repo.updateCart()
        null
    } catch (e: Exception) {
        e
    }
}
