package payment

import app.location.DeliveryProvider
import app.model.Deal3
import app.remote.OrderModel
import app.servicemode.ServiceModeRepo

// Names CheckoutPresenter uses for members that stand under other names on the order and deal models.

/** A delivery order (the presenter's "has address"). */
internal var OrderModel.hasAddress: Boolean get() = isDelivery; set(v) { isDelivery = v }
/**
 * addressProvided stores into useDeliveryAddress, while hasAddress above stores into isDelivery.
 */
internal var OrderModel.addressProvided: Boolean get() = useDeliveryAddress; set(v) { useDeliveryAddress = v }
internal var OrderModel.locale: String get() = country; set(v) { country = v }
/**
 * A null name is stored as an empty string. The same holds for lastName.
 */
internal var OrderModel.firstName: String get() = deliveryFirstname; set(v) { deliveryFirstname = v.orEmpty() }
internal var OrderModel.lastName: String get() = deliveryLastname; set(v) { deliveryLastname = v.orEmpty() }
internal var OrderModel.streetAddress: String get() = deliveryStreetAddress; set(v) { deliveryStreetAddress = v }
internal var OrderModel.city: String get() = deliveryCity; set(v) { deliveryCity = v }
internal var OrderModel.mobile: String get() = deliveryPhone; set(v) { deliveryPhone = v }
internal var OrderModel.postCode: String get() = deliveryPostcode; set(v) { deliveryPostcode = v }
internal var OrderModel.district: String get() = deliveryDistrict; set(v) { deliveryDistrict = v }
/**
 * The affiliate names read and write the involved* fields.
 */
internal var OrderModel.affiliateClickId: String get() = involvedClickId; set(v) { involvedClickId = v }
internal var OrderModel.affiliateExpiredDate: String get() = involvedExpiredDate; set(v) { involvedExpiredDate = v }
/** The service mode sent with delivery deals. */
internal var OrderModel.deliveryProvider: String? get() = serviceMode; set(v) { serviceMode = v }
/** LALAMOVE delivery is the one-click (MetroDealivery) block. */
internal var OrderModel.isMetroDealivery: Boolean get() = isOneClick; set(v) { isOneClick = v }
/**
 * These one-click fields are nullable and stay null unless they are set.
 */
internal var OrderModel.recipientName: String? get() = oneClickName; set(v) { oneClickName = v }
internal var OrderModel.formattedAddress: String? get() = oneClickAddress; set(v) { oneClickAddress = v }
internal var OrderModel.coordinates: String? get() = oneClickCoordinates; set(v) { oneClickCoordinates = v }
internal var OrderModel.contact: String? get() = oneClickContact; set(v) { oneClickContact = v }
internal var OrderModel.remarks: String? get() = oneClickRemarks; set(v) { oneClickRemarks = v }
internal var OrderModel.deliveryDate: String? get() = oneClickDate; set(v) { oneClickDate = v }
internal var OrderModel.deliveryProviderName: String? get() = oneClickProvider; set(v) { oneClickProvider = v }
internal var OrderModel.deliveryCurrency: String? get() = oneClickCurrency; set(v) { oneClickCurrency = v }
internal var OrderModel.menuChosen: String? get() = oneClickMenu; set(v) { oneClickMenu = v }
/**
 * badgeText maps to the merchant's remarks, not to remarks above.
 */
internal var OrderModel.badgeText: String? get() = oneClickMerchantRemarks; set(v) { oneClickMerchantRemarks = v }

/** A service mode's id is its value ("dinein", "lalamove" …). */
internal val DeliveryProvider.providerId: String get() = value

/** The deal's service modes, read from its comma-separated ServiceMode. */
internal fun Deal3.getDeliveryOptions(): List<DeliveryProvider> = ServiceModeRepo.parseServiceModes(ServiceModeRepo(dealId), serviceMode)

/** Orders that need an address are delivery orders. */
internal val PaymentModel.isDelivery: Boolean get() = requiresAddress

/** Loading the payment data ends here: a missing saved card (CardDetailError) only hides loading. */
typealias DataLoadedHandler = CardDetailErrorHandler

/** A failed order shows retry and the error text. */
typealias TransactionResultHandler = PaymentErrorDisplayHandler

/** The payment types (which the repo reports as its "radius list") are loaded with the payment settings. */
internal fun PaymentRepo.getMaxDeliveryRadius(id: Long?, callback: (Exception) -> Unit) = loadPaymentSettings(id, callback)

/**
 * Reads the property of the same name.
 */
internal fun app.model.CurrentLogin.isComplete(): Boolean = isComplete

/** The plain fee request (flag unset) … */
internal fun app.remote.ApiResult.OrderRequestFactory.create(quantity: Int, dealId: Long, price: Long, credits: Long, provider: DeliveryProvider?, address: checkout.DeliveryAddress?, optionId: String?, couponId: String?) =
    success(quantity, dealId, price, credits, provider, address, optionId, couponId)

/** … and the one that carries a referral code (flag set). */
internal fun app.remote.ApiResult.OrderRequestFactory.createWithToken(code: String, quantity: Int, dealId: Long, price: Long, credits: Long, provider: DeliveryProvider?, address: checkout.DeliveryAddress?, optionId: String?, couponId: String?) =
    failure(code, quantity, dealId, price, credits, provider, address, optionId, couponId)

/** A processor's id is its DragonPay procId. */
internal val app.model.DragonPayProcessor.id: String get() = procId

/** DragonPay's processor code ("GRABPAY" …) is its procId. */
internal val app.model.DragonPayProcessor.code: String get() = procId
