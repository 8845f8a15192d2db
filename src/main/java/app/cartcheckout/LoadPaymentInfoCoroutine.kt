package app.cartcheckout

import app.thankyou.AppSession

/**
 * Updates the cart only while a session exists, and returns any thrown exception instead of
 * rethrowing it.
 */
suspend fun loadPaymentInfoCoroutine(repo: CartCheckoutRepo): Exception? {
    return try {
        if (AppSession.current != null) repo.updateCart()
        null
    } catch (e: Exception) {
        e
    }
}
