/*
 * Finishes the checkout load once an earlier request returns; a null exception means success. On
 * success it fetches fees and loads radius settings for Lalamove-delivered deals. It then fills
 * the checkout view from the presenter's order state and logs the cart view to analytics. A
 * non-null exception is shown as an error instead, and finishProcessing runs after either branch.
 */
package payment

import app.analytics.EventTracker
import analytics.logViewCheckout
import app.location.DeliveryProvider
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import app.util.toBaseException

class PaymentResultCallback(private val presenter: CheckoutPresenter) :
    ((Exception?) -> Unit) {

    override fun invoke(exception: Exception?) {
        // When the view is detached nothing runs, not even hideProgress or finishProcessing.
        if (presenter.view.isViewAttached()) {
            presenter.view.hideProgress()

            if (exception == null) {
                presenter.fetchFees()

                //if the deal is delivered through lalamove, load the radius settings
                val deal = presenter.orderState.deal
                // Radius settings load only when Lalamove is among the deal's providers, and their
                // failures reach the view through CheckoutErrorHandler.
                if (deal != null && deal.deliveryProviders.contains(DeliveryProvider.LALAMOVE)) {
                    presenter.loadRadiusSettings(CheckoutErrorHandler(presenter))
                }

                presenter.view.run {
                    //set delivery
                    setAddressLine1(presenter.orderState.delivery.address)
                    setAddressLine2(presenter.orderState.delivery.city)
                    //fee
                    setFee(Math.max(presenter.orderState.delivery.fee, 0L))
                    //Max and minimum allowable order
                    setLimits(
                        Math.max(presenter.orderState.delivery.maxQuantity, 0),
                        Math.max(presenter.orderState.delivery.minimumOrder, 0L)
                    )

                    // Negative values in the delivery state are shown as zero, as with the fee and
                    // limits above; for example a maxQuantity of -1 becomes 0.
                    setMaxQuantity(Math.max(presenter.orderState.delivery.maxQuantity, 0))

                    setPreparationMinutes(Math.max(presenter.orderState.delivery.preparationMinutes, 0))
                    setInstructions(presenter.orderState.delivery.instructions)

                    //set wallet credits
                    setCredits(Math.max(presenter.orderState.credits, 0L))
                    // The credits flag is true only for a positive balance, so 0 and negative
                    // balances both give false.
                    setHasCredits(Math.max(presenter.orderState.credits, 0L) > 0L)

                    presenter.renderFees()

                    // When the order needs an address, the form is shown and the presenter's
                    // refreshRequired flag is raised.
                    if (presenter.buildOrderModel().requiresAddress) {
                        showAddressForm()
                        presenter.refreshRequired = true
                    }

                    showPromoApplied(presenter.promoApplied)

                    showContent()

                    // The order model is built again here, and the Segment "Cart Viewed" event is
                    // sent only when it carries orderAnalytics.
                    val order = presenter.buildOrderModel()
                    order.orderAnalytics?.run {
                        val context = presenter.view.getAppContext()
                        val cartId = this.cartId
                        val variant = order.variant
                        val total: Int? = order.total.toInt()

                        // One product entry: dealId serves as both product_id and sku, a null
                        // variant becomes "none", price is the order total as an Int and quantity
                        // is 1.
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
                        productRead["quantity"] = 1

                        val properties = Properties()
                        properties.put("cart_id", cartId)
                        properties.put("products", arrayOf(productRead))

                        val analyticsClient = Analytics.getInstance(context)
                        EventTracker.appendCommonProperties(properties)
                        analyticsClient.track("Cart Viewed", properties)
                    }

                    order.logViewCheckout()

                }
            } else {
                // On failure the stack trace is printed and the exception is converted for the
                // view's error display.
                exception.printStackTrace()
                presenter.view.showError(exception.toBaseException())
            }

            presenter.view.finishProcessing()
        }
    }

}
