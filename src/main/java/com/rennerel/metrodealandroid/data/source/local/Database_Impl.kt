/*
 * Implements a Room database over 26 SQLite tables at schema version 30. createOpenHelper wraps a
 * RoomOpenHelper delegate around the configured SQLite helper factory, and the delegate's hooks
 * create, drop, validate and open the tables when the file is opened. Each DAO accessor builds its
 * implementation around this database on first use and caches it in a volatile field, using a lock
 * on this instance. The same table list appears in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a schema change must be made
 * in all of them, together with the version number and the hash strings.
 */
package com.rennerel.metrodealandroid.data.source.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.deal.IntKeyedDao as BannerDao
import app.deal.BannerDao as BannerDao_Impl
import app.deal.IntQueryDao as CategoryDao
import app.deal.CategoryDao as CategoryDao_Impl
import app.deal.LongRangeDao as ChoicesLocationDao
import app.deal.ChoicesLocationDaoImpl as ChoicesLocationDao_Impl
import app.deal.FlowListDao as CurrentLoginDao
import app.deal.CurrentLoginDao as CurrentLoginDao_Impl
import app.deal.LongListDao as DealChoicesDao
import app.deal.DealChoiceDao as DealChoicesDao_Impl
import app.deal.DealDao
import app.deal.DealDaoImpl as DealDao_Impl
import app.deal.TokenDao as DealDetailDao
import app.deal.DealType as DealDetailDao_Impl
import app.deal.KeyedRecordDao as DealLocationDao
import app.deal.DealLocationDao as DealLocationDao_Impl
import app.deal.LongKeyedSingleDao as DealOptionDao
import app.deal.DealOptionDao as DealOptionDao_Impl
import app.deal.ClearableFlowDao as DealiveryDao
import app.deal.DealiveryDaoImpl as DealiveryDao_Impl
import app.deal.EmptyDao as DeliveryDealDao
import app.deal.ListQueryDao as DeliveryPlaceDao
import app.deal.DeliveryPlaceDao as DeliveryPlaceDao_Impl
import app.deal.StringQueryDao as DragonPayProcessorDao
import app.deal.DragonPayProcessorDao as DragonPayProcessorDao_Impl
import app.deal.RecordDao as FavoriteDao
import app.deal.FavoriteDaoImpl as FavoriteDao_Impl
import app.deal.CartDao as FavoriteSupplierDao
import app.deal.FavoriteSupplierDao_Impl
import app.deal.FavoriteDao as GiftDao
import app.deal.GiftDetailDao as GiftDao_Impl
import app.deal.MetaDao as NearByDealDao
import app.deal.NotificationDao2 as NotificationDao
import app.deal.NotificationDao as NotificationDao_Impl
import app.deal.OrderVoucherDao as OrderDao
import app.deal.RoomOrderVoucherDao as OrderDao_Impl
import app.deal.ListDao as PopularSearchDao
import app.deal.PopularSearchDaoImpl as PopularSearchDao_Impl
import app.deal.FlowSnapshotDao as RecentSearchDao
import app.deal.RecentSearchDao as RecentSearchDao_Impl
import app.deal.PagingDao as SearchResultDealDao
import app.deal.SearchResultDealDao as SearchResultDealDao_Impl
import app.deal.VoucherDao as SpecialDealDao
import app.deal.SpecialDealDao as SpecialDealDao_Impl
import app.deal.HistoryDao as UpdateHistoryDao
import app.deal.UpdateHistoryDao as UpdateHistoryDao_Impl

import java.util.Arrays
import java.util.Collections

/**
 * Overrides the accessor and schema hooks declared by the superclass and uses the superclass's
 * shared state, such as mCallbacks, mDatabase, the open helper and the transaction calls. One
 * instance owns one set of DAO objects, so a second instance built over the same file gets its own
 * separate DAOs.
 */
public class Database_Impl : Database() {
  @Volatile
  @JvmField
  var dealChoicesDao: DealChoicesDao_Impl? = null

  @Volatile
  @JvmField
  var choicesLocationDao: ChoicesLocationDao_Impl? = null

  @Volatile
  @JvmField
  var dealiveryDao: DealiveryDao_Impl? = null

  @Volatile
  @JvmField
  var favoriteSupplierDao: FavoriteSupplierDao_Impl? = null

  @Volatile
  @JvmField
  var updateHistoryDao: UpdateHistoryDao_Impl? = null

  @Volatile
  @JvmField
  var searchResultDao: SearchResultDealDao_Impl? = null

  @Volatile
  @JvmField
  var giftDao: GiftDao_Impl? = null

  @Volatile
  @JvmField
  var notificationDao: NotificationDao_Impl? = null

  @Volatile
  @JvmField
  var currentLoginDao: CurrentLoginDao_Impl? = null

  @Volatile
  @JvmField
  var bannerDao: BannerDao_Impl? = null

  @Volatile
  @JvmField
  var dealDao: DealDao_Impl? = null

  @Volatile
  @JvmField
  var specialDealDao: SpecialDealDao_Impl? = null

  @Volatile
  @JvmField
  var dealDetailDao: DealDetailDao_Impl? = null

  @Volatile
  @JvmField
  var dealLocationDao: DealLocationDao_Impl? = null

  @Volatile
  @JvmField
  var favoriteDao: FavoriteDao_Impl? = null

  @Volatile
  @JvmField
  var categoryDao: CategoryDao_Impl? = null

  @Volatile
  @JvmField
  var orderDao: OrderDao_Impl? = null

  @Volatile
  @JvmField
  var dealOptionDao: DealOptionDao_Impl? = null

  @Volatile
  @JvmField
  var dragonPayProcessorDao: DragonPayProcessorDao_Impl? = null

  @Volatile
  @JvmField
  var popularSearchDao: PopularSearchDao_Impl? = null

  @Volatile
  @JvmField
  var recentSearchDao: RecentSearchDao_Impl? = null

  @Volatile
  @JvmField
  var deliveryPlaceDao: DeliveryPlaceDao_Impl? = null

  /**
   * Returns the DeliveryPlace DAO using double-checked locking. The common path is one volatile
   * read with no lock, and only a caller that sees null enters the synchronized block. For
   * example, if two threads call this at once on first use, both see null. One takes the lock and
   * builds the DAO, and the other then finds the field non-null inside the block and returns that
   * same object.
   */
  override fun deliveryPlaceDao(): DeliveryPlaceDao {
    // This is the fast path: once the field is set it is read without locking, which is why the
    // field has to stay @Volatile.
    if (deliveryPlaceDao != null) {
      return deliveryPlaceDao!!
    }
    // The lock is this database object, shared by every lazy accessor in the class. If two
    // different DAOs are being created for the first time at once, one waits for the other; this
    // costs time only on the first call of each accessor.
    synchronized(this) {
      // The second check under the lock is needed because a thread that lost the race would
      // otherwise build a second instance and overwrite the one already handed out.
      if (deliveryPlaceDao == null) {
        deliveryPlaceDao = DeliveryPlaceDao_Impl(this)
      }
      // Returning inside the block reads the field while still holding the lock, so this method's
      // own write is the value the !! sees.
      return deliveryPlaceDao!!
    }
  }

  /**
   * Uses the same unlocked check, lock on this, and recheck as deliveryPlaceDao(). The first call
   * that completes fixes the instance that later calls receive.
   */
  override fun dragonPayProcessorDao(): DragonPayProcessorDao {
    if (dragonPayProcessorDao != null) {
      return dragonPayProcessorDao!!
    }
    synchronized(this) {
      if (dragonPayProcessorDao == null) {
        dragonPayProcessorDao = DragonPayProcessorDao_Impl(this)
      }
      return dragonPayProcessorDao!!
    }
  }

  /**
   * Builds the favorite DAO on the first call and then returns the one stored in favoriteDao; the
   * object is shared by every caller of this database.
   */
  override fun favoriteDao(): FavoriteDao {
    if (favoriteDao != null) {
      return favoriteDao!!
    }
    synchronized(this) {
      if (favoriteDao == null) {
        favoriteDao = FavoriteDao_Impl(this)
      }
      return favoriteDao!!
    }
  }

  /**
   * Uses the same lazy, locked creation. The field favoriteSupplierDao and the accessor
   * favoriteSupplierDao() share a name; inside the class, the bare name without parentheses refers
   * to the field.
   */
  override fun favoriteSupplierDao(): FavoriteSupplierDao {
    if (favoriteSupplierDao != null) {
      return favoriteSupplierDao!!
    }
    synchronized(this) {
      if (favoriteSupplierDao == null) {
        favoriteSupplierDao = FavoriteSupplierDao_Impl(this)
      }
      return favoriteSupplierDao!!
    }
  }

  /**
   * Caches the DAO in giftDao. Any call made after the first has finished, from any thread,
   * returns without taking the lock.
   */
  override fun giftDao(): GiftDao {
    if (giftDao != null) {
      return giftDao!!
    }
    synchronized(this) {
      if (giftDao == null) {
        giftDao = GiftDao_Impl(this)
      }
      return giftDao!!
    }
  }

  /**
   * Follows the same pattern for notificationDao; the DAO is built with this database as its only
   * constructor argument.
   */
  override fun notificationDao(): NotificationDao {
    if (notificationDao != null) {
      return notificationDao!!
    }
    synchronized(this) {
      if (notificationDao == null) {
        notificationDao = NotificationDao_Impl(this)
      }
      return notificationDao!!
    }
  }

  /**
   * Creates orderDao once, under the lock on this instance. If another accessor is creating its
   * own DAO at that moment, this first call waits for the lock.
   */
  override fun orderDao(): OrderDao {
    if (orderDao != null) {
      return orderDao!!
    }
    synchronized(this) {
      if (orderDao == null) {
        orderDao = OrderDao_Impl(this)
      }
      return orderDao!!
    }
  }

  /**
   * Lazily creates and caches popularSearchDao. A value already in the field is returned as is,
   * whether this method set it or other code wrote the public field.
   */
  override fun popularSearchDao(): PopularSearchDao {
    if (popularSearchDao != null) {
      return popularSearchDao!!
    }
    synchronized(this) {
      if (popularSearchDao == null) {
        popularSearchDao = PopularSearchDao_Impl(this)
      }
      return popularSearchDao!!
    }
  }

