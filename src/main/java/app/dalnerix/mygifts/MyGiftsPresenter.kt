package app.dalnerix.mygifts

import app.base.Controllable
import app.model.GiftDetail

/**
 * Every position argument is an index into the list returned by getGifts().
 */
interface MyGiftsPresenter : Controllable {
    fun initialize()
    fun refreshDeals()
    fun openGiftDetail(position: Int)
    fun openTrackingLink(position: Int)
    fun copyGiftCode(position: Int)
    fun getGifts(): List<GiftDetail>
    /** Loads the list again (after a gift was edited). */
    fun reload() = refreshDeals()
}
