package app.remote

import app.base.ItemCallback
import app.deal.ClearableFlowDao
import app.deal.DealDao
import app.deal.FlowListDao
import app.deal.IntKeyedDao
import app.deal.IntQueryDao
import app.deal.KeyedRecordDao
import app.deal.LongListDao
import app.deal.LongRangeDao
import app.deal.OrderVoucherDao
import app.deal.RecordDao
import app.deal.StringQueryDao
import app.model.Banner
import app.model.Category
import app.model.ChoicesLocation
import app.model.CurrentLogin
import app.model.DealChoices
import app.model.DealLocation
import app.model.DragonPayProcessor
import com.rennerel.metrodealandroid.data.source.local.Database

/*
 * The names the remote calls use for the DAOs and their members. The DAOs (app/deal) are
 * ItemCallbacks: onItem stores one row, onItems a list.
 */

/** The signed-in user's table (CurrentLogin rows). */
fun Database.userDao(): FlowListDao = currentLoginDao()

/**
 * userDao, loginDao and accountDao all return currentLoginDao, so a clear through any of them
 * empties the same table.
 */
fun Database.loginDao(): FlowListDao = currentLoginDao()

/**
 * Each insert goes straight to onItem; nothing is batched for commit or flush.
 */
fun <T> ItemCallback<T>.insert(item: T) = onItem(item)

fun <T> ItemCallback<T>.insertAll(items: List<T>) = onItems(items)

/** Room writes each insert in its own transaction, so nothing is left to commit afterwards. */
fun ItemCallback<*>.commit() {}

fun FlowListDao.clear() = deleteAll()

val FlowListDao.all: List<CurrentLogin>
    get() = getAll()

fun DealDao.clear() = clearAll()

/**
 * clear, deleteAll and clearDeals all call clearAll and empty every stored deal, not one type's.
 */
fun DealDao.deleteAll() = clearAll()

/* The category table: its "kind" is the parent category id (CategoryDao). */
fun IntQueryDao.deleteChildren(parentId: Int) = deleteByKind(parentId)

fun IntQueryDao.insertCategories(categories: List<Category>) = onItems(categories)

fun IntQueryDao.findSubCategories(parentId: Int): ArrayList<Category> = getByKind(parentId)

/** As commit: Room has already written the rows when insert returns. */
fun ItemCallback<*>.flush() {}

/* What some deal downloads call after inserting: as commit, nothing is left to do. */
fun DealDao.refresh() {}

/**
 * These do nothing, so dropping a call changes nothing that is stored.
 */
fun DealDao.afterInsert() {}

fun DealDao.cleanUp() {}

fun DealDao.reset() {}

fun DealDao.clearDeals() = clearAll()

/** The stored deals of one dealType (e.g. the recommended deals of a deal are stored under "99<dealId>"). */
fun DealDao.getDealsByType(type: Int): ArrayList<*> = getLimited(type)


/** The signed-in account's table (CurrentLogin rows). */
fun Database.accountDao(): FlowListDao = currentLoginDao()

fun Database.choiceLocationDao(): LongRangeDao = choicesLocationDao()

fun LongRangeDao.findInRange(minId: Long, maxId: Long): ArrayList<ChoicesLocation> = getByRange(minId, maxId)

fun Database.favoritesDao(): RecordDao = favoriteDao()

fun Database.dealChoiceDao(): LongListDao = dealChoicesDao()

fun LongListDao.getByDealId(dealId: Long): ArrayList<DealChoices> = getById(dealId)

/** The DragonPay processors; getByName matches their type column. */
fun Database.paymentMethodDao(): StringQueryDao = dragonPayProcessorDao()

/**
 * type is matched against the type column, as "Online", "Atm" or "PaymentCenter".
 */
fun StringQueryDao.getByType(type: String): ArrayList<DragonPayProcessor> = getByName(type)

fun Database.locationDao(): KeyedRecordDao = dealLocationDao()

/** The locations stored for a deal. */
fun KeyedRecordDao.getLocations(dealId: Long): List<DealLocation> = findById(dealId)

fun Database.orderVoucherDao(): OrderVoucherDao = orderDao()

/** The delivery orders' table. */
fun Database.clearableFlowDao(): ClearableFlowDao = dealiveryDao()

/* The banner table: a banner's "kind" is its category id. */
fun IntKeyedDao.deleteByCategory(categoryId: Int) = deleteByKind(categoryId)

fun IntKeyedDao.getByCategory(categoryId: Int): ArrayList<Banner> = getByKind(categoryId)

/**
 * Every stored banner, whatever its category.
 */
fun IntKeyedDao.latestAll(): ArrayList<Banner> = getAll()

/**
 * getByCategory and getBanners read the same rows.
 */
fun IntKeyedDao.getBanners(categoryId: Int): ArrayList<Banner> = getByKind(categoryId)