  /**
   * Uses the same lazy creation for recentSearchDao. Concurrent first calls still produce one
   * instance because of the recheck inside the lock.
   */
  override fun recentSearchDao(): RecentSearchDao {
    if (recentSearchDao != null) {
      return recentSearchDao!!
    }
    synchronized(this) {
      if (recentSearchDao == null) {
        recentSearchDao = RecentSearchDao_Impl(this)
      }
      return recentSearchDao!!
    }
  }

  /**
   * Uses the same double-checked creation; only the call that finds the field still null inside
   * the lock runs the constructor.
   */
  override fun searchResultDao(): SearchResultDealDao {
    if (searchResultDao != null) {
      return searchResultDao!!
    }
    synchronized(this) {
      if (searchResultDao == null) {
        searchResultDao = SearchResultDealDao_Impl(this)
      }
      return searchResultDao!!
    }
  }

  /**
   * Lazily builds specialDealDao. The returned object stays cached for the life of this database
   * instance unless the public field is reassigned.
   */
  override fun specialDealDao(): SpecialDealDao {
    if (specialDealDao != null) {
      return specialDealDao!!
    }
    synchronized(this) {
      if (specialDealDao == null) {
        specialDealDao = SpecialDealDao_Impl(this)
      }
      return specialDealDao!!
    }
  }

  /**
   * Follows the same pattern for updateHistoryDao. The remaining accessors, from bannerDao()
   * onward, come after clearAllTables and getRequiredTypeConverters.
   */
  override fun updateHistoryDao(): UpdateHistoryDao {
    if (updateHistoryDao != null) {
      return updateHistoryDao!!
    }
    synchronized(this) {
      if (updateHistoryDao == null) {
        updateHistoryDao = UpdateHistoryDao_Impl(this)
      }
      return updateHistoryDao!!
    }
  }

