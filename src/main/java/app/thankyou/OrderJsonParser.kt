/*
 * Builds a UserCart from an order JSON object by copying each known key into its matching field.
 * Scalar reads are lenient: absent or mistyped keys fall back to the opt defaults instead of
 * throwing. The CartItems array is the only part handed off, with each element passed to
 * CartItem.CartItemParser.
 */
package app.thankyou

import app.model.CartItem
import app.model.UserCart
import org.json.JSONObject

/**
 * Parses order JSON into a UserCart.
 */
object OrderJsonParser {
    fun parseOrder(json: JSONObject): UserCart {
        val order = UserCart()

        // DealID and LocationID default to -1 when they are absent or non-numeric, so a missing id
        // reads as -1 rather than 0.
        order.dealId         = json.optLong("DealID", -1L)
        order.locationId     = json.optLong("LocationID", -1L)
        order.subTotal       = json.optInt("SubTotal")
        order.totalAmount    = json.optInt("TotalAmount")
        order.deliveryFee    = json.optInt("DeliveryFee")
        // optDouble gives NaN when the key is absent, so a missing ratio compares unequal to every
        // number, itself included.
        order.bagRatio       = json.optDouble("BagRatio")
        order.courrier       = json.optString("Courrier")
        order.vehicleType    = json.optString("VehicleType")
        order.promo          = json.optString("Promo")
        order.promoProgress  = json.optDouble("PromoProgress")

        // --- Parse CartItems ---
        val cartItemsJson = json.optJSONArray("CartItems")
        // A missing CartItems array gives an empty list, while an element that is not an object
        // makes getJSONObject throw.
        order.cartItems = cartItemsJson?.let { array ->
            (0 until array.length()).map { index ->
                val cartItemJson = array.getJSONObject(index)
                CartItem.CartItemParser.parse(cartItemJson)
            }
        } ?: emptyList()

        // User details
        order.address    = json.optString("Address")
        order.name       = json.optString("Name")
        order.phone      = json.optString("Phone")
        order.latitude   = json.optDouble("UserLatitude")
        order.longitude  = json.optDouble("UserLongitude")
        order.savedAddressId   = json.optInt("SaveAddressID")
        order.savings          = json.optInt("TotalSavings")
        // Keys are case-sensitive, and some are lowercase or mixed-case, such as scheduleAt and
        // remarks.
        order.scheduleAt     = json.optString("scheduleAt")

        // Deal details
        order.branchName     = json.optString("BranchName")
        order.supplierName   = json.optString("SupplierName")
        order.supplierLogo   = json.optString("SupplierLogo")

        // Extras / Misc
        order.addressDetails   = json.optString("AddressDetails")
        order.remarks          = json.optString("remarks")
        order.actualDeliveryFee     = json.optInt("ActualdeliveryFee")
        order.firstDelOrder         = json.optInt("FirstDelOrder")
        order.currency             = json.optString("Currency")
        order.creditsToUse        = json.optInt("CreditsToUse")
        order.referralCode    = json.optString("ReferralCode")
        order.couponId         = json.optInt("CouponID", -1)
        order.deductionAmount = json.optInt("DeductionAmount", 0)
        order.errorMessage          = json.optString("ErrorMessage")

        return order
    }
}
