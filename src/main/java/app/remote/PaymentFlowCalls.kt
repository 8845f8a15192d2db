package app.remote

import kotlinx.coroutines.CoroutineScope

// The payment flow's requests as blocks for launchWith and async.

/** The gift (DalneRix) route places its order as a gift order (PlaceOrderEGift). */
fun PlaceOrderSuspendLambda(order: OrderModel): suspend CoroutineScope.() -> PaymentRedirect = { EGiftOrderRequests.placeOrder(order) }

/** The payment type id that card payments use (cc_payment_id). */
fun DownloadCreditCardSettingCoroutine(): suspend CoroutineScope.() -> Int = { downloadCreditCardSetting() }

/** The payment types offered for gifts. */
fun GiftPaymentTypeLoader(userId: Long): suspend CoroutineScope.() -> ArrayList<Int> =
    { ArrayList(DalnerixPaymentTypeLoader(userId)()) }

/** The payment types offered for the deal. */
fun PaymentTypeSettingsDownload(siteId: Long, userId: Long): suspend CoroutineScope.() -> ArrayList<Int> =
    { paymentTypeSettingsDownload(siteId, userId) }
