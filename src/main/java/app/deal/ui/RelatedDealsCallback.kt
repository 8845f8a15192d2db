/*
 * Hands a non-empty related-deals list to the presenter's view as reviews; null or empty lists
 * change nothing.
 */
package app.deal.ui

import app.deals.DealSummary

class RelatedDealsCallback(
        private val presenter: DealDetailPresenterImpl
) : Function1<List<DealSummary>?, Unit> {

    override fun invoke(relatedDeals: List<DealSummary>?) {
        relatedDeals?.let { list ->
            if (list.isNotEmpty()) {
                presenter.view.showReviews(list)
            }
        }
    }
}
