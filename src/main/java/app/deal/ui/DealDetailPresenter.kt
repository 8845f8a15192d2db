package app.deal.ui

import app.model.Deal3
import app.model.OrderAnalytics
import app.base.Controllable

/**
 * This interface defines constraints for the Deal Detail presenter.
 */
interface DealDetailPresenter : Controllable {

    /**
     * Get deal id of current deal
     */
    val dealId: Long

    /**
     * The signed-in user's id, -1 without a session.
     */
    val sessionUserId: Long

    fun loadDeal(refresh: Boolean)

    fun onBuyClick()

    val relatedDeals: List<String>

    /**
     * Get category id of current deal
     */
    val category: Int

    /**
     * get the name of current deal
     */
    val dealName: String

    /**
     * Returns null when no deal is held.
     */
    val deal: Deal3?

    val dealDetailItem: OrderAnalytics?

    fun addToWishlist()

    /**
     * Stores the deep-link flag as the deal's force-reload flag.
     */
    fun setInProgress(inProgress: Boolean)

    val dealUrl: String

    fun isFlagged(): Boolean

    /**
     * Called after the locations screen has been started.
     */
    fun onLocationsShown()

    /** The text the share button sends: the deal's link. */
    fun shareText(): String

    /** The buy button's action (DealDetailClickListener kind 2). */
    fun reload()

    fun openFaq()

    /** The deal the FAQ click is logged for, null before it loads. */
    fun currentDeal(): Deal3?

    /** Swipe-to-refresh: loads the deal again with the given refresh flag. */
    fun refresh(force: Boolean)
}

// The getter names the screen and its listeners call.
fun DealDetailPresenter.getDealId(): Long = dealId
fun DealDetailPresenter.getDealName(): String = dealName
fun DealDetailPresenter.getCategory(): Int = category
fun DealDetailPresenter.getDeal(): Deal3? = deal
fun DealDetailPresenter.getDealDetailItem(): OrderAnalytics? = dealDetailItem
fun DealDetailPresenter.getSessionUserId(): Long = sessionUserId
fun DealDetailPresenter.getRelatedDeals(): List<String> = relatedDeals
