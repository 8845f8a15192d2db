package app.remote

import app.auth.PostApi
import app.thankyou.OrderJsonParser
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.OOSClearedError
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import app.model.UserCart
import org.json.JSONObject

/**
 * Send the cart update request and parse the returned cart.
 *
 * When the error message mentions "out of stock", the cart is returned together with an
 * [OOSClearedError] so the caller can react to it.
 */
suspend fun requestCart(request: UpdateUserCartRequest): Pair<UserCart?, BaseException?> = try {
    val postApi = PostApi()
    val json = postApi.updateUserCart(request).await() as JSONObject
    val cart = OrderJsonParser.parseOrder(json)
    val error = cart.errorMessage
    when {
        error.isNullOrEmpty() -> Pair(cart, null)
        // The match ignores case. An out-of-stock reply still returns the cart, while any other
        // message returns a null cart.
        error.contains("out of stock", ignoreCase = true) -> Pair(cart, OOSClearedError(error))
        else -> Pair(null, BaseException(error))
    }
} catch (e: Exception) {
    // All failures, including network and parse errors, come back as a pair rather than being
    // thrown.
    Pair(null, e.toBaseException())
}
