package app.deal.ui

import app.model.DealInfo
import app.model.OrderAnalytics
import app.base.Controllable

/**
 * This interface defines constraints for the Deal Detail presenter.
 */
interface DealDetailPresenter : Controllable {

    /**
     * Get deal id of current deal
     */
    fun getDealId(): Long

    /**
     * Used as the deal end time.
     */
    fun getEndTime(): Long

    fun refresh()

    fun onBuyClicked()

    fun getTags(): List<String>

    /**
     * Get category id of current deal
     */
    fun getCategory(): Int

    /**
     * get the name of current deal
     */
    fun getDealName(): String

    /**
     * Returns null when no deal is held.
     */
    fun getDeal(): DealInfo?

    fun getOrderAnalytics(): OrderAnalytics?

    fun setFavorite(favorite: Boolean)

    /**
     * Stores the loved state of the current deal.
     */
    fun setLoved(loved: Boolean)

    fun getUrl(): String

    fun isFavorite(): Boolean

    /**
     * Called after the locations screen has been started.
     */
    fun onLocationsShown()

}
