/*
 * Downloads the view model's current page and returns how many items came back, with any exception
 * caught, logged and returned instead of thrown. The count stays 0 when the token check or the
 * download fails, so a failure never looks like a short page to the caller.
 */
package favorite

import app.location.SharedConfig
import logging.Logger2

suspend fun performDownloadCoroutine(viewModel: FavoriteViewModel, refresh: Boolean): Pair<Int, Exception?> {
    var resultCount = 0
    return try {
        val accessToken = SharedConfig.tracker.getAccessToken()
        if (accessToken.isEmpty()) {
            throw IllegalStateException("AccessToken is not set")
        }
        val result = FavoriteViewModel.fetchFavoritesPage(viewModel, viewModel.page, refresh).await()
        resultCount = result.first.itemCount
        Pair(resultCount, null)
    } catch (e: Exception) {
        Logger2.instance.log(e)
        Pair(resultCount, e)
    }
}
