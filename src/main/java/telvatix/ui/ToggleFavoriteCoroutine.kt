/*
 * Sends the favorite change for the repo's supplier, mirrors the outcome in the local favorite
 * table, then refreshes the repo's favorite fields; any exception is returned instead of thrown.
 */
package telvatix.ui

import app.model.FavoriteSupplier
import app.remote.changeFavoriteSupplier as ChangeFavoriteSupplierCall
import app.thankyou.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal suspend fun ToggleFavoriteCoroutine(repo: TelvaTixDetailRepo): Exception? {
    return try {
        val supplierId = repo.supplierId
        val result = GlobalScope.async {
            ChangeFavoriteSupplierCall(this, supplierId)
        }.await()

        val branch = repo.deal
        // With no deal loaded the local table is left as is, though the favorite fields are still
        // refreshed.
        if (branch != null) {
            if (result == 1) {
                val fav = FavoriteSupplier.FavoriteSupplierMapper.fromBranch(branch)
                DatabaseManager.get().favoriteSupplierDao().onItem(fav)
            } else {
                // Any result other than 1 deletes the entry, keyed by the branch's supplierId or
                // else the repo's.
                DatabaseManager.get().favoriteSupplierDao().deleteBySupplierId(branch.supplierId ?: supplierId)
            }
        }
        repo.setSupplierFavorite()
        null
    } catch (e: Exception) {
        e
    }
}
