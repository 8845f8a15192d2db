package app.clicks

import app.data.AppPrefs
import app.location.SharedConfig
import app.model.Banner
import app.model.Popups
import app.model.UserCart
import app.cartcheckout.CheckoutViewModel
import app.thankyou.AppSession
import payment.PaymentModel
import payment.PaymentRepo

// The names ClickDispatcher's cases use for members that stand under other names.

// case 8: the cart's checkout fields
/** Payment is valid once the cart has been priced. */
fun UserCart.isPaymentValid(): Boolean = totalAmount != null
val UserCart.deliveryNote: String? get() = addressDetails
val UserCart.branchId: Long? get() = locationID
val UserCart.addressId: Int? get() = savedAddressID
val UserCart.contactName: String? get() = name
val UserCart.contactNumber: String? get() = phone
/** 1 means delivery: a cart with a delivery fee is delivered. */
val UserCart.deliveryOption: Int get() = if (deliveryFee != null) 1 else 0
val PaymentModel.optionId: Long get() = dealOptionId
val PaymentModel.isDelivery: Boolean get() = requiresAddress
/** The saved card's id is the session token the card download stores. */
val PaymentRepo.savedCardId: String get() = sessionToken
fun CheckoutViewModel.userRepository(): AppSession = AppSession
/**
 * A missing refer gives a null id; otherwise the id is passed on as text.
 */
val app.model.CurrentLogin.referrerId: String? get() = refer?.toString()
/**
 * Every read returns the app's single session preferences.
 */
val AppPrefs.Companion.store: AppPrefs get() = SharedConfig.session
/**
 * A missing CLIENT_ID gives an empty string, never null.
 */
fun AppPrefs.clientId(): String = prefs.getString("CLIENT_ID", "") ?: ""
/**
 * This is null when no user is signed in or the user has no id.
 */
fun AppPrefs.trackingUser(): String? = AppSession.currentUser?.userId?.toString()

// case 22: the banner's fields
val Banner.title: String get() = alt
val Banner.deepLink: String get() = deeplink
val Banner.image: String get() = bannerUrl
val Banner.productId: Long get() = dealId

// case 23: the popup's fields (Custom opens the link in the web view)
val Popups.openInWebView: Boolean get() = Custom
val Popups.link: String? get() = Url
val Popups.title: String? get() = alt