  /**
   * Builds the tracker that connects writes to table names, so observers of queries learn when a
   * listed table changes. The tracker can only resolve a name that appears in this list, so a new
   * table needs adding here as well as in createAllTables.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // The shadow-table map is empty because createAllTables makes no table with CREATE VIRTUAL
    // TABLE, so no name has to be redirected to a content table.
    val _shadowTablesMap = HashMap<String, String>(0)
    // No database views are created, so no view name needs mapping to the tables it reads.
    val _viewTables = HashMap<String, Set<String>>(0)
    // These 26 names must match the tables in createAllTables exactly, including case. Order is
    // passed here as a plain string; it needs quoting only inside SQL text.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TestModel", "CurrentLogin",
        "Banner", "Deal", "DealDetail", "DealLocation", "Favorite", "SpecialDeal", "Category",
        "NearByDeal", "Order", "Voucher", "DealOption", "DragonPayProcessor", "PopularSearch",
        "RecentSearch", "DeliveryPlace", "DealChoices", "ChoicesLocation", "Dealivery",
        "FavoriteSupplier", "UpdateHistory", "DeliveryDeal", "SearchResultDeal", "GiftDetail",
        "Notification")
  }

  /**
   * Builds the SQLite open helper for this database. RoomOpenHelper wraps the delegate below, and
   * the platform calls back into it when the file is opened. Based on the stored version and hash,
   * RoomOpenHelper then chooses whether to create the tables, migrate them, or just open the
   * database.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 30 passed to Delegate is the schema version stored in the file. The two strings after
    // the delegate are the hashes RoomOpenHelper compares with room_master_table, and the first
    // one equals the value that createAllTables inserts there. Any change to a CREATE statement
    // needs matching changes to the version and to both hash arguments.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(30) {
      // Runs each statement on the given connection, in order. Because every statement uses IF NOT
      // EXISTS, calling it again does not fail for tables that already exist. The arrayOf groups
      // split the statements into batches of four; this has no effect on the result.
      override fun createAllTables(connection: SupportSQLiteDatabase) {
        // Backticks quote every table and column name, so any name is accepted as an identifier,
        // including a reserved SQL word.
        for (sql in arrayOf("CREATE TABLE IF NOT EXISTS `TestModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `CurrentLogin` (`userID` INTEGER, `birthdate` TEXT NOT NULL, `city` TEXT NOT NULL, `cookie` TEXT NOT NULL, `country` INTEGER, `dateTime` TEXT NOT NULL, `email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `gender` TEXT NOT NULL, `lastname` TEXT NOT NULL, `loginStatus` TEXT NOT NULL, `mobile` TEXT NOT NULL, `state` TEXT NOT NULL, `streetAddress` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `token` TEXT NOT NULL, `userLogId` INTEGER, `zipCode` TEXT NOT NULL, `minTotalAllowed` INTEGER, `refer` INTEGER, `isNewSignUp` INTEGER NOT NULL, `signupDate` TEXT NOT NULL, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `Banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `link` TEXT NOT NULL, `color` TEXT, `bannerUrl` TEXT NOT NULL, `alt` TEXT NOT NULL, `specialId` TEXT NOT NULL, `dealId` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `isDeliveryBanner` INTEGER NOT NULL, `Custom` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Deal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `isSearchResult` INTEGER NOT NULL, `isSubcategory` INTEGER NOT NULL, `isDonationDeal` INTEGER NOT NULL, `dealType` INTEGER NOT NULL, `serviceMode` TEXT NOT NULL, `isTelvaTix` INTEGER NOT NULL, `isDeliveryMerchantDeal` INTEGER NOT NULL, `supplierLogo` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `fullURL` TEXT NOT NULL)")) connection.execSQL(sql)
        // DealDetail declares supplierId as INTEGER, while Deal declares supplierID as TEXT.
        // onValidateSchema expects each table exactly as it is written here.
        for (sql in arrayOf(
            "CREATE TABLE IF NOT EXISTS `DealDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `originalPrice` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `dealUrl` TEXT NOT NULL, `highlight` TEXT NOT NULL, `finePrint` TEXT NOT NULL, `details` TEXT NOT NULL, `customLocation` TEXT NOT NULL, `mysteryDealId` TEXT NOT NULL, `isFavorites` TEXT NOT NULL, `delivery` INTEGER NOT NULL, `useOptions` INTEGER NOT NULL, `showOTC` INTEGER NOT NULL, `orderByUser` INTEGER NOT NULL, `maxPurchaseLimit` INTEGER NOT NULL, `supplierId` INTEGER NOT NULL, `isLoadDeal` INTEGER NOT NULL, `maxItem` INTEGER NOT NULL, `suppLat` TEXT NOT NULL, `suppLng` TEXT NOT NULL, `suppAddress` TEXT NOT NULL, `suppPhoneNumber` TEXT NOT NULL, `carouselImages` TEXT NOT NULL, `locationsCount` INTEGER NOT NULL, `customLocName` TEXT NOT NULL, `customLocAddress` TEXT NOT NULL, `customLocLat` TEXT NOT NULL, `customLocLng` TEXT NOT NULL, `voucherStart` INTEGER, `isDonationDeal` INTEGER NOT NULL, `voucherEnd` INTEGER, `serviceMode` TEXT NOT NULL, `dineInMessage` TEXT NOT NULL, `takeoutMessage` TEXT NOT NULL, `deliveryMessage` TEXT NOT NULL, `choicesCount` INTEGER NOT NULL, `hasMenu` INTEGER NOT NULL, `supplierLogo` TEXT NOT NULL, `optionsCount` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `DealLocation` (`id` INTEGER, `dealId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `location` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `address` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `locationLimit` INTEGER NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `fullURL` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `SpecialDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `specialId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `serviceMode` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `fullURL` TEXT NOT NULL)")) connection.execSQL(sql)
        // Order and Voucher are separate tables with no foreign key between them. Voucher.orderId
        // is a plain NOT NULL integer, so deleting an Order row leaves its Voucher rows in place.
        for (sql in arrayOf(
            "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER NOT NULL, `parentCategory` INTEGER NOT NULL, `name` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `NearByDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `address` TEXT NOT NULL, `location` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderDealId` INTEGER, `dealId` INTEGER, `supplierName` TEXT NOT NULL, `dealImage` TEXT NOT NULL, `dealImageMed` TEXT NOT NULL, `dealRawUrl` TEXT NOT NULL, `dealTitle` TEXT NOT NULL, `isHotelDeal` INTEGER NOT NULL, `isLoadingDeal` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `voucherPrice` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `dealDiscount` INTEGER NOT NULL, `totalDiscount` INTEGER NOT NULL, `paymentType` TEXT NOT NULL, `paymentStatus` INTEGER NOT NULL, `dateOfPurchase` TEXT NOT NULL, `voucherStatus` INTEGER NOT NULL, `message` TEXT NOT NULL, `messageLink` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `hasDeliveryConfirmation` INTEGER NOT NULL, `isMarketPlace` INTEGER NOT NULL, `orderDetailsUrl` TEXT NOT NULL, `canBeDelivered` INTEGER NOT NULL, `isBLExtended` INTEGER NOT NULL, `isShowPaymentInstruction` INTEGER NOT NULL, `usedVouchers` INTEGER NOT NULL, `totalVouchers` INTEGER NOT NULL, `serviceMode` TEXT, `trackingUrl` TEXT, `isDelivered` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `Voucher` (`orderId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `voucherCode` TEXT NOT NULL, `securityCode` TEXT NOT NULL, `printPDFUrl` TEXT NOT NULL, `isDeliveryConfirmed` INTEGER NOT NULL, `isClaimed` INTEGER NOT NULL)")) connection.execSQL(sql)
        // Three of these tables use a TEXT primary key (procId, and searchTerm twice). Unlike a
        // single INTEGER key, a TEXT key does not alias SQLite's rowid and is never filled in
        // automatically.
        for (sql in arrayOf(
            "CREATE TABLE IF NOT EXISTS `DealOption` (`id` INTEGER, `dealId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, `option` TEXT NOT NULL, `price` INTEGER NOT NULL, `value` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `optLimit` TEXT NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, `dealTitle` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DragonPayProcessor` (`procId` TEXT NOT NULL, `shortName` TEXT NOT NULL, `logo` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`procId`))",
            "CREATE TABLE IF NOT EXISTS `PopularSearch` (`searchTerm` TEXT NOT NULL, `count` INTEGER NOT NULL, `hits` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))",
            "CREATE TABLE IF NOT EXISTS `RecentSearch` (`searchTerm` TEXT NOT NULL, `searchedDate` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))")) connection.execSQL(sql)
        // ChoicesLocation is keyed on optionId rather than on its id column. Inserting two rows
        // with the same optionId therefore conflicts, even when their ids differ.
        for (sql in arrayOf(
            "CREATE TABLE IF NOT EXISTS `DeliveryPlace` (`id` TEXT NOT NULL, `coordinates` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `isCurrentInitialLocation` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DealChoices` (`id` INTEGER NOT NULL, `dealId` INTEGER, `name` TEXT NOT NULL, `dealTitle` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ChoicesLocation` (`id` INTEGER NOT NULL, `dealId` INTEGER NOT NULL, `choicesId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, `locationName` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `price` TEXT NOT NULL, `value` TEXT NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, PRIMARY KEY(`optionId`))",
            "CREATE TABLE IF NOT EXISTS `Dealivery` (`orderDealId` TEXT NOT NULL, `dealTitle` TEXT, `clientName` TEXT, `quantity` INTEGER, `dateOrdered` TEXT, `driverName` TEXT, `driverPhone` TEXT, `driverPlateNumber` TEXT, `driverPhoto` TEXT, `courierServiceOption` TEXT, `pickupSchedule` TEXT, `rejectionDeadline` TEXT, `orderStatus` TEXT, `remarks` TEXT, `clientContactNumber` TEXT, `dealImage` TEXT, `voucherPrice` TEXT, `discount` TEXT, `supplierName` TEXT, `paymentStatus` INTEGER, PRIMARY KEY(`orderDealId`))")) connection.execSQL(sql)
        // DeliveryDeal makes dealId itself the AUTOINCREMENT key and has no id column, while
        // SearchResultDeal uses dealId as a TEXT key.
        for (sql in arrayOf(
            "CREATE TABLE IF NOT EXISTS `FavoriteSupplier` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `supplierID` TEXT, `supplierName` TEXT, `title` TEXT, `image` TEXT, `imageMed` TEXT, `rawURL` TEXT, `serviceMode` TEXT, `supplierLogo` TEXT)",
            "CREATE TABLE IF NOT EXISTS `UpdateHistory` (`versionCode` INTEGER NOT NULL, `shownDate` INTEGER NOT NULL, PRIMARY KEY(`versionCode`))",
            "CREATE TABLE IF NOT EXISTS `DeliveryDeal` (`dealId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metaTitle` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `isDonationDeal` INTEGER NOT NULL, `serviceMode` TEXT NOT NULL, `supplierLogo` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `SearchResultDeal` (`dealId` TEXT NOT NULL, `supplierName` TEXT, `categoryName` TEXT, `subCategory` TEXT, `title` TEXT, `price` TEXT, `value` TEXT, `soldCount` TEXT, `discount` TEXT, `image` TEXT, `city` TEXT, `objectId` TEXT, `distance` TEXT, `location` TEXT, `serviceMode` TEXT, `supplierID` TEXT, `fullRawURL` TEXT, `endDate` INTEGER, PRIMARY KEY(`dealId`))")) connection.execSQL(sql)
        // The last two statements create room_master_table and write its row with id 42. INSERT OR
        // REPLACE overwrites that row instead of failing when it already exists, so running
        // createAllTables again leaves exactly one row.
        for (sql in arrayOf(
            "CREATE TABLE IF NOT EXISTS `GiftDetail` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `template` TEXT NOT NULL, `amount` REAL NOT NULL, `details` TEXT, `createdAt` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `code` TEXT, `transactionID` TEXT, `deliveryDate` TEXT, `delivered` INTEGER NOT NULL, `paymentType` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message` TEXT, `title` TEXT, `image` TEXT, `deeplink` TEXT, `receiptDate` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1a0b3beb2bdb344564f93ad009cabe6')")) connection.execSQL(sql)
      }

      // Drops the same 26 tables that createAllTables makes, each with IF EXISTS so that a missing
      // table is skipped. room_master_table is not dropped; when the tables are created again, the
      // INSERT OR REPLACE in createAllTables overwrites its row.
      override fun dropAllTables(connection: SupportSQLiteDatabase) {
        for (sql in arrayOf("DROP TABLE IF EXISTS `TestModel`", "DROP TABLE IF EXISTS `CurrentLogin`",
            "DROP TABLE IF EXISTS `Banner`", "DROP TABLE IF EXISTS `Deal`")) connection.execSQL(sql)
        for (sql in arrayOf("DROP TABLE IF EXISTS `DealDetail`", "DROP TABLE IF EXISTS `DealLocation`",
            "DROP TABLE IF EXISTS `Favorite`", "DROP TABLE IF EXISTS `SpecialDeal`")) connection.execSQL(sql)
        for (sql in arrayOf("DROP TABLE IF EXISTS `Category`", "DROP TABLE IF EXISTS `NearByDeal`",
            "DROP TABLE IF EXISTS `Order`", "DROP TABLE IF EXISTS `Voucher`")) connection.execSQL(sql)
        for (sql in arrayOf("DROP TABLE IF EXISTS `DealOption`", "DROP TABLE IF EXISTS `DragonPayProcessor`",
            "DROP TABLE IF EXISTS `PopularSearch`", "DROP TABLE IF EXISTS `RecentSearch`")) connection.execSQL(sql)
        for (sql in arrayOf("DROP TABLE IF EXISTS `DeliveryPlace`", "DROP TABLE IF EXISTS `DealChoices`",
            "DROP TABLE IF EXISTS `ChoicesLocation`", "DROP TABLE IF EXISTS `Dealivery`")) connection.execSQL(sql)
        for (sql in arrayOf("DROP TABLE IF EXISTS `FavoriteSupplier`", "DROP TABLE IF EXISTS `UpdateHistory`",
            "DROP TABLE IF EXISTS `DeliveryDeal`", "DROP TABLE IF EXISTS `SearchResultDeal`")) connection.execSQL(sql)
        // GiftDetail and Notification are dropped one at a time after the batches of four, which
        // completes the 26.
        connection.execSQL("DROP TABLE IF EXISTS `GiftDetail`")
        connection.execSQL("DROP TABLE IF EXISTS `Notification`")
        val callbacks = this@Database_Impl.mCallbacks
        if (callbacks != null) {
          val size = callbacks.size
          for (i in 0 until size) {
            // The callbacks' hook for this event does nothing beyond touching each entry.
            this@Database_Impl.mCallbacks!!.get(i).javaClass
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a database that had no tables yet. The
      // connection argument is not used here.
      override fun onCreate(connection: SupportSQLiteDatabase) {
        val callbacks = this@Database_Impl.mCallbacks
        if (callbacks != null) {
          val size = callbacks.size
          for (i in 0 until size) {
            // The callbacks' hook for this event does nothing beyond touching each entry.
            this@Database_Impl.mCallbacks!!.get(i).javaClass
          }
        }
      }

      // Runs each time the file is opened, after RoomOpenHelper has checked the stored hash. The
      // order matters: the connection is stored and the invalidation tracker prepared before any
      // registered callback's onOpen runs, so a callback that queries through this database finds
      // both already set up.
      override fun onOpen(connection: SupportSQLiteDatabase) {
        // Stores the open connection in the superclass's mDatabase field.
        this@Database_Impl.mDatabase = connection
        // Prepares the invalidation tracker on this same connection so that writes made from now
        // on can be tracked.
        this@Database_Impl.internalInitInvalidationTracker(connection)
        val callbacks = this@Database_Impl.mCallbacks
        if (callbacks != null) {
          val size = callbacks.size
          for (i in 0 until size) {
            // Each registered callback receives the same connection. If a callback throws, the
            // loop stops and the exception leaves onOpen.
            this@Database_Impl.mCallbacks!!.get(i).onOpen(connection)
          }
        }
      }

      // Delegates the whole step to DBUtil.dropFtsSyncTriggers with the connection; nothing else is done here.
      override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(connection)
      }

      // Checks the 26 tables one at a time. For each, it builds the expected TableInfo from the
      // column list and compares it with TableInfo.read of the live table. The first mismatch
      // returns false with a message showing both sides, and later tables are not checked.
      // RoomOpenHelper calls this after running migrations, and a false result makes the open fail
      // with that message.
      override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each TableInfo.Column takes the column name, the declared type, whether the column is
        // NOT NULL, and its position in the primary key (0 when it is not part of the key). The
        // default value is null because no column in the DDL has a DEFAULT, and the final 1 marks
        // the column as coming from an entity.
        val _columnsTestModel = HashMap<String, TableInfo.Column>(1)
        // In every table block the last column is put into the map just before the empty
        // foreign-key set is made. The HashMap capacity counts every column, e.g. TestModel is
        // sized 1 for its only column.
        _columnsTestModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // Both sets are empty because no CREATE TABLE statement declares a foreign key or an
        // index. Adding either to a table means adding it to the DDL and to these sets.
        val _foreignKeysTestModel = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTestModel = HashSet<TableInfo.Index>(0)
        val _infoTestModel = TableInfo("TestModel", _columnsTestModel, _foreignKeysTestModel, _indicesTestModel)
        // TableInfo.read gets the live table's columns, foreign keys and indices from the
        // connection. For a table that does not exist, it returns an empty column set, which then
        // fails the comparison below.
        val _existingTestModel = TableInfo.read(connection, "TestModel")
        // equals compares the table name, the column maps, and the key and index sets. The order
        // in which columns were put into the HashMap does not matter; only which names map to
        // which column descriptions.
        if (!_infoTestModel.equals(_existingTestModel)) {
          // The message names the table, then the class it maps to in parentheses, then the
          // Expected and Found descriptions. For example, if a column is missing from the file,
          // the Found part lists one column fewer than Expected.
          return RoomOpenHelper.ValidationResult(false, "TestModel(com.rennerel.metrodealandroid.data.model.TestModel).\n Expected:\n" + _infoTestModel
              + "\n Found:\n" + _existingTestModel)
        }
        // Capacity 22 is 21 put calls plus signupDate, which is put last below, matching
        // the 22 columns in the CurrentLogin DDL.
        val _columnsCurrentLogin = HashMap<String, TableInfo.Column>(22)
        // notNull is false with primary-key position 1, which mirrors the DDL's userID INTEGER
        // with a separate PRIMARY KEY(userID) clause. As a single INTEGER key, the column aliases
        // SQLite's rowid, so a row inserted with a null userID gets the next rowid instead of
        // null.
        _columnsCurrentLogin.put("userID", TableInfo.Column("userID", "INTEGER", false, 1, null, 1))
        _columnsCurrentLogin.put("birthdate", TableInfo.Column("birthdate", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("city", TableInfo.Column("city", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("cookie", TableInfo.Column("cookie", "TEXT", true, 0, null, 1))
        // country, userLogId, minTotalAllowed and refer are the other nullable INTEGER columns.
        // With userID, that makes 5 nullable and 17 NOT NULL columns out of 22.
        _columnsCurrentLogin.put("country", TableInfo.Column("country", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("dateTime", TableInfo.Column("dateTime", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("firstname", TableInfo.Column("firstname", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("lastname", TableInfo.Column("lastname", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("loginStatus", TableInfo.Column("loginStatus", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("mobile", TableInfo.Column("mobile", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("streetAddress", TableInfo.Column("streetAddress", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("timeStamp", TableInfo.Column("timeStamp", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("userLogId", TableInfo.Column("userLogId", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("zipCode", TableInfo.Column("zipCode", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("minTotalAllowed", TableInfo.Column("minTotalAllowed", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("refer", TableInfo.Column("refer", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("isNewSignUp", TableInfo.Column("isNewSignUp", "INTEGER", true, 0, null, 1))
        _columnsCurrentLogin.put("signupDate", TableInfo.Column("signupDate", "TEXT", true, 0, null, 1))
        val _foreignKeysCurrentLogin = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCurrentLogin = HashSet<TableInfo.Index>(0)
        val _infoCurrentLogin = TableInfo("CurrentLogin", _columnsCurrentLogin, _foreignKeysCurrentLogin, _indicesCurrentLogin)
        val _existingCurrentLogin = TableInfo.read(connection, "CurrentLogin")
        if (!_infoCurrentLogin.equals(_existingCurrentLogin)) {
          return RoomOpenHelper.ValidationResult(false, "CurrentLogin(com.rennerel.metrodealandroid.data.model.CurrentLogin).\n Expected:\n" + _infoCurrentLogin
              + "\n Found:\n" + _existingCurrentLogin)
        }
        // Banner has 11 columns. id is the nullable AUTOINCREMENT key (notNull false, position 1),
        // and color is the only other column that may be null.
        val _columnsBanner = HashMap<String, TableInfo.Column>(11)
        _columnsBanner.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsBanner.put("link", TableInfo.Column("link", "TEXT", true, 0, null, 1))
        _columnsBanner.put("color", TableInfo.Column("color", "TEXT", false, 0, null, 1))
        _columnsBanner.put("bannerUrl", TableInfo.Column("bannerUrl", "TEXT", true, 0, null, 1))
        _columnsBanner.put("alt", TableInfo.Column("alt", "TEXT", true, 0, null, 1))
        // specialId is TEXT here, while SpecialDeal declares its specialId as INTEGER. Each table
        // is validated against its own declaration.
        _columnsBanner.put("specialId", TableInfo.Column("specialId", "TEXT", true, 0, null, 1))
        _columnsBanner.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsBanner.put("deeplink", TableInfo.Column("deeplink", "TEXT", true, 0, null, 1))
        _columnsBanner.put("isDeliveryBanner", TableInfo.Column("isDeliveryBanner", "INTEGER", true, 0, null, 1))
        // The map key and the column name keep the capital C of Custom, exactly as the CREATE
        // statement writes it.
        _columnsBanner.put("Custom", TableInfo.Column("Custom", "INTEGER", true, 0, null, 1))
        _columnsBanner.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1))
        val _foreignKeysBanner = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBanner = HashSet<TableInfo.Index>(0)
        val _infoBanner = TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner)
        val _existingBanner = TableInfo.read(connection, "Banner")
        if (!_infoBanner.equals(_existingBanner)) {
          return RoomOpenHelper.ValidationResult(false, "Banner(com.rennerel.metrodealandroid.data.model.Banner).\n Expected:\n" + _infoBanner
              + "\n Found:\n" + _existingBanner)
        }
        // Deal has 32 columns. id, dealCategory, isHotelDeal, status, startDate and endDate are
        // the 6 nullable ones; the other 26 are NOT NULL, matching the DDL column for column.
        val _columnsDeal = HashMap<String, TableInfo.Column>(32)
        _columnsDeal.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsDeal.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("metaTitle", TableInfo.Column("metaTitle", "TEXT", true, 0, null, 1))
        _columnsDeal.put("supplierID", TableInfo.Column("supplierID", "TEXT", true, 0, null, 1))
        _columnsDeal.put("supplierName", TableInfo.Column("supplierName", "TEXT", true, 0, null, 1))
        _columnsDeal.put("dealCategory", TableInfo.Column("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("isHotelDeal", TableInfo.Column("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("productCategory", TableInfo.Column("productCategory", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsDeal.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsDeal.put("imageMed", TableInfo.Column("imageMed", "TEXT", true, 0, null, 1))
        _columnsDeal.put("rawURL", TableInfo.Column("rawURL", "TEXT", true, 0, null, 1))
        _columnsDeal.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("totalBought", TableInfo.Column("totalBought", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("showSales", TableInfo.Column("showSales", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, 1))
        // startDate and endDate are nullable INTEGER columns, so a Deal row can exist with no
        // dates at all.
        _columnsDeal.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("actualValue", TableInfo.Column("actualValue", "INTEGER", true, 0, null, 1))
        // longitude and latitude are TEXT, not REAL, here and in the other tables that have them.
        // Comparing or sorting them in SQL therefore works on strings, so '10.5' sorts before
        // '9.2'.
        _columnsDeal.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsDeal.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsDeal.put("isSearchResult", TableInfo.Column("isSearchResult", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("isSubcategory", TableInfo.Column("isSubcategory", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("isDonationDeal", TableInfo.Column("isDonationDeal", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("dealType", TableInfo.Column("dealType", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("serviceMode", TableInfo.Column("serviceMode", "TEXT", true, 0, null, 1))
        _columnsDeal.put("isTelvaTix", TableInfo.Column("isTelvaTix", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("isDeliveryMerchantDeal",
            TableInfo.Column("isDeliveryMerchantDeal", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("supplierLogo", TableInfo.Column("supplierLogo", "TEXT", true, 0, null, 1))
        _columnsDeal.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0, null, 1))
        _columnsDeal.put("fullURL", TableInfo.Column("fullURL", "TEXT", true, 0, null, 1))
        val _foreignKeysDeal = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDeal = HashSet<TableInfo.Index>(0)
        val _infoDeal = TableInfo("Deal", _columnsDeal, _foreignKeysDeal, _indicesDeal)
        val _existingDeal = TableInfo.read(connection, "Deal")
        if (!_infoDeal.equals(_existingDeal)) {
          return RoomOpenHelper.ValidationResult(false, "Deal(com.rennerel.metrodealandroid.data.model.Deal).\n Expected:\n" + _infoDeal
              + "\n Found:\n" + _existingDeal)
        }
        // DealDetail has the most columns, 57. Eight are nullable: id, dealCategory, isHotelDeal,
        // status, startDate, endDate, voucherStart and voucherEnd. The remaining 49 are NOT NULL.
        val _columnsDealDetail = HashMap<String, TableInfo.Column>(57)
        _columnsDealDetail.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsDealDetail.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("metaTitle", TableInfo.Column("metaTitle", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("supplierName", TableInfo.Column("supplierName", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("dealCategory", TableInfo.Column("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("isHotelDeal", TableInfo.Column("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("productCategory", TableInfo.Column("productCategory", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("rawURL", TableInfo.Column("rawURL", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("totalBought", TableInfo.Column("totalBought", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("showSales", TableInfo.Column("showSales", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("originalPrice", TableInfo.Column("originalPrice", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("categoryTitle", TableInfo.Column("categoryTitle", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("dealUrl", TableInfo.Column("dealUrl", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("highlight", TableInfo.Column("highlight", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("finePrint", TableInfo.Column("finePrint", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("details", TableInfo.Column("details", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocation", TableInfo.Column("customLocation", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("mysteryDealId", TableInfo.Column("mysteryDealId", "TEXT", true, 0, null, 1))
        // isFavorites is declared TEXT NOT NULL, unlike the INTEGER columns that follow it, such
        // as delivery and useOptions.
        _columnsDealDetail.put("isFavorites", TableInfo.Column("isFavorites", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("delivery", TableInfo.Column("delivery", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("useOptions", TableInfo.Column("useOptions", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("showOTC", TableInfo.Column("showOTC", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("orderByUser", TableInfo.Column("orderByUser", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("maxPurchaseLimit", TableInfo.Column("maxPurchaseLimit", "INTEGER", true, 0, null, 1))
        // supplierId here is INTEGER with a lower-case d. Deal, Favorite and SpecialDeal use
        // supplierID as TEXT, so the two spellings are different columns in different tables.
        _columnsDealDetail.put("supplierId", TableInfo.Column("supplierId", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("isLoadDeal", TableInfo.Column("isLoadDeal", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("maxItem", TableInfo.Column("maxItem", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("suppLat", TableInfo.Column("suppLat", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("suppLng", TableInfo.Column("suppLng", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("suppAddress", TableInfo.Column("suppAddress", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("suppPhoneNumber", TableInfo.Column("suppPhoneNumber", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("carouselImages", TableInfo.Column("carouselImages", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("locationsCount", TableInfo.Column("locationsCount", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("customLocName", TableInfo.Column("customLocName", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocAddress", TableInfo.Column("customLocAddress", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocLat", TableInfo.Column("customLocLat", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocLng", TableInfo.Column("customLocLng", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("voucherStart", TableInfo.Column("voucherStart", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("isDonationDeal", TableInfo.Column("isDonationDeal", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("voucherEnd", TableInfo.Column("voucherEnd", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("serviceMode", TableInfo.Column("serviceMode", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("dineInMessage", TableInfo.Column("dineInMessage", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("takeoutMessage", TableInfo.Column("takeoutMessage", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("deliveryMessage", TableInfo.Column("deliveryMessage", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("choicesCount", TableInfo.Column("choicesCount", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("hasMenu", TableInfo.Column("hasMenu", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("supplierLogo", TableInfo.Column("supplierLogo", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("optionsCount", TableInfo.Column("optionsCount", "INTEGER", true, 0, null, 1))
        val _foreignKeysDealDetail = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDealDetail = HashSet<TableInfo.Index>(0)
        val _infoDealDetail = TableInfo("DealDetail", _columnsDealDetail, _foreignKeysDealDetail, _indicesDealDetail)
        val _existingDealDetail = TableInfo.read(connection, "DealDetail")
        if (!_infoDealDetail.equals(_existingDealDetail)) {
          return RoomOpenHelper.ValidationResult(false, "DealDetail(com.rennerel.metrodealandroid.data.model.DealDetail).\n Expected:\n" + _infoDealDetail
              + "\n Found:\n" + _existingDealDetail)
        }
        // DealLocation keys on id as an INTEGER without AUTOINCREMENT. SQLite may reuse the id of
        // a deleted last row here, whereas the AUTOINCREMENT tables never hand out a number they
        // have used before.
        val _columnsDealLocation = HashMap<String, TableInfo.Column>(11)
        _columnsDealLocation.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsDealLocation.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsDealLocation.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, 1))
        _columnsDealLocation.put("location", TableInfo.Column("location", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("locationLimit", TableInfo.Column("locationLimit", "INTEGER", true, 0, null, 1))
        _columnsDealLocation.put("isMetroDealiveryEnabled", TableInfo.Column("isMetroDealiveryEnabled", "INTEGER", true, 0, null, 1))
        val _foreignKeysDealLocation = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDealLocation = HashSet<TableInfo.Index>(0)
        val _infoDealLocation = TableInfo("DealLocation", _columnsDealLocation, _foreignKeysDealLocation, _indicesDealLocation)
        val _existingDealLocation = TableInfo.read(connection, "DealLocation")
        if (!_infoDealLocation.equals(_existingDealLocation)) {
          return RoomOpenHelper.ValidationResult(false, "DealLocation(com.rennerel.metrodealandroid.data.model.DealLocation).\n Expected:\n" + _infoDealLocation
              + "\n Found:\n" + _existingDealLocation)
        }
        // Favorite has 24 columns, ending with supplierID, categoryName and fullURL. Its 6
        // nullable columns are the same ones as in Deal.
        val _columnsFavorite = HashMap<String, TableInfo.Column>(24)
        _columnsFavorite.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsFavorite.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("metaTitle", TableInfo.Column("metaTitle", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("supplierName", TableInfo.Column("supplierName", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("dealCategory", TableInfo.Column("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("isHotelDeal", TableInfo.Column("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("productCategory", TableInfo.Column("productCategory", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("imageMed", TableInfo.Column("imageMed", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("rawURL", TableInfo.Column("rawURL", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("totalBought", TableInfo.Column("totalBought", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("showSales", TableInfo.Column("showSales", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("actualValue", TableInfo.Column("actualValue", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("supplierID", TableInfo.Column("supplierID", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("fullURL", TableInfo.Column("fullURL", "TEXT", true, 0, null, 1))
        val _foreignKeysFavorite = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavorite = HashSet<TableInfo.Index>(0)
        val _infoFavorite = TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite)
        val _existingFavorite = TableInfo.read(connection, "Favorite")
        if (!_infoFavorite.equals(_existingFavorite)) {
          return RoomOpenHelper.ValidationResult(false, "Favorite(com.rennerel.metrodealandroid.data.model.Favorite).\n Expected:\n" + _infoFavorite
              + "\n Found:\n" + _existingFavorite)
        }
        // SpecialDeal has 26 columns, with specialId as an INTEGER right after dealId. Its 6
        // nullable columns are the same ones as in Deal.
        val _columnsSpecialDeal = HashMap<String, TableInfo.Column>(26)
        _columnsSpecialDeal.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsSpecialDeal.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("specialId", TableInfo.Column("specialId", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("metaTitle", TableInfo.Column("metaTitle", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("supplierName", TableInfo.Column("supplierName", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("dealCategory", TableInfo.Column("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("isHotelDeal", TableInfo.Column("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("productCategory", TableInfo.Column("productCategory", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("imageMed", TableInfo.Column("imageMed", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("rawURL", TableInfo.Column("rawURL", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("totalBought", TableInfo.Column("totalBought", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("showSales", TableInfo.Column("showSales", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("actualValue", TableInfo.Column("actualValue", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("serviceMode", TableInfo.Column("serviceMode", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("supplierID", TableInfo.Column("supplierID", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("fullURL", TableInfo.Column("fullURL", "TEXT", true, 0, null, 1))
        val _foreignKeysSpecialDeal = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSpecialDeal = HashSet<TableInfo.Index>(0)
        val _infoSpecialDeal = TableInfo("SpecialDeal", _columnsSpecialDeal, _foreignKeysSpecialDeal, _indicesSpecialDeal)
        val _existingSpecialDeal = TableInfo.read(connection, "SpecialDeal")
        if (!_infoSpecialDeal.equals(_existingSpecialDeal)) {
          return RoomOpenHelper.ValidationResult(false, "SpecialDeal(com.rennerel.metrodealandroid.data.model.SpecialDeal).\n Expected:\n" + _infoSpecialDeal
              + "\n Found:\n" + _existingSpecialDeal)
        }
        // Category has 4 columns, and only the AUTOINCREMENT id may be null. No uniqueness is
        // declared on categoryId, so two rows can share the same categoryId.
        val _columnsCategory = HashMap<String, TableInfo.Column>(4)
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsCategory.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1))
        _columnsCategory.put("parentCategory", TableInfo.Column("parentCategory", "INTEGER", true, 0, null, 1))
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysCategory = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCategory = HashSet<TableInfo.Index>(0)
        val _infoCategory = TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory = TableInfo.read(connection, "Category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenHelper.ValidationResult(false, "Category(com.rennerel.metrodealandroid.data.model.Category).\n Expected:\n" + _infoCategory
              + "\n Found:\n" + _existingCategory)
        }
        // NearByDeal has 24 columns and ends with address, location and phoneNumber, all TEXT NOT
        // NULL.
        val _columnsNearByDeal = HashMap<String, TableInfo.Column>(24)
        _columnsNearByDeal.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsNearByDeal.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("metaTitle", TableInfo.Column("metaTitle", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("supplierName", TableInfo.Column("supplierName", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("dealCategory", TableInfo.Column("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("isHotelDeal", TableInfo.Column("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("productCategory", TableInfo.Column("productCategory", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("imageMed", TableInfo.Column("imageMed", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("rawURL", TableInfo.Column("rawURL", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("totalBought", TableInfo.Column("totalBought", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("showSales", TableInfo.Column("showSales", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("actualValue", TableInfo.Column("actualValue", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("location", TableInfo.Column("location", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1))
        val _foreignKeysNearByDeal = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNearByDeal = HashSet<TableInfo.Index>(0)
        val _infoNearByDeal = TableInfo("NearByDeal", _columnsNearByDeal, _foreignKeysNearByDeal, _indicesNearByDeal)
        val _existingNearByDeal = TableInfo.read(connection, "NearByDeal")
        if (!_infoNearByDeal.equals(_existingNearByDeal)) {
          return RoomOpenHelper.ValidationResult(false, "NearByDeal(com.rennerel.metrodealandroid.data.model.NearByDeal).\n Expected:\n" + _infoNearByDeal
              + "\n Found:\n" + _existingNearByDeal)
        }
        // Order has 35 columns, 8 of them nullable: id, orderDealId, dealId, startDate, endDate,
        // serviceMode, trackingUrl and isDelivered. Order is a reserved SQL word, so every SQL
        // string in this class quotes it with backticks.
        val _columnsOrder = HashMap<String, TableInfo.Column>(35)
        _columnsOrder.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsOrder.put("orderDealId", TableInfo.Column("orderDealId", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("dealId", TableInfo.Column("dealId", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("supplierName", TableInfo.Column("supplierName", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealImage", TableInfo.Column("dealImage", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealImageMed", TableInfo.Column("dealImageMed", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealRawUrl", TableInfo.Column("dealRawUrl", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealTitle", TableInfo.Column("dealTitle", "TEXT", true, 0, null, 1))
        _columnsOrder.put("isHotelDeal", TableInfo.Column("isHotelDeal", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isLoadingDeal", TableInfo.Column("isLoadingDeal", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("voucherPrice", TableInfo.Column("voucherPrice", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("totalBought", TableInfo.Column("totalBought", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("dealDiscount", TableInfo.Column("dealDiscount", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("totalDiscount", TableInfo.Column("totalDiscount", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("paymentType", TableInfo.Column("paymentType", "TEXT", true, 0, null, 1))
        _columnsOrder.put("paymentStatus", TableInfo.Column("paymentStatus", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("dateOfPurchase", TableInfo.Column("dateOfPurchase", "TEXT", true, 0, null, 1))
        _columnsOrder.put("voucherStatus", TableInfo.Column("voucherStatus", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("message", TableInfo.Column("message", "TEXT", true, 0, null, 1))
        _columnsOrder.put("messageLink", TableInfo.Column("messageLink", "TEXT", true, 0, null, 1))
        _columnsOrder.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsOrder.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsOrder.put("hasDeliveryConfirmation",
            TableInfo.Column("hasDeliveryConfirmation", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isMarketPlace", TableInfo.Column("isMarketPlace", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("orderDetailsUrl", TableInfo.Column("orderDetailsUrl", "TEXT", true, 0, null, 1))
        _columnsOrder.put("canBeDelivered", TableInfo.Column("canBeDelivered", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isBLExtended", TableInfo.Column("isBLExtended", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isShowPaymentInstruction",
            TableInfo.Column("isShowPaymentInstruction", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("usedVouchers", TableInfo.Column("usedVouchers", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("totalVouchers", TableInfo.Column("totalVouchers", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("serviceMode", TableInfo.Column("serviceMode", "TEXT", false, 0, null, 1))
        _columnsOrder.put("trackingUrl", TableInfo.Column("trackingUrl", "TEXT", false, 0, null, 1))
        _columnsOrder.put("isDelivered", TableInfo.Column("isDelivered", "INTEGER", false, 0, null, 1))
        val _foreignKeysOrder = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOrder = HashSet<TableInfo.Index>(0)
        val _infoOrder = TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder)
        val _existingOrder = TableInfo.read(connection, "Order")
        if (!_infoOrder.equals(_existingOrder)) {
          return RoomOpenHelper.ValidationResult(false, "Order(com.rennerel.metrodealandroid.data.model.Order).\n Expected:\n" + _infoOrder
              + "\n Found:\n" + _existingOrder)
        }
        // Voucher lists orderId before the id key. Position in the map does not matter, and id
        // still carries primary-key position 1. orderId is NOT NULL, so every Voucher row must
        // have an orderId value.
        val _columnsVoucher = HashMap<String, TableInfo.Column>(7)
        _columnsVoucher.put("orderId", TableInfo.Column("orderId", "INTEGER", true, 0, null, 1))
        _columnsVoucher.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsVoucher.put("voucherCode", TableInfo.Column("voucherCode", "TEXT", true, 0, null, 1))
        _columnsVoucher.put("securityCode", TableInfo.Column("securityCode", "TEXT", true, 0, null, 1))
        _columnsVoucher.put("printPDFUrl", TableInfo.Column("printPDFUrl", "TEXT", true, 0, null, 1))
        _columnsVoucher.put("isDeliveryConfirmed", TableInfo.Column("isDeliveryConfirmed", "INTEGER", true, 0, null, 1))
        _columnsVoucher.put("isClaimed", TableInfo.Column("isClaimed", "INTEGER", true, 0, null, 1))
        val _foreignKeysVoucher = HashSet<TableInfo.ForeignKey>(0)
        val _indicesVoucher = HashSet<TableInfo.Index>(0)
        val _infoVoucher = TableInfo("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher)
        val _existingVoucher = TableInfo.read(connection, "Voucher")
        if (!_infoVoucher.equals(_existingVoucher)) {
          return RoomOpenHelper.ValidationResult(false, "Voucher(com.rennerel.metrodealandroid.data.model.Voucher).\n Expected:\n" + _infoVoucher
              + "\n Found:\n" + _existingVoucher)
        }
        // DealOption keys on a nullable INTEGER id declared through PRIMARY KEY(id), as
        // DealLocation does, and stores optLimit as TEXT.
        val _columnsDealOption = HashMap<String, TableInfo.Column>(10)
        _columnsDealOption.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsDealOption.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("optionId", TableInfo.Column("optionId", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("option", TableInfo.Column("option", "TEXT", true, 0, null, 1))
        _columnsDealOption.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("optLimit", TableInfo.Column("optLimit", "TEXT", true, 0, null, 1))
        _columnsDealOption.put("isMetroDealiveryEnabled",
            TableInfo.Column("isMetroDealiveryEnabled", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("dealTitle", TableInfo.Column("dealTitle", "TEXT", true, 0, null, 1))
        val _foreignKeysDealOption = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDealOption = HashSet<TableInfo.Index>(0)
        val _infoDealOption = TableInfo("DealOption", _columnsDealOption, _foreignKeysDealOption, _indicesDealOption)
        val _existingDealOption = TableInfo.read(connection, "DealOption")
        if (!_infoDealOption.equals(_existingDealOption)) {
          return RoomOpenHelper.ValidationResult(false, "DealOption(com.rennerel.metrodealandroid.data.model.DealOption).\n Expected:\n" + _infoDealOption
              + "\n Found:\n" + _existingDealOption)
        }
        // procId is a TEXT primary key and is also declared NOT NULL, so validation expects
        // notNull true at position 1. The other three columns are TEXT NOT NULL.
        val _columnsDragonPayProcessor = HashMap<String, TableInfo.Column>(4)
        _columnsDragonPayProcessor.put("procId", TableInfo.Column("procId", "TEXT", true, 1, null, 1))
        _columnsDragonPayProcessor.put("shortName", TableInfo.Column("shortName", "TEXT", true, 0, null, 1))
        _columnsDragonPayProcessor.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null, 1))
        _columnsDragonPayProcessor.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val _foreignKeysDragonPayProcessor = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDragonPayProcessor = HashSet<TableInfo.Index>(0)
        val _infoDragonPayProcessor = TableInfo("DragonPayProcessor", _columnsDragonPayProcessor,
            _foreignKeysDragonPayProcessor, _indicesDragonPayProcessor)
        val _existingDragonPayProcessor = TableInfo.read(connection, "DragonPayProcessor")
        if (!_infoDragonPayProcessor.equals(_existingDragonPayProcessor)) {
          return RoomOpenHelper.ValidationResult(false, "DragonPayProcessor(com.rennerel.metrodealandroid.data.model.DragonPayProcessor).\n Expected:\n" + _infoDragonPayProcessor
              + "\n Found:\n" + _existingDragonPayProcessor)
        }
        // PopularSearch is keyed on searchTerm, so one row per term; count and hits are the other
        // two columns, hits being put last.
        val _columnsPopularSearch = HashMap<String, TableInfo.Column>(3)
        _columnsPopularSearch.put("searchTerm", TableInfo.Column("searchTerm", "TEXT", true, 1, null, 1))
        _columnsPopularSearch.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
        _columnsPopularSearch.put("hits", TableInfo.Column("hits", "INTEGER", true, 0, null, 1))
        val _foreignKeysPopularSearch = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPopularSearch = HashSet<TableInfo.Index>(0)
        val _infoPopularSearch = TableInfo("PopularSearch", _columnsPopularSearch, _foreignKeysPopularSearch, _indicesPopularSearch)
        val _existingPopularSearch = TableInfo.read(connection, "PopularSearch")
        if (!_infoPopularSearch.equals(_existingPopularSearch)) {
          return RoomOpenHelper.ValidationResult(false, "PopularSearch(com.rennerel.metrodealandroid.data.model.PopularSearch).\n Expected:\n" + _infoPopularSearch
              + "\n Found:\n" + _existingPopularSearch)
        }
        // RecentSearch has two columns: searchTerm as key and searchedDate put last,
        // giving the capacity of 2.
        val _columnsRecentSearch = HashMap<String, TableInfo.Column>(2)
        // searchTerm uses SQLite's default BINARY comparison, so 'shoes' and 'Shoes' are two
        // different keys and each can have its own row.
        _columnsRecentSearch.put("searchTerm", TableInfo.Column("searchTerm", "TEXT", true, 1, null, 1))
        _columnsRecentSearch.put("searchedDate", TableInfo.Column("searchedDate", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecentSearch = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentSearch = HashSet<TableInfo.Index>(0)
        val _infoRecentSearch = TableInfo("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch = TableInfo.read(connection, "RecentSearch")
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return RoomOpenHelper.ValidationResult(false, "RecentSearch(com.rennerel.metrodealandroid.data.model.RecentSearch).\n Expected:\n" + _infoRecentSearch
              + "\n Found:\n" + _existingRecentSearch)
        }
        // DeliveryPlace keys on a TEXT id and keeps coordinates in a single TEXT column rather
        // than separate latitude and longitude columns.
        val _columnsDeliveryPlace = HashMap<String, TableInfo.Column>(5)
        _columnsDeliveryPlace.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDeliveryPlace.put("coordinates", TableInfo.Column("coordinates", "TEXT", true, 0, null, 1))
        _columnsDeliveryPlace.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDeliveryPlace.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsDeliveryPlace.put("isCurrentInitialLocation", TableInfo.Column("isCurrentInitialLocation", "INTEGER", true, 0, null, 1))
        val _foreignKeysDeliveryPlace = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDeliveryPlace = HashSet<TableInfo.Index>(0)
        val _infoDeliveryPlace = TableInfo("DeliveryPlace", _columnsDeliveryPlace, _foreignKeysDeliveryPlace, _indicesDeliveryPlace)
        val _existingDeliveryPlace = TableInfo.read(connection, "DeliveryPlace")
        if (!_infoDeliveryPlace.equals(_existingDeliveryPlace)) {
          return RoomOpenHelper.ValidationResult(false, "DeliveryPlace(com.rennerel.metrodealandroid.data.model.DeliveryPlace).\n Expected:\n" + _infoDeliveryPlace
              + "\n Found:\n" + _existingDeliveryPlace)
        }
        // DealChoices declares id as INTEGER NOT NULL with PRIMARY KEY(id), so unlike DealOption
        // the key is expected with notNull true. dealId is the only nullable column.
        val _columnsDealChoices = HashMap<String, TableInfo.Column>(4)
        _columnsDealChoices.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDealChoices.put("dealId", TableInfo.Column("dealId", "INTEGER", false, 0, null, 1))
        _columnsDealChoices.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDealChoices.put("dealTitle", TableInfo.Column("dealTitle", "TEXT", true, 0, null, 1))
        val _foreignKeysDealChoices = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDealChoices = HashSet<TableInfo.Index>(0)
        val _infoDealChoices = TableInfo("DealChoices", _columnsDealChoices, _foreignKeysDealChoices, _indicesDealChoices)
        val _existingDealChoices = TableInfo.read(connection, "DealChoices")
        if (!_infoDealChoices.equals(_existingDealChoices)) {
          return RoomOpenHelper.ValidationResult(false, "DealChoices(com.rennerel.metrodealandroid.data.model.DealChoices).\n Expected:\n" + _infoDealChoices
              + "\n Found:\n" + _existingDealChoices)
        }
        // ChoicesLocation's id is NOT NULL but not part of the key (position 0). optionId carries
        // position 1, matching PRIMARY KEY(optionId) in the DDL.
        val _columnsChoicesLocation = HashMap<String, TableInfo.Column>(10)
        _columnsChoicesLocation.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
        _columnsChoicesLocation.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsChoicesLocation.put("choicesId", TableInfo.Column("choicesId", "INTEGER", true, 0, null, 1))
        _columnsChoicesLocation.put("optionId", TableInfo.Column("optionId", "INTEGER", true, 1, null, 1))
        _columnsChoicesLocation.put("locationName", TableInfo.Column("locationName", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("lat", TableInfo.Column("lat", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("lng", TableInfo.Column("lng", "TEXT", true, 0, null, 1))
        // price and value are TEXT here, whereas DealOption stores its price and value as INTEGER.
        _columnsChoicesLocation.put("price", TableInfo.Column("price", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("isMetroDealiveryEnabled", TableInfo.Column("isMetroDealiveryEnabled", "INTEGER", true, 0, null, 1))
        val _foreignKeysChoicesLocation = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChoicesLocation = HashSet<TableInfo.Index>(0)
        val _infoChoicesLocation = TableInfo("ChoicesLocation", _columnsChoicesLocation,
            _foreignKeysChoicesLocation, _indicesChoicesLocation)
        val _existingChoicesLocation = TableInfo.read(connection, "ChoicesLocation")
        if (!_infoChoicesLocation.equals(_existingChoicesLocation)) {
          return RoomOpenHelper.ValidationResult(false, "ChoicesLocation(com.rennerel.metrodealandroid.data.model.ChoicesLocation).\n Expected:\n" + _infoChoicesLocation
              + "\n Found:\n" + _existingChoicesLocation)
        }
        // Dealivery has 20 columns. orderDealId is the TEXT NOT NULL key, and all 19 others are
        // nullable, including quantity and paymentStatus, the only INTEGER columns.
        val _columnsDealivery = HashMap<String, TableInfo.Column>(20)
        _columnsDealivery.put("orderDealId", TableInfo.Column("orderDealId", "TEXT", true, 1, null, 1))
        _columnsDealivery.put("dealTitle", TableInfo.Column("dealTitle", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("clientName", TableInfo.Column("clientName", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("quantity", TableInfo.Column("quantity", "INTEGER", false, 0, null, 1))
        _columnsDealivery.put("dateOrdered", TableInfo.Column("dateOrdered", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverName", TableInfo.Column("driverName", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverPhone", TableInfo.Column("driverPhone", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverPlateNumber", TableInfo.Column("driverPlateNumber", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverPhoto", TableInfo.Column("driverPhoto", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("courierServiceOption", TableInfo.Column("courierServiceOption", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("pickupSchedule", TableInfo.Column("pickupSchedule", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("rejectionDeadline", TableInfo.Column("rejectionDeadline", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("orderStatus", TableInfo.Column("orderStatus", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("remarks", TableInfo.Column("remarks", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("clientContactNumber", TableInfo.Column("clientContactNumber", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("dealImage", TableInfo.Column("dealImage", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("voucherPrice", TableInfo.Column("voucherPrice", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("discount", TableInfo.Column("discount", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("supplierName", TableInfo.Column("supplierName", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("paymentStatus", TableInfo.Column("paymentStatus", "INTEGER", false, 0, null, 1))
        val _foreignKeysDealivery = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDealivery = HashSet<TableInfo.Index>(0)
        val _infoDealivery = TableInfo("Dealivery", _columnsDealivery, _foreignKeysDealivery, _indicesDealivery)
        val _existingDealivery = TableInfo.read(connection, "Dealivery")
        if (!_infoDealivery.equals(_existingDealivery)) {
          return RoomOpenHelper.ValidationResult(false, "Dealivery(com.rennerel.metrodealandroid.data.model.Dealivery).\n Expected:\n" + _infoDealivery
              + "\n Found:\n" + _existingDealivery)
        }
        // FavoriteSupplier has 10 columns: the nullable AUTOINCREMENT id, dealId as the only NOT
        // NULL column, and eight nullable TEXT columns.
        val _columnsFavoriteSupplier = HashMap<String, TableInfo.Column>(10)
        _columnsFavoriteSupplier.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsFavoriteSupplier.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 0, null, 1))
        _columnsFavoriteSupplier.put("supplierID", TableInfo.Column("supplierID", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("supplierName", TableInfo.Column("supplierName", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("imageMed", TableInfo.Column("imageMed", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("rawURL", TableInfo.Column("rawURL", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("serviceMode", TableInfo.Column("serviceMode", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("supplierLogo", TableInfo.Column("supplierLogo", "TEXT", false, 0, null, 1))
        val _foreignKeysFavoriteSupplier = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavoriteSupplier = HashSet<TableInfo.Index>(0)
        val _infoFavoriteSupplier = TableInfo("FavoriteSupplier", _columnsFavoriteSupplier,
            _foreignKeysFavoriteSupplier, _indicesFavoriteSupplier)
        val _existingFavoriteSupplier = TableInfo.read(connection, "FavoriteSupplier")
        if (!_infoFavoriteSupplier.equals(_existingFavoriteSupplier)) {
          return RoomOpenHelper.ValidationResult(false, "FavoriteSupplier(com.rennerel.metrodealandroid.data.model.FavoriteSupplier).\n Expected:\n" + _infoFavoriteSupplier
              + "\n Found:\n" + _existingFavoriteSupplier)
        }
        // UpdateHistory keys on versionCode, so there is at most one row per versionCode.
        // shownDate is INTEGER NOT NULL.
        val _columnsUpdateHistory = HashMap<String, TableInfo.Column>(2)
        _columnsUpdateHistory.put("versionCode", TableInfo.Column("versionCode", "INTEGER", true, 1, null, 1))
        _columnsUpdateHistory.put("shownDate", TableInfo.Column("shownDate", "INTEGER", true, 0, null, 1))
        val _foreignKeysUpdateHistory = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUpdateHistory = HashSet<TableInfo.Index>(0)
        val _infoUpdateHistory = TableInfo("UpdateHistory", _columnsUpdateHistory, _foreignKeysUpdateHistory, _indicesUpdateHistory)
        val _existingUpdateHistory = TableInfo.read(connection, "UpdateHistory")
        if (!_infoUpdateHistory.equals(_existingUpdateHistory)) {
          return RoomOpenHelper.ValidationResult(false, "UpdateHistory(com.rennerel.metrodealandroid.data.model.UpdateHistory).\n Expected:\n" + _infoUpdateHistory
              + "\n Found:\n" + _existingUpdateHistory)
        }
        // DeliveryDeal has 24 columns and uses dealId itself as the NOT NULL AUTOINCREMENT key, so
        // validation expects dealId with notNull true at position 1. There is no id column, and 5
        // columns are nullable.
        val _columnsDeliveryDeal = HashMap<String, TableInfo.Column>(24)
        _columnsDeliveryDeal.put("dealId", TableInfo.Column("dealId", "INTEGER", true, 1, null, 1))
        _columnsDeliveryDeal.put("metaTitle", TableInfo.Column("metaTitle", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("supplierID", TableInfo.Column("supplierID", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("supplierName", TableInfo.Column("supplierName", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("dealCategory", TableInfo.Column("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("isHotelDeal", TableInfo.Column("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("productCategory", TableInfo.Column("productCategory", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("imageMed", TableInfo.Column("imageMed", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("rawURL", TableInfo.Column("rawURL", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("totalBought", TableInfo.Column("totalBought", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("showSales", TableInfo.Column("showSales", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("actualValue", TableInfo.Column("actualValue", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("isDonationDeal", TableInfo.Column("isDonationDeal", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("serviceMode", TableInfo.Column("serviceMode", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("supplierLogo", TableInfo.Column("supplierLogo", "TEXT", true, 0, null, 1))
        val _foreignKeysDeliveryDeal = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDeliveryDeal = HashSet<TableInfo.Index>(0)
        val _infoDeliveryDeal = TableInfo("DeliveryDeal", _columnsDeliveryDeal, _foreignKeysDeliveryDeal, _indicesDeliveryDeal)
        val _existingDeliveryDeal = TableInfo.read(connection, "DeliveryDeal")
        if (!_infoDeliveryDeal.equals(_existingDeliveryDeal)) {
          return RoomOpenHelper.ValidationResult(false, "DeliveryDeal(com.rennerel.metrodealandroid.data.model.DeliveryDeal).\n Expected:\n" + _infoDeliveryDeal
              + "\n Found:\n" + _existingDeliveryDeal)
        }
        // SearchResultDeal has 18 columns. dealId is the TEXT key, and the 17 others are nullable;
        // all are TEXT except endDate, which is INTEGER.
        val _columnsSearchResultDeal = HashMap<String, TableInfo.Column>(18)
        _columnsSearchResultDeal.put("dealId", TableInfo.Column("dealId", "TEXT", true, 1, null, 1))
        _columnsSearchResultDeal.put("supplierName", TableInfo.Column("supplierName", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("categoryName", TableInfo.Column("categoryName", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("subCategory", TableInfo.Column("subCategory", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("price", TableInfo.Column("price", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("value", TableInfo.Column("value", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("soldCount", TableInfo.Column("soldCount", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("discount", TableInfo.Column("discount", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("objectId", TableInfo.Column("objectId", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("distance", TableInfo.Column("distance", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("serviceMode", TableInfo.Column("serviceMode", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("supplierID", TableInfo.Column("supplierID", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("fullRawURL", TableInfo.Column("fullRawURL", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        val _foreignKeysSearchResultDeal = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSearchResultDeal = HashSet<TableInfo.Index>(0)
        val _infoSearchResultDeal = TableInfo("SearchResultDeal", _columnsSearchResultDeal,
            _foreignKeysSearchResultDeal, _indicesSearchResultDeal)
        val _existingSearchResultDeal = TableInfo.read(connection, "SearchResultDeal")
        if (!_infoSearchResultDeal.equals(_existingSearchResultDeal)) {
          // Unlike the other messages, this one names a class inside a search sub-package.
          return RoomOpenHelper.ValidationResult(false, "SearchResultDeal(com.rennerel.metrodealandroid.data.model.search.SearchResultDeal).\n Expected:\n" + _infoSearchResultDeal
              + "\n Found:\n" + _existingSearchResultDeal)
        }
        // GiftDetail has 13 columns, with an INTEGER NOT NULL id key that has no AUTOINCREMENT.
        // details, code, transactionID, deliveryDate and paymentType are the five nullable
        // columns.
        val _columnsGiftDetail = HashMap<String, TableInfo.Column>(13)
        _columnsGiftDetail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGiftDetail.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("template", TableInfo.Column("template", "TEXT", true, 0, null, 1))
        // amount is the only REAL column in the whole schema; every other numeric-looking column
        // is stored as INTEGER or TEXT.
        _columnsGiftDetail.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, 1))
        _columnsGiftDetail.put("details", TableInfo.Column("details", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("transactionID", TableInfo.Column("transactionID", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("deliveryDate", TableInfo.Column("deliveryDate", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("delivered", TableInfo.Column("delivered", "INTEGER", true, 0, null, 1))
        _columnsGiftDetail.put("paymentType", TableInfo.Column("paymentType", "TEXT", false, 0, null, 1))
        val _foreignKeysGiftDetail = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGiftDetail = HashSet<TableInfo.Index>(0)
        val _infoGiftDetail = TableInfo("GiftDetail", _columnsGiftDetail, _foreignKeysGiftDetail, _indicesGiftDetail)
        val _existingGiftDetail = TableInfo.read(connection, "GiftDetail")
        if (!_infoGiftDetail.equals(_existingGiftDetail)) {
          return RoomOpenHelper.ValidationResult(false, "GiftDetail(com.rennerel.metrodealandroid.data.model.GiftDetail).\n Expected:\n" + _infoGiftDetail
              + "\n Found:\n" + _existingGiftDetail)
        }
        // Notification has 6 columns. receiptDate is the only NOT NULL one, and id is the nullable
        // AUTOINCREMENT key.
        val _columnsNotification = HashMap<String, TableInfo.Column>(6)
        _columnsNotification.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsNotification.put("message", TableInfo.Column("message", "TEXT", false, 0, null, 1))
        _columnsNotification.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsNotification.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsNotification.put("deeplink", TableInfo.Column("deeplink", "TEXT", false, 0, null, 1))
        _columnsNotification.put("receiptDate", TableInfo.Column("receiptDate", "INTEGER", true, 0, null, 1))
        val _foreignKeysNotification = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotification = HashSet<TableInfo.Index>(0)
        val _infoNotification = TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification)
        val _existingNotification = TableInfo.read(connection, "Notification")
        if (!_infoNotification.equals(_existingNotification)) {
          return RoomOpenHelper.ValidationResult(false, "Notification(com.rennerel.metrodealandroid.data.model.Notification).\n Expected:\n" + _infoNotification
              + "\n Found:\n" + _existingNotification)
        }
        // This line is reached only when all 26 tables matched; a valid result carries a null
        // message.
        return RoomOpenHelper.ValidationResult(true, null)
      }

      // The body is empty, so nothing runs after migrations. No CREATE statement here makes a
      // trigger, so nothing dropped by onPreMigrate needs restoring.
      override fun onPostMigrate(connection: SupportSQLiteDatabase) {
      }
    }, "d1a0b3beb2bdb344564f93ad009cabe6", "10e4fc5bfaf864d6ed27d799ab222076")
    // The SQLite configuration takes its context and file name from the Room configuration; a null
    // name gives an in-memory database. The callback is the RoomOpenHelper built above, and that
    // is how the delegate's hooks get called.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory from the configuration creates the helper. The file itself is opened later, when
    // a readable or writable database is first requested from the helper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Always returns an empty list: no migrations are supplied here for this database.
   * (room-runtime 2.3.0 has no auto-migrations, so this and h() override nothing.)
   */
  fun f(map: LinkedHashMap<*, *>): List<*> {
    // Arrays.asList over an empty array returns a fixed-size empty list, so a caller that tries to
    // add to it gets UnsupportedOperationException. The map argument is not read.
    return Arrays.asList(*emptyArray<Migration>())
  }

