package app.dalnerix.mygifts

import app.base.Controllable

/**
 * Every position argument is an index into the paged gifts list the adapter shows.
 */
interface MyGiftsPresenter : Controllable {
    fun initialize()
    fun refreshDeals()
    fun openGiftDetail(position: Int)
    fun openTrackingLink(position: Int)
    fun copyGiftCode(position: Int)
    /** Loads the list again (after a gift was edited). */
    fun reload() = refreshDeals()
}
