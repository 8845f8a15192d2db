/*
 * Opens the stored deal's product when the pair's first value is non-null, and otherwise shows a
 * generic error. The second value is never read.
 */
package app.deeplink

class DealPairCallback(private val presenter: DeepLinkEntryPresenter, private val dealId: Long):
    ((Pair<*, *>) -> Unit) {
    override fun invoke(pair: Pair<*, *>) {
        pair.first?.apply {
            presenter.view.openProduct(dealId)
        } ?: kotlin.run {
            presenter.view.showGenericError()
        }
    }
}
