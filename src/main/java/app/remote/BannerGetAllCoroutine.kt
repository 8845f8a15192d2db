package app.remote

import app.thankyou.DatabaseManager

// Reads every stored banner from the local database
class BannerGetAllCoroutine{
    /**
     * Throws IllegalStateException if the database was never initialized.
     */
    suspend fun run() =
        checkNotNull(DatabaseManager.db) { "Call DatabaseManager.initialize(context) first" }.bannerDao().getAll()
}
