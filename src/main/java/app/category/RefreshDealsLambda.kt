/*
 * Resets the repo's deals boundary callback to page 1 and sets its subCategoryCount to -1. It then
 * deletes the stored deals for the repo's category and sub category from the local database. It
 * throws IllegalStateException if DatabaseManager has not been initialized.
 */
package app.category

import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope

class RefreshDealsLambda(private val repo: SubCategoryPageRepo): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pageRepo = repo
        pageRepo.dealsDataSource.page = 1
        pageRepo.dealsDataSource.subCategoryCount = -1
        val categoryId = pageRepo.categoryId
        val subCategoryId = pageRepo.subCategoryId
        val database = DatabaseManager.database
                ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        val dao = database.dealDao()
        dao.clearDeals(categoryId, subCategoryId)
    }
}
