/*
 * Passes a cart reply on to the presenter's callback. On success or OOSClearedError it first
 * stores the returned cart in the session. Any other error is forwarded alone and the stored cart
 * is left as it was. Unlike sendRequest, it never refreshes the session's cartItem.
 */
package rg

import app.model.UserCart
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.OOSClearedError

internal class CartResultCallback(private val model: CartSession, private val callback: (Exception?) -> Unit) : (UserCart?, BaseException?) -> Unit {

    override fun invoke(y: UserCart?, e: BaseException?) {
        if (e is OOSClearedError) {
            model.cart = y

            callback(e)
        } else {
            if (e == null) {
                model.cart = y

                callback(e)
            } else {
                callback(e)
            }
        }
    }
}
