/*
 * Asks the server to change a deal's favorite state, then writes the result to the deal table and
 * deletes the local favorite, in that order. It returns null on success and the exception on
 * failure, and logs failures other than IllegalStateException, such as a database that has not
 * been initialized.
 */
package favorite

import app.remote.changeFavoriteJob
import app.thankyou.DatabaseManager
import coroutines.CoroutineLauncher
import logging.Logger2

suspend fun removeFavoritesCoroutine(favoriteId: Long): Exception? {
    try {
        val result = CoroutineLauncher.run { changeFavoriteJob(favoriteId) }.await()
        // The job's result is stored on the deal as its string form.
        val isFavorites = result.toString()
        DatabaseManager.database?.let {
            it.dealDao().setFavorite(isFavorites, favoriteId)
            DatabaseManager.database?.let { it.favoriteDao().deleteFavorite(favoriteId) } ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        } ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        return null
    } catch (e: IllegalStateException) {
        return e
    } catch (e: Exception) {
        Logger2.instance.log(e)
        return e
    }
}
