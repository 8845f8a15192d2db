package app.remote

import app.base.ItemCallback
import app.deal.DealDao
import app.deal.FlowListDao
import app.deal.IntQueryDao
import app.model.Category
import app.model.CurrentLogin
import com.rennerel.metrodealandroid.data.source.local.Database

/*
 * The names the remote calls use for the DAOs and their members. The DAOs (app/deal) are
 * ItemCallbacks: onItem stores one row, onItems a list.
 */

/** The signed-in user's table (CurrentLogin rows). */
fun Database.userDao(): FlowListDao = currentLoginDao()

fun Database.loginDao(): FlowListDao = currentLoginDao()

fun <T> ItemCallback<T>.insert(item: T) = onItem(item)

fun <T> ItemCallback<T>.insertAll(items: List<T>) = onItems(items)

/** Room writes each insert in its own transaction, so nothing is left to commit afterwards. */
fun ItemCallback<*>.commit() {}

fun FlowListDao.clear() = deleteAll()

val FlowListDao.all: List<CurrentLogin>
    get() = getAll()

fun DealDao.clear() = clearAll()

fun DealDao.deleteAll() = clearAll()

/* The category table: its "kind" is the parent category id (CategoryDao). */
fun IntQueryDao.deleteChildren(parentId: Int) = deleteByKind(parentId)

fun IntQueryDao.insertCategories(categories: List<Category>) = onItems(categories)

fun IntQueryDao.findSubCategories(parentId: Int): ArrayList<Category> = getByKind(parentId)

/** As commit: Room has already written the rows when insert returns. */
fun ItemCallback<*>.flush() {}

/* What some deal downloads call after inserting: as commit, nothing is left to do. */
fun DealDao.refresh() {}

fun DealDao.afterInsert() {}

fun DealDao.cleanUp() {}

fun DealDao.reset() {}

fun DealDao.clearDeals() = clearAll()

/** The stored deals of one dealType (e.g. the recommended deals of a deal are stored under "99<dealId>"). */
fun DealDao.getDealsByType(type: Int): ArrayList<*> = getLimited(type)
