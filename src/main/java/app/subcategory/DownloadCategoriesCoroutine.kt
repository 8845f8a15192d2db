/*
 * Loads the subcategories of repo.categoryId and never throws. It returns the list with null, or
 * an empty list with the caught exception. Only an IllegalStateException is reported to
 * Crashlytics.
 */
package app.subcategory

import app.model.Category
import app.remote.CategoryDownloadCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException

internal suspend fun downloadCategories(repo: SubCategoryRepo): Pair<List<Category>, Exception?> {
    var categories: List<Category> = emptyList()
    var error: Exception? = null
    try {
        // Inside run, categoryId resolves to repo.categoryId.
        categories = repo.run { CategoryDownloadCoroutine(categoryId).await() }
    } catch (e: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(e); error = e
    } catch (e: BaseException) {
        error = e
    } catch (e: Exception) {
        error = e
    }
    return categories to error
}
