/*
 * Downloads the subcategory tree, replaces the stored children of `categoryId` with it, then runs
 * `SubCategoriesCoroutine` for that category and returns its result. The response maps each parent
 * id key to an array of category objects, and each entry becomes a `Category` whose parent is that
 * key. Entries without an id are logged and skipped. `DatabaseManager` must be initialized before
 * the call.
 */
package app.remote

import app.model.Category
import app.thankyou.DatabaseManager
import app.util.decodeToPlainText
import app.util.getIntOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import logging.Logger2

class CategoryDownloadCoroutine(
        private val categoryId: Int
) {
    suspend fun CoroutineScope.downloadSubCategories(): Any? {
        val timeStamp = System.currentTimeMillis()
        val token = calculateToken("$timeStamp", "YOUR_TOKEN_SECRET")

        val headers = mapOf(
                "TypeOfRequest" to "GetProductCategoriesNew",
                "TimeStamp" to "$timeStamp",
                "Token" to token
        )
        val request = RequestBuilderFactory.create(this)
        request.headers = headers
        val json = request.loadSettings().await() as JSONObject
        val subObj = json.getJSONObject("ProductCategoryList")
        val newCategories = mutableListOf<Category>()
        val keys = subObj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val categoriesJson = subObj.optJSONArray(key)
            // Keys must be numeric. A non-numeric key throws here, outside the per-entry catch,
            // and ends the whole download.
            val parentCategoryId = key.toInt() // this is parent
            val catList = mutableListOf<Category>()
            categoriesJson.forEach { index ->
                try {
                    val json = categoriesJson.getJSONObject(index)
                    val category = json.run {
                        // A missing id makes `error` throw `IllegalStateException`, which the
                        // catch below logs before moving on to the next entry.
                        val subCategoryId = getIntOrNull("ProductCategoryID") ?: error("No category id")
                        val categoryName = optString("ProductCategoryName").decodeToPlainText()
                        Category(id = null, categoryId = subCategoryId, name = categoryName, parentCategory = parentCategoryId)
                    }
                    catList.add(category)
                } catch (ex: IllegalStateException) {
                    Logger2.getInstance().error(ex)
                }
            }
            newCategories.addAll(catList)
        }

        val database = DatabaseManager.database ?: error("Call DatabaseManager.initialize(context) first")
        val dao = database.categoryDao()
        // Only the children of this coroutine's `categoryId` are cleared, although the inserted
        // list can hold entries for every parent key in the response.
        dao.deleteChildren(categoryId)
        dao.insertCategories(newCategories)

        // The follow-up job runs in `GlobalScope`, so cancelling the calling scope does not cancel
        // it, but this call still waits for its result.
        return GlobalScope.async(block = SubCategoriesCoroutine(categoryId)).await()
    }
}
