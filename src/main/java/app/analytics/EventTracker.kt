package app.analytics

import android.content.Context
import app.location.SharedConfig
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.IntegrationOperation
import com.segment.analytics.internal.Utils
import app.model.CurrentLogin
import app.model.Deal2
import app.model.OrderAnalytics
import payment.PaymentModel
import java.util.Calendar
import java.util.HashMap
import java.util.UUID

/**
 * Central event tracker responsible for sending analytics data.
 *
 * This object delegates ALL tracking events to Analytics.
 * The Context is passed in by each caller.
 */
object EventTracker {

    /**
     * Identifies the user using Analytics.
     * This associates the user's email with name traits.
     */
    fun identifyUser(context: Context, user: CurrentLogin) {
        val traits = Properties().apply {
            put("Email", user.email)
            put("First Name", user.firstname)
            put("Last Name", user.lastname)

            // UTM values are added after the name fields, so a UTM key would replace a trait with
            // the same name.
            addUtmParams()
        }

        val analytics = Analytics.getInstance(context)
        // The email is used as the user ID, so two logins with the same email resolve to one
        // identity.
        analytics.identify(user.email, traits)
    }

    /**
     * Resets the stored identity.
     * Clears cached properties and traits and assigns a fresh anonymous ID.
     */
    fun resetIdentity(context: Context) {

        val analytics = Analytics.getInstance(context)

        // 1. Clear cached properties in storage
        val editor = Utils.getSharedPreferences(analytics.application, analytics.writeKey).edit()
        // The key is scoped by the write key, so it must match the key the client stored
        // properties under, or the old properties stay cached.
        editor.remove("properties-${analytics.writeKey}")
        editor.apply()

        // 2. Clear identity fields from storage
        analytics.storage.removeIdentity()

        // 3. Create a fresh anonymous identity
        analytics.storage.saveTraits(
            Properties(Utils.NullableMap<String, Any>().apply {
                // A new random ID is stored as the only trait, so events after the reset cannot be
                // joined to the previous user.
                put("anonymousId", UUID.randomUUID().toString())
            })
        )

        // 4. Finalize reset
        analytics.runOperation(IntegrationOperation.RESET)
    }

    /**
     * Adds UTM campaign parameters to analytics properties.
     * Only includes parameters that have been saved.
     */
    /**
     * Adds the stored UTM values to the given event properties.
     */
    fun addUtmParams(properties: Properties) {
        properties.addUtmParams()
    }

    /** The properties every event carries (the stored UTM values); the name the click dispatcher uses. */
    fun addCommonProperties(properties: Properties) = addUtmParams(properties)

    @JvmName("addUtmParamsExt")
    private fun Properties.addUtmParams() {
        // Null UTM values are skipped, and when none are saved nothing is added, so an event never
        // carries empty UTM keys.
        val utmParams = HashMap<String, String>().apply {
            SharedConfig.UTM_SOURCE?.let { put("utm_source", it) }
            SharedConfig.UTM_MEDIUM?.let { put("utm_medium", it) }
            SharedConfig.UTM_CAMPAIGN?.let { put("utm_campaign", it) }
            SharedConfig.UTM_CONTENT?.let { put("utm_content", it) }
            SharedConfig.UTM_TERM?.let { put("utm_term", it) }
        }.takeIf { it.isNotEmpty() }

        utmParams?.let { putAll(it) }
    }

    /**
     * Tracks a screen view event.
     * Delegates to Analytics.screen().
     */
    fun trackScreenView(context: Context, screenName: String) {
        val props = Properties().apply {
            addUtmParams()
        }

        val analytics = Analytics.getInstance(context)
        analytics.screen(screenName, props)
    }

    /**
     * Tracks an order completion event.
     * Delegates to Analytics.track().
     */
    fun trackOrderCompleted(
        context: Context,
        transactionID: String,
        paymentModel: PaymentModel,
        order: OrderAnalytics
    ) {
        val productData = hashMapOf(
            "product_id" to order.orderno,
            "sku" to order.orderno,
            "merchant_id" to order.mid,
            "name" to order.name,
            "brand" to order.brand,
            "category" to (order.category ?: ""),
            "url" to order.url,
            "variant" to (paymentModel.orderVariant ?: "none"),
            "price" to paymentModel.totalAmount,
            "quantity" to paymentModel.orderQty
        )

        val props = Properties().apply {
            put("order_id", order.orderId)
            put("checkout_id", transactionID)

            // Subtotal is the unit amount truncated to a whole number times the quantity, so 99.75
            // with quantity 2 gives 99 * 2 = 198, while "total" and "revenue" send subTotal
            // unchanged.
            put("subtotal", paymentModel.totalAmount.toInt() * paymentModel.orderQty)
            put("total", paymentModel.subTotal)

            put("revenue", paymentModel.subTotal)
            put("value", paymentModel.totalAmount)

            put("currency", "PHP")
            // The product map goes into a one-element array, because this event carries a list of
            // products.
            put("products", arrayOf(productData))

            addUtmParams()
        }

        val analytics = Analytics.getInstance(context)
        analytics.track("Order Completed", props)
    }

    /**
     * Tracks a product added to cart event.
     * Delegates to Analytics.track().
     */
    fun trackProductAdded(
        context: Context,
        deal: OrderAnalytics,
        cartID: String,
        variant: String?,
        price: Int?
    ) {
        val props = Properties().apply {
            put("product_id", deal.orderno)
            put("sku", deal.orderno)
            put("merchant_id", deal.mid)
            put("name", deal.name)
            put("brand", deal.brand)
            put("category", deal.category)
            put("url", deal.url)
            put("deal_available", deal.dealAvailable)
            put("cart_id", cartID)
            put("variant", variant ?: "none")
            // An explicit price takes precedence over the deal's own price.
            put("price", price ?: deal.price)
            // A single add always counts as one unit.
            put("quantity", 1)

            addUtmParams()
        }

        val analytics = Analytics.getInstance(context)
        analytics.track("Product Added", props)
    }

    /**
     * Tracks a product list view event.
     * Delegates to Analytics.track().
     */
    fun trackProductListViewed(
        context: Context,
        name: String,
        id: String
    ) {
        val props = Properties().apply {
            put("category", name)
            put("list_id", id)

            addUtmParams()
        }

        val analytics = Analytics.getInstance(context)
        analytics.track("Product List Viewed", props)
    }

    /**
     * Tracks a product click event.
     * Delegates to Analytics.track().
     */
    fun trackProductClicked(context: Context, deal: Deal2) {
        val props = Properties().apply {
            put("product_id", deal.orderno)
            put("sku", deal.orderno)
            put("merchant_id", deal.mid)
            put("name", deal.productname)
            put("brand", deal.brand)
            put("category", deal.category)
            put("url", deal.promotionext)

            // A deal with no end date counts as available; it is unavailable only when its end
            // date is already before now.
            val available = deal.endDate?.before(Calendar.getInstance().time) != true
            put("deal_available", available)

            addUtmParams()
        }

        val analytics = Analytics.getInstance(context)
        analytics.track("Product Clicked", props)
    }
}
