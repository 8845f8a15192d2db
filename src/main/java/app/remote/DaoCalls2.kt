package app.remote

import app.deal.ClearableFlowDao
import app.deal.FlowListDao
import app.deal.IntKeyedDao
import app.deal.KeyedRecordDao
import app.deal.LongListDao
import app.deal.LongRangeDao
import app.deal.OrderVoucherDao
import app.deal.RecordDao
import app.deal.StringQueryDao
import app.model.Banner
import app.model.ChoicesLocation
import app.model.DealChoices
import app.model.DealLocation
import app.model.DragonPayProcessor as PaymentProcessor
import com.rennerel.metrodealandroid.data.source.local.Database

/* More names the remote calls use for the DAOs (see DaoCalls.kt). */

/** The signed-in account's table (CurrentLogin rows). */
fun Database.accountDao(): FlowListDao = currentLoginDao()

fun Database.choiceLocationDao(): LongRangeDao = choicesLocationDao()

fun LongRangeDao.findInRange(minId: Long, maxId: Long): ArrayList<ChoicesLocation> = getByRange(minId, maxId)

fun Database.favoritesDao(): RecordDao = favoriteDao()

fun Database.dealChoiceDao(): LongListDao = dealChoicesDao()

fun LongListDao.getByDealId(dealId: Long): ArrayList<DealChoices> = getById(dealId)

/** The DragonPay processors; getByName matches their type column. */
fun Database.paymentMethodDao(): StringQueryDao = dragonPayProcessorDao()

fun StringQueryDao.getByType(type: String): ArrayList<PaymentProcessor> = getByName(type)

fun Database.locationDao(): KeyedRecordDao = dealLocationDao()

/** The locations stored for a deal. */
fun KeyedRecordDao.getLocations(dealId: Long): List<DealLocation> = findById(dealId)

fun Database.orderVoucherDao(): OrderVoucherDao = orderDao()

/** The delivery orders' table. */
fun Database.clearableFlowDao(): ClearableFlowDao = dealiveryDao()

/* The banner table: a banner's "kind" is its category id. */
fun IntKeyedDao.deleteByCategory(categoryId: Int) = deleteByKind(categoryId)

fun IntKeyedDao.getByCategory(categoryId: Int): ArrayList<Banner> = getByKind(categoryId)

fun IntKeyedDao.latestAll(): ArrayList<Banner> = getAll()

fun IntKeyedDao.getBanners(categoryId: Int): ArrayList<Banner> = getByKind(categoryId)
