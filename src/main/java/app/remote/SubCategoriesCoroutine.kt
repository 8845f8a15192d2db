package app.remote

import app.thankyou.DatabaseManager

/**
 * The Room lookup runs in the caller's coroutine context; no dispatcher switch happens here.
 */
suspend fun getSubCategories(parentId: Int): Any? =
    DatabaseManager.getDatabase().categoryDao().findSubCategories(parentId)
