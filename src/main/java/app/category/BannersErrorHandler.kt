/*
 * Logs the repo's current banner count, then passes the exception, which may be null, to onError.
 */
package app.category

import android.util.Log

internal class BannersErrorHandler(private val repo: SubCategoryPageRepo, private val onError: CategoryErrorCallback) : Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) {
        Log.d("banners", "${repo.banners.size}")
        onError.invoke(e)
    }
}
