/*
 * Ends a transaction: it shows the retry state and stores the id. On success it tracks the
 * purchase and sends the payment request; on failure it shows a field error for the request code
 * and URL.
 */
package app.dalnerix


class TransactionCompletionHandler(
  val owner: DalneRixPresenter
) : Function4<String, Boolean, String, Int, Unit> {

  override fun invoke(url: String, isSuccessful: Boolean, transactionId: String, requestCode: Int) {
    owner.view.showRetry()
    // The id is stored even when the transaction failed.
    owner.repo.transactionId = transactionId

    if (isSuccessful) {
      owner.trackPurchaseSuccess(transactionId)
      owner.sendPaymentRequest(transactionId)
    } else {
      owner.view.showFieldError(requestCode, url)
    }
  }
}
