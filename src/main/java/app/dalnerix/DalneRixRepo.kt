/*
 * Holds one gift purchase's state for a digest: gift details and id, coupon code and quantity,
 * from which total is computed. Until loadGiftDetails succeeds, giftId stays -1 and total is 0.0.
 */
package app.dalnerix

import app.model.GiftDetail
import app.remote.GiftDetailLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DalneRixRepo(val digest: String) {

    var giftDetails: GiftDetail? = null

    var couponCode: String? = null

    var quantity = 1

    val total: Double
        get() {
            return (this.giftDetails?.amount ?: 0.0) * quantity.toDouble()
        }

    var giftId: Long = -1

    /** The transaction id the last payment callback reported. */
    var transactionId: String? = null

    val giftDetail: GiftDetail?
        get() = giftDetails

    fun grandTotal(): Double = total

    suspend fun loadGiftDetails() {
        val d = GlobalScope.async {
            return@async GiftDetailLoader(digest)()
        }
        // A null gift leaves the previous details and id unchanged.
        val (gift) = d.await()
        if (gift != null) {
            giftDetails = gift
            giftId = gift.id
        }
    }
}
