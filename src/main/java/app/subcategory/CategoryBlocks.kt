package app.subcategory

import app.model.Category
import app.remote.CategoryDownloadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** Runs a stored-categories read and hands back the categories it gives. */
@Suppress("UNCHECKED_CAST")
internal suspend fun (suspend CoroutineScope.() -> Any?).await(): List<Category> =
    GlobalScope.async(block = this).await() as List<Category>

/** Runs the sub-categories download and hands back the stored sub-categories it gives. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CategoryDownloadCoroutine.await(): List<Category> {
    val download = this
    // The cast is unchecked: a non-list result throws here, and a list of other items throws only
    // when an element is read.
    return GlobalScope.async { with(download) { downloadSubCategories() } }.await() as List<Category>
}
