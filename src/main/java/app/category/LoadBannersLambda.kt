/*
 * Suspend block that loads banners for a repo through SubCategoryPageRepo.loadBanners and stores
 * them in repo.banners. Any Exception is reported to Crashlytics and returned rather than thrown,
 * so the caller decides how to surface it. Because the assignment comes after the load, a failed
 * load leaves repo.banners at its previous value.
 */
package app.category

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.CoroutineScope

// Returns the failure, or null when the banners were loaded.
class LoadBannersLambda(private val repoRef: SubCategoryPageRepo, private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Exception? {
    override suspend fun invoke(scope: CoroutineScope): Exception? {
        var error: Exception? = null
        try {
            val repo = repoRef
            val banners = SubCategoryPageRepo.loadBanners(repo, forceRefresh)
            repo.banners = banners
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = e
        } catch (e: BaseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = e
        }
        return error
    }
}
