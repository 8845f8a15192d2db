package remote

import app.remote.OrderModel

/**
 * The cart checkout's order (ClickDispatcher case 8): an OrderModel for PaymentRepo.placeOrder,
 * built from the checkout's deal, quantity, option and location, the payment type, the cart's
 * delivery note and branch and the user's e-mail, plus the cart's contact and delivery fields.
 */
class EGiftOrderModel(
    dealId: Long,
    quantity: Int,
    optionId: Long,
    locationId: Long?,
    paymentType: Int,
    note: String,
    var branchId: Long,
    email: String
) : OrderModel(dealId, quantity, optionId, -1L, paymentType, note, 0L, email) {
    /**
     * The parent constructor takes no location, so it is set here; a null locationId leaves it
     * null.
     */
    init { this.locationId = locationId }

    var savedCardId: String? = null
    var deliveryAddressId: Long? = null
    var paymentToken: String? = null
    var contactName: String? = null
    var contactNumber: String? = null
    var remarks: String? = null
    var courier: String? = null
    var isMobileOrder: Boolean = false
    /**
     * clientId defaults to "", not null.
     */
    var clientId: String = ""
    var referrerId: String? = null

    // The order's own names for the card reuse flag and the affiliate fields.
    var useSavedCard: Boolean
        get() = useCurrentCcInfo
        set(value) { useCurrentCcInfo = value }
    /**
     * affiliateClickId and affiliateExpiredDate are involvedClickId and involvedExpiredDate under
     * other names; writing one writes the other.
     */
    var affiliateClickId: String
        get() = involvedClickId
        set(value) { involvedClickId = value }
    var affiliateExpiredDate: String
        get() = involvedExpiredDate
        set(value) { involvedExpiredDate = value }
}
