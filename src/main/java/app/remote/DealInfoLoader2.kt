package app.remote

import app.thankyou.DatabaseManager

class DealInfoLoader2(private val dealId: Long) {

    /**
     * Returns whatever the DAO returns for this id, unchanged.
     */
    suspend operator fun invoke() = DatabaseManager.database.dealDao().getDeal(dealId).let {
        it
    }
}
