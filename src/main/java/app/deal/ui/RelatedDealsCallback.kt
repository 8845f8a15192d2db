package app.deal.ui

/**
 * Shows related deals on the presenter's view; null or empty lists are ignored.
 */
class RelatedDealsCallback(
        private val presenter: DealDetailPresenterImpl
) : Function1<List<String>?, Unit> {

    override fun invoke(relatedDeals: List<String>?) {
        relatedDeals?.let { list ->
            if (list.isNotEmpty()) {
                presenter.view.showReviews(list)
            }
        }
    }
}
