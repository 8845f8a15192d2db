package app.deal.ui

import app.deals.DealSummary as DealReview
import app.base.BaseView
import android.content.Context
import app.location.DeliveryProvider
import java.util.ArrayList
import java.util.Date

/**
 * This interface defines constraints for the Deal Detail view.
 */
@SuppressWarnings("TooManyFunctions")
interface DealDetailView : BaseView<DealDetailPresenter> {

    fun showDisclaimer()

    fun showCoupon()

    fun hideCoupon()

    fun showPrice(formattedPrice: String)

    /**
     * will show the deal tags
     */
    fun showTags(tags: List<String>)

    /**
     * Either end of the range may be null.
     */
    fun showDateRange(from: Date?, to: Date?)

    fun showStock(stock: Int)

    /**
     * Shows sold items out of the total.
     */
    fun showProgress(sold: Int, total: Int)

    override fun showMessage(message: String)

    fun showImage(url: String)

    /**
     * The gallery items are untyped.
     */
    fun showGallery(gallery: ArrayList<*>)

    /**
     * Shows a dialog for the given deal parcel.
     */
    fun showDialog(parcel: DealParcel)

    fun finishScreen()

    fun showUrl(url: String)

    /**
     * Shows the view for an empty result.
     */
    override fun showEmpty()

    fun showPage(id: Int)

    fun showMap()

    /**
     * will show the provided deal.
     *
     * @param deal to be viewed.
     */
    fun showDeal(deal: app.model.DealLocation)

    /**
     * Show reviews.
     */
    fun showReviews(reviews: List<DealReview>)

    /**
     * Show the amount of reviews.
     * @param count to be viewed.
     */
    fun showCount(count: Int)

    fun showError()

    /**
     * Shows the empty-state screen.
     */
    fun showEmptyState()

    fun showRating(rating: Int)

    fun showRefreshing()

    override fun showLoading()

    override fun hideLoading()

    fun showTitle(title: String)

    /**
     * The expiry date may be null.
     */
    fun showExpiry(expiryDate: Date?)

    fun showShare()

    fun hideContent()

    /**
     * Takes the loved state of the current deal.
     */
    fun setFavorite(loved: Boolean)

    // The names the presenter and the screen use for the same states.
    fun showEmpty2() { showEmpty() }
    fun showMessage2(title: String) { showMessage(title) }
    fun showLoading2() { showLoading() }
    fun showErrorView() { showError2() }
    fun showError2()
    fun hideLoading2()
    fun hideRefreshing()
    fun showPages(amount: Int)
    fun getGalleryModes(modes: ArrayList<DeliveryProvider>)
    fun openDealChoices()
    fun openDealLocations()
    fun openFaq()
    fun openChat()
}

/** The view's context, as the presenter reads it. */
val DealDetailView.context: Context get() = getViewContext()
val DealDetailView.isReady: Boolean get() = isReady()
