/*
 * Stores the transaction id, where null clears any earlier one, then shows retry and passes the
 * URL to showCardNumber.
 */
package app.dalnerix


class TransactionUrlHandler(
  val owner: DalneRixPresenter
) : Function2<String, String?, Unit> {

  override fun invoke(url: String, transactionId: String?) {
    owner.repo.transactionId = transactionId
    owner.view.showRetry()
    owner.view.showCardNumber(url)
  }
}
