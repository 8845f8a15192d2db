/*
 * Has the same shape as downloadCategories but loads through SubCategoriesCoroutine. It records
 * every caught failure to Crashlytics, not only IllegalStateException. A failure yields an empty
 * list with the exception, and success yields the list with null.
 */
package app.subcategory

import app.model.Category
import app.remote.SubCategoriesCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException

internal suspend fun fetchAllCategories(repo: SubCategoryRepo): Pair<List<Category>, Exception?> {
    var categories: List<Category> = emptyList()
    var error: Exception? = null
    try {
        // Here too, run makes categoryId mean repo.categoryId.
        categories = repo.run { SubCategoriesCoroutine(categoryId).await() }
    } catch (e: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(e); error = e
    } catch (e: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(e); error = e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e); error = e
    }
    return categories to error
}
