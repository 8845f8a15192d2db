package payment

import app.analytics.EventTracker
import analytics.logViewCheckout
import app.location.DeliveryProvider
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import app.util.toBaseException

/**
 * Completion callback for the checkout load; a null exception means success, anything else is
 * shown as an error.
 */
class PaymentResultCallback(private val viewModel: CheckoutPresenter) :
    ((Exception?) -> Unit) {

    override fun invoke(exception: Exception?) {
        // A detached view gets nothing, not even finishProcessing, so no UI work runs after the
        // screen is gone.
        if (viewModel.view.isViewAttached()) {
            viewModel.view.hideProgress()

            if (exception == null) {
                viewModel.fetchFees()

                //if the deal is delivered through lalamove, load the radius settings
                val deal = viewModel.orderState.deal
                // Radius settings are loaded only for deals that list LALAMOVE among their
                // delivery providers.
                if (deal != null && deal.deliveryProviders.contains(DeliveryProvider.LALAMOVE)) {
                    viewModel.increaseQuantity.loadRadiusSettings(CheckoutErrorHandler(viewModel))
                }

                viewModel.view.run {
                    //set delivery
                    setAddressLine1(viewModel.orderState.delivery.address)
                    setAddressLine2(viewModel.orderState.delivery.city)
                    //fee
                    setFee(Math.max(viewModel.orderState.delivery.fee, 0L))
                    //Max and minimum allowable order
                    setLimits(
                        Math.max(viewModel.orderState.delivery.maxQuantity, 0),
                        Math.max(viewModel.orderState.delivery.minimumOrder, 0L)
                    )

                    setMaxQuantity(Math.max(viewModel.orderState.delivery.maxQuantity, 0))

                    setPreparationMinutes(Math.max(viewModel.orderState.delivery.preparationMinutes, 0))
                    setInstructions(viewModel.orderState.delivery.instructions)

                    //set wallet credits
                    setCredits(Math.max(viewModel.orderState.credits, 0L))
                    // Uses the same clamped value, so a negative balance counts as no credits.
                    setHasCredits(Math.max(viewModel.orderState.credits, 0L) > 0L)

                    viewModel.renderFees()

                    // refreshRequired marks that the address form has to be filled before the
                    // order can go ahead.
                    if (viewModel.buildOrderModel().requiresAddress) {
                        showAddressForm()
                        viewModel.increaseQuantity.refreshRequired = true
                    }

                    showPromoApplied(viewModel.promoApplied)

                    showContent()

                    // Built again after renderFees and the address step, so the analytics event
                    // sees the current order state.
                    val order = viewModel.buildOrderModel()
                    order.orderAnalytics?.run {
                        val context = viewModel.view.getAppContext()
                        val cartId = this.cartId
                        val variant = order.variant
                        // The order total is truncated to Int; the declared nullable type means
                        // the dealId price fallback below is never taken.
                        val total: Int? = order.total.toInt()

                        val productRead: HashMap<String, Any> = HashMap()
                        productRead["product_id"] = this.dealId
                        productRead["sku"] = this.dealId
                        productRead["merchant_id"] = this.supplierId
                        productRead["name"] = this.title
                        productRead["brand"] = this.supplier
                        productRead["category"] = this.category
                        productRead["url"] = this.url
                        productRead["variant"] = variant ?: "none"
                        productRead["price"] = total ?: this.price
                        // Quantity is always reported as 1, whatever the order quantity is.
                        productRead["quantity"] = 1

                        val properties = Properties()
                        properties.put("cart_id", cartId)
                        properties.put("products", arrayOf(productRead))

                        val analyticsClient = Analytics.getInstance(context)
                        EventTracker.appendCommonProperties(properties)
                        analyticsClient.track("Cart Viewed", properties)
                    }

                    // Runs for every successful load, even when orderAnalytics is null and Cart
                    // Viewed is not sent.
                    order.logViewCheckout()

                }
            } else {
                exception.printStackTrace()
                viewModel.view.showError(exception.toBaseException())
            }

            // Called on success and on failure alike, so the processing state is always ended
            // while the view is attached.
            viewModel.view.finishProcessing()
        }
    }

}
