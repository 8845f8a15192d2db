/*
 * Holds the listener slots a screen sets, plus three payment objects built for the same deal type;
 * the forwarding callbacks in this package read these slots when they fire, so a null slot drops
 * that event.
 */
package payment.flow

class PaymentHandler(val type: DealType) {

    var paymentResultCallback: ((paymentUrl: String?, isSdk: Boolean, transactionId: String, realPaymentMethod: Int) -> Unit)? = null
    var transactionIdCallback: ((transactionId: String) -> Unit)? = null
    var urlCallback: ((paymentUrl: String, transactionId: String) -> Unit)? = null
    var intListCallback: ((transactionId: ArrayList<Int>) -> Unit)? = null
    var errorCallback: ((e: Exception?) -> Unit)? = null

    val cashHandler = PaymentProcessor(type)
    val twoCTwoPPayment = TwoCTwoPPayment(type)
    val cardHandler = PayPalDragonPayment(type)
}
