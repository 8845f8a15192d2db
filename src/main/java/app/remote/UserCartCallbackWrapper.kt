package app.remote

import app.model.UserCart
import com.rennerel.metrodealandroid.base.BaseException

/** Hands a cart update's (cart, error) pair to a two-argument callback. */
class UserCartCallbackWrapper(private val callback: (UserCart?, BaseException?) -> Unit) :
    (Pair<UserCart?, BaseException?>) -> Unit {
    /**
     * The pair is unpacked in order: the cart first, then the error, as the callback takes them.
     */
    override fun invoke(result: Pair<UserCart?, BaseException?>) = callback(result.first, result.second)
}
