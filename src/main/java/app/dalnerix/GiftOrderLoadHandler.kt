/*
 * Completion callback that gets null when the load succeeds. While the view is active it hides
 * loading, then either fills the view from the presenter's repository or prints and shows the
 * error. Both branches end by showing the content.
 */
package app.dalnerix

import app.base.isActive
import app.analytics.logViewCheckout
import app.util.toBaseException
import app.model.GiftDetail.DetailField

/**
 * Shows the loaded gift order, or the error when loading it failed.
 */
class GiftOrderLoadHandler(private val presenter: DalneRixPresenter) : (Exception?) -> Unit {
    override fun invoke(throwable: Exception?) {
        if (presenter.view.isActive) {
            presenter.view.hideLoading()
            when {
                throwable == null -> {
                    val giftCard = presenter.repo.giftDetail
                    // With no gift detail in the repository, the view gets no gift, quantity,
                    // total or details, but checkout is still logged below.
                    if (giftCard != null) {
                        val quantity = presenter.repo.quantity

                        presenter.view.showGiftCard(giftCard)
                        presenter.view.showQuantity(quantity)
                        presenter.view.showTotal(presenter.repo.grandTotal())

                        // The linked map keeps insertion order, so rows appear as recipient,
                        // e-mail, delivery date, sender, title, message. A missing field, or an
                        // empty e-mail or delivery date, adds no row.
                        val details = linkedMapOf<String, String>()
                        giftCard.getDetailValue(DetailField.RECIPIENT)?.let {
                            details["Recipient Name"] = it
                        }

                        if (giftCard.email.isNotEmpty()) {
                            details["Recipient E-mail"] = giftCard.email
                        }

                        giftCard.deliveryDate?.let {
                            if (it.isNotEmpty()) {
                                details["E-mail Delivery Date"] = it
                            }
                        }

                        giftCard.getDetailValue(DetailField.SENDER)?.let {
                            details["Sender"] = it
                        }

                        giftCard.getDetailValue(DetailField.TITLE)?.let {
                            details["Gift Title"] = it
                        }

                        giftCard.getDetailValue(DetailField.MESSAGE)?.let {
                            details["Message"] = it
                        }

                        presenter.view.showGiftDetails(details)
                    }

                    logViewCheckout(presenter.getSummary())
                }
                else -> {
                    throwable.printStackTrace()
                    presenter.view.showError(throwable.toBaseException())
                }
            }
            // Runs after either branch, so the content is shown even when loading failed.
            presenter.view.showContent()
        }
    }
}
