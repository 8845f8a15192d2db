package app.remote

import app.thankyou.DatabaseManager

/**
 * Loads favorite deals from local database.
 *
 * @throws IllegalStateException if not initialized.
 */
internal suspend fun getAllFavorites() =
    (DatabaseManager.getDatabase()
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
        .favoritesDao().getAll()
