package checkout

import app.cartcheckout.CheckoutViewModel
import app.util.OnceValue

/** PaymentRepo.placeOrder's error callback for the cart checkout: ends loading and posts the error. */
class PlaceOrderCallback(private val vm: CheckoutViewModel) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // Loading ends before the error is posted, in the same order as the cart update callbacks.
        vm.setLoading(false)
        vm.errorEvent.setValue(OnceValue(e))
    }
}
