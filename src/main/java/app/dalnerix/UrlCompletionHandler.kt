/*
 * Stores the transaction id in the repository, then passes the URL to showDeliveryDate.
 */
package app.dalnerix


class UrlCompletionHandler(
  val owner: DalneRixPresenter
) : Function2<String, String, Unit> {

  override fun invoke(url: String, transactionId: String) {
    owner.repo.transactionId = transactionId
    owner.view.showDeliveryDate(url)
  }
}
