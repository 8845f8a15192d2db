/*
 * Stores the transaction id, tracks the purchase as successful, then sends the payment request, in
 * that fixed order.
 */
package app.dalnerix


class TransactionIdHandler(
  val owner: DalneRixPresenter
) : Function1<String, Unit> {

  override fun invoke(transactionId: String) {
    owner.repo.transactionId = transactionId

    owner.trackPurchaseSuccess(transactionId)

    owner.sendPaymentRequest(transactionId)
  }
}
