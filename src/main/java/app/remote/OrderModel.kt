package app.remote

/**
 * One PlaceOrder request: CheckoutPresenter builds it from the checkout's PaymentModel
 * (deal, quantity, option, coupon, payment type, comment, credits, e-mail), the payment flow
 * adds card/processor fields, and PlaceOrderTask.buildOrderParams turns it into the request.
 */
open class OrderModel(
    var dealId: Long = -1L,
    var count: Int = 1,
    dealOptionId: Long = -1L,
    couponId: Long = -1L,
    var typeOfPayment: Int = 0,
    var comment: String? = null,
    var creditsToUse: Long = 0L,
    var email: String = ""
) {
    // -1 is the checkout's "none" and is not sent
    var optionId: Long? = dealOptionId.takeIf { it != -1L }
    /**
     * Inside this initializer the name couponId means the constructor argument, not the property,
     * so -1 becomes null here too.
     */
    var couponId: Long? = couponId.takeIf { it != -1L }
    /**
     * paymentType and paymentMethod both read and write typeOfPayment, so setting any one of the
     * three changes all of them.
     */
    var paymentType: Int
        get() = typeOfPayment
        set(value) { typeOfPayment = value }
    // The flow's name for the same field: PaymentRepo routes on it and the 2C2P step sets 16 in it.
    var paymentMethod: Int
        get() = typeOfPayment
        set(value) { typeOfPayment = value }
    var procId: String? = null
    /**
     * processorId reads and writes procId, so the two never differ.
     */
    var processorId: String?
        get() = procId
        set(value) { procId = value }
    var locationId: Long? = null
    var referralCode: String = "empty"
    var sessionToken: String? = null
    var manualCard: Boolean = false
    /**
     * -1 means no reference time, the same "none" value the ids use.
     */
    var referenceTime: Long = -1L
    var deliverySchedule: String? = null

    var isDelivery: Boolean = false
    var useDeliveryAddress: Boolean = false
    var deliveryFirstname: String = ""
    var deliveryLastname: String = ""
    var deliveryStreetAddress: String = ""
    var deliveryCity: String = ""
    var deliveryPhone: String = ""
    var deliveryPostcode: String = ""
    var deliveryDistrict: String = ""
    var country: String = ""

    var creditCardNumber: String = ""
    var cardValidityMonth: Int = 0
    var cardValidityYear: Int = 0
    var securityCode: String = ""
    var bankName: String = ""
    var useCurrentCcInfo: Boolean = false

    var involvedClickId: String = ""
    var involvedExpiredDate: String = ""
    var affiliateName: String = ""
    var serviceMode: String? = null
    var mysteryId: String? = null

    var isOneClick: Boolean = false
    var oneClickName: String? = null
    var oneClickAddress: String? = null
    var oneClickCoordinates: String? = null
    var oneClickContact: String? = null
    var oneClickRemarks: String? = null
    var oneClickDate: String? = null
    var oneClickProvider: String? = null
    var oneClickFee: Double? = null
    var oneClickCurrency: String? = null
    var oneClickMenu: String? = null
    var oneClickMerchantRemarks: String? = null
    var firstDelOrder: Boolean = false

    /**
     * giftId goes in as dealId and quantity as count; option and coupon stay null and the payment
     * type stays 0.
     */
    companion object {
        /** A gift order: the quantity of the one gift. */
        fun create(quantity: Int, giftId: Long): OrderModel = OrderModel(giftId, quantity)
    }

    /** A gift order paid from the wallet (DalneRixPresenter); its session token goes with it. */
    var useWallet: Boolean = false
}
