package cartcheckout

import app.cartcheckout.CheckoutViewModel
import app.model.UserCart
import app.util.OnceValue
import com.rennerel.metrodealandroid.base.BaseException

/**
 * The reply to a cart update sent from the payment step (credits or referral code applied or
 * cleared): loading ends, the returned cart is kept and shown again, and an error is shown.
 */
open class CartUpdateCallback(protected val viewModel: CheckoutViewModel) : (UserCart?, BaseException?) -> Unit {
    override fun invoke(cart: UserCart?, error: BaseException?) {
        // Loading ends first on every reply, whether it carries a cart, an error or both.
        viewModel.setLoading(false)
        // A null cart keeps the last one. cartSync is written before cartData notifies its
        // observers.
        if (cart != null) {
            viewModel.cartSync.cart = cart
            viewModel.cartData.value = cart
        }
        if (error != null) {
            // OnceValue wraps the error so that it is consumed a single time.
            viewModel.errorEvent.value = OnceValue(error)
        }
    }
}

class UseCreditsCallback(viewModel: CheckoutViewModel) : CartUpdateCallback(viewModel)

class ClearCreditsCallback(viewModel: CheckoutViewModel) : CartUpdateCallback(viewModel)

/** [code] is the referral code that was sent. */
class ReferralCodeCallback(viewModel: CheckoutViewModel, val code: String) : CartUpdateCallback(viewModel)

class ClearReferralCallback(viewModel: CheckoutViewModel) : CartUpdateCallback(viewModel)
