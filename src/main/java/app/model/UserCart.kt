/*
 * Holds checkout cart state: the deal, items, fees, promo, credits, contact, address and a
 * schedule string. Validation helpers build on each other. isContactValid needs a name, a phone
 * that passes isMobileNumber, and isAddressSet. isAddressSet accepts either a saved address id or
 * non-zero coordinates together with address text. Several properties and functions are aliases
 * over the same fields, so setting dealId also changes dealID.
 */
package app.model

import app.util.isMobileNumber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class UserCart(
    var dealID: Long? = null,
    var locationID: Long? = null,
    var subTotal: Int? = null,
    var totalAmount: Int? = null,
    var deliveryFee: Int? = null,
    var bagRatio: Double? = null,
    var courrier: String? = null,
    var vehicleType: String? = null,
    var promo: String? = null,
    var promoProgress: Double? = null,
    var cartItems: List<CartItem>? = null,
    var address: String = "",
    var name: String? = null,
    var phone: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var savedAddressID: Int? = null,
    var savings: Int = 0,
    var scheduleAt: String? = "",
    var branchName: String? = "",
    var supplierName: String? = "",
    var supplierLogo: String? = "",
    var addressDetails: String? = "",
    var remarks: String? = "",
    var actualDeliveryFee: Int? = null,
    var firstDelOrder: Int? = 0,
    var currency: String? = "",
    var creditsToUse: Int? = 0,
    var referralCode: String? = null,
    var couponID: Int? = null,
    var deductionAmount: Int? = null,
    var errorMessage: String? = null,
) {
    // The names the parser, the cart screens and the presenters use for the fields above.
    var dealId: Long?
        get() = dealID
        set(value) { dealID = value }
    var locationId: Long?
        get() = locationID
        set(value) { locationID = value }
    val promo_progress: Double?
        get() = promoProgress

    fun parseScheduleAt(): Date? {
        // DateFormat.parse reads from the start of the text and may leave trailing text unread, so
        // a value with seconds still parses to minute precision.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        // The all-zero strings, with and without seconds, are turned away before parsing, and so
        // are null and empty values. Each of these returns null.
        if (!scheduleAt.isNullOrEmpty() && scheduleAt != "0000-00-00 00:00" && scheduleAt != "0000-00-00 00:00:00") {
            try {
                return format.parse(scheduleAt!!)
            } catch (e: Exception) {
                // an unparseable schedule is treated as no schedule
            }
        }
        return null
    }

    /**
     * The !! is only reached after isNullOrBlank has ruled out a null phone.
     */
    fun isContactValid(): Boolean = !name.isNullOrBlank() && isAddressSet() && !phone.isNullOrBlank() && phone!!.isMobileNumber()

    /**
     * A latitude or longitude of exactly 0.0 counts as unset, because 0.0 is the default for both.
     */
    fun hasCoordinates() = latitude != 0.0 && longitude != 0.0

    // a deal id of 0 or -1 counts as no deal
    fun hasValidCart(): Boolean = !cartItems.isNullOrEmpty() && (dealID != null && dealID != 0L) && dealID != -1L

    /**
     * A savedAddressID of 0 counts as none. An address with coordinates but empty text is not set
     * either.
     */
    fun isAddressSet(): Boolean = (savedAddressID != null && savedAddressID != 0) || (hasCoordinates() && address.isNotEmpty())

    // The names the order parser and the address step use.
    var savedAddressId: Int? get() = savedAddressID; set(value) { savedAddressID = value }
    var couponId: Int? get() = couponID; set(value) { couponID = value }

    // The names the checkout's continue button and the schedule step use.
    fun isAddressValid(): Boolean = isAddressSet()
    /**
     * Both schedule aliases parse scheduleAt again on each call with a new formatter. No Date is
     * cached.
     */
    fun selectedSchedule(): Date? = parseScheduleAt()
    fun scheduledDate(): Date? = parseScheduleAt()
}
