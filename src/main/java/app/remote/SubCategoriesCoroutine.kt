package app.remote

import app.thankyou.DatabaseManager

/**
 * The Room lookup runs in the caller's coroutine context; no dispatcher switch happens here.
 */
suspend fun getSubCategories(parentId: Int): Any? =
    DatabaseManager.getDatabase().categoryDao().findSubCategories(parentId)

/** The block that reads the sub-categories of [parentId], for GlobalScope.async(block = ...). */
fun SubCategoriesCoroutine(parentId: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Any? =
    { getSubCategories(parentId) }
