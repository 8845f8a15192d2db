/*
 * Adapts a four-argument payment result into PaymentRepo's listeners, choosing the listener by
 * result code and reading it from the repo when each result arrives.
 */
package payment

class PaymentCallbackBridge(
    private val repo: PaymentRepo
) : Function4<String, Boolean, String, Int, Unit> {
    override fun invoke(url: String, flag: Boolean, transactionId: String, code: Int) {
        // Code 17 is routed to the redirect callback
        if (code == 17) {
            // The flag and code are dropped on this path, and a null listener discards the result.
            repo.onRedirect?.invoke(url, transactionId)
        } else {
            repo.onTransactionResult?.invoke(url, flag, transactionId, code)
        }
    }
}