  /**
   * Returns a new, empty, mutable HashSet on each call.
   */
  fun h(): Set<Class<*>> {
    return HashSet()
  }

  /**
   * Empties the same 26 tables that createInvalidationTracker() lists, in one transaction.
   */
  override fun clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries, because emptying every table can take a long time.
    super.assertNotMainThread()
    // Getting the writable database opens the file if it is not open yet, so the open-helper
    // callbacks above may run before any row is deleted.
    val _db = super.getOpenHelper().writableDatabase
    try {
      // All deletes happen between the superclass's beginTransaction and endTransaction. Either
      // all 26 tables are emptied or, if one DELETE throws, none are.
      super.beginTransaction()
      for (table in arrayOf("TestModel", "CurrentLogin", "Banner", "Deal", "DealDetail",
          "DealLocation", "Favorite", "SpecialDeal", "Category", "NearByDeal", "Order", "Voucher",
          "DealOption", "DragonPayProcessor", "PopularSearch", "RecentSearch", "DeliveryPlace",
          "DealChoices", "ChoicesLocation", "Dealivery", "FavoriteSupplier", "UpdateHistory",
          "DeliveryDeal", "SearchResultDeal", "GiftDetail", "Notification")) {
        // A DELETE with no WHERE clause empties a table but keeps the table and its schema.
        // AUTOINCREMENT tables such as Banner keep their used numbers: if the last id was 57, the
        // next insert after clearing gets 58. DealLocation, which has no AUTOINCREMENT, starts
        // again at 1.
        _db.execSQL("DELETE FROM `$table`")
      }
      // Marks the transaction for commit. This line is skipped when a DELETE throws, and
      // endTransaction then rolls everything back.
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even after an exception, so this method never leaves its transaction
      // open.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot run VACUUM inside a transaction. If the caller still has an outer
      // transaction open, the file is not compacted; otherwise VACUUM rebuilds the file and
      // releases the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface type, under its name as imported here, to the converter classes it
   * needs. All 24 lists are empty, so no type converter has to be supplied when the database is
   * built.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // Collections.emptyList() is immutable, so no converter can be added to an entry after the map
    // is returned. The map itself is a new HashMap on each call.
    _typeConvertersMap.put(CurrentLoginDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BannerDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DealDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SpecialDealDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DealDetailDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DealLocationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(FavoriteDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CategoryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(NearByDealDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(OrderDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DealOptionDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DragonPayProcessorDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PopularSearchDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(RecentSearchDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DeliveryPlaceDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DealChoicesDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChoicesLocationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DealiveryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(FavoriteSupplierDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UpdateHistoryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DeliveryDealDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SearchResultDealDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GiftDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(NotificationDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * bannerDao() uses the same double-checked locking as the accessors above, caching its DAO in
   * bannerDao.
   */
  override fun bannerDao(): BannerDao {
    if (bannerDao != null) {
      return bannerDao!!
    }
    synchronized(this) {
      if (bannerDao == null) {
        bannerDao = BannerDao_Impl(this)
      }
      return bannerDao!!
    }
  }

  /**
   * Lazily creates and caches the category DAO. The lock is this database, shared with every other
   * accessor.
   */
  override fun categoryDao(): CategoryDao {
    if (categoryDao != null) {
      return categoryDao!!
    }
    synchronized(this) {
      if (categoryDao == null) {
        categoryDao = CategoryDao_Impl(this)
      }
      return categoryDao!!
    }
  }

  /**
   * Follows the same pattern for choicesLocationDao: a volatile fast path, then creation under the
   * lock only if the field is still null.
   */
  override fun choicesLocationDao(): ChoicesLocationDao {
    if (choicesLocationDao != null) {
      return choicesLocationDao!!
    }
    synchronized(this) {
      if (choicesLocationDao == null) {
        choicesLocationDao = ChoicesLocationDao_Impl(this)
      }
      return choicesLocationDao!!
    }
  }

  /**
   * Caches the currentLogin DAO after the first call, so later reads skip synchronization
   * entirely.
   */
  override fun currentLoginDao(): CurrentLoginDao {
    if (currentLoginDao != null) {
      return currentLoginDao!!
    }
    synchronized(this) {
      if (currentLoginDao == null) {
        currentLoginDao = CurrentLoginDao_Impl(this)
      }
      return currentLoginDao!!
    }
  }

  /**
   * Creates dealChoicesDao once. Threads that lose the race for the lock receive the instance
   * built by the winner.
   */
  override fun dealChoicesDao(): DealChoicesDao {
    if (dealChoicesDao != null) {
      return dealChoicesDao!!
    }
    synchronized(this) {
      if (dealChoicesDao == null) {
        dealChoicesDao = DealChoicesDao_Impl(this)
      }
      return dealChoicesDao!!
    }
  }

  /**
   * Builds dealDao from this database on the first call and reuses it afterwards.
   */
  override fun dealDao(): DealDao {
    if (dealDao != null) {
      return dealDao!!
    }
    synchronized(this) {
      if (dealDao == null) {
        dealDao = DealDao_Impl(this)
      }
      return dealDao!!
    }
  }

  /**
   * Uses the same lazy pattern. The dealDetailDao field is declared with a different type name
   * from the accessor's return type, and the stored object is returned as that return type.
   */
  override fun dealDetailDao(): DealDetailDao {
    if (dealDetailDao != null) {
      return dealDetailDao!!
    }
    synchronized(this) {
      if (dealDetailDao == null) {
        dealDetailDao = DealDetailDao_Impl(this)
      }
      return dealDetailDao!!
    }
  }

  /**
   * Lazily builds and caches dealLocationDao, with the volatile check and the recheck under the
   * lock.
   */
  override fun dealLocationDao(): DealLocationDao {
    if (dealLocationDao != null) {
      return dealLocationDao!!
    }
    synchronized(this) {
      if (dealLocationDao == null) {
        dealLocationDao = DealLocationDao_Impl(this)
      }
      return dealLocationDao!!
    }
  }

  /**
   * Follows the same pattern for dealOptionDao. While it is being created, it shares this
   * database's lock with all the other accessors.
   */
  override fun dealOptionDao(): DealOptionDao {
    if (dealOptionDao != null) {
      return dealOptionDao!!
    }
    synchronized(this) {
      if (dealOptionDao == null) {
        dealOptionDao = DealOptionDao_Impl(this)
      }
      return dealOptionDao!!
    }
  }

  /**
   * The last lazy accessor, for dealiveryDao; like the others, it returns the cached instance when
   * the field is already set.
   */
  override fun dealiveryDao(): DealiveryDao {
    if (dealiveryDao != null) {
      return dealiveryDao!!
    }
    synchronized(this) {
      if (dealiveryDao == null) {
        dealiveryDao = DealiveryDao_Impl(this)
      }
      return dealiveryDao!!
    }
  }
}
