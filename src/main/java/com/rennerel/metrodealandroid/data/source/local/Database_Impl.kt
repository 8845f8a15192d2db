package com.rennerel.metrodealandroid.data.source.local

import androidx.appcompat.widget.a2_2

import app.deal.BannerDao
import dao.BannerDao_Impl
import app.deal.CategoryDao
import dao.CategoryDao_Impl
import dao.ChoicesLocationDao
import dao.ChoicesLocationDao_Impl
import app.deal.CurrentLoginDao
import dao.CurrentLoginDao_Impl
import dao.DealChoicesDao
import dao.DealChoicesDao_Impl
import app.deal.DealDao
import dao.DealDao_Impl
import app.deal.DealDetailDao
import dao.DealDetailDao_Impl
import app.deal.DealLocationDao
import dao.DealLocationDao_Impl
import app.deal.DealOptionDao
import dao.DealOptionDao_Impl
import dao.DealiveryDao
import dao.DealiveryDao_Impl
import dao.DeliveryDealDao
import app.deal.DeliveryPlaceDao
import dao.DeliveryPlaceDao_Impl
import app.deal.DragonPayProcessorDao
import dao.DragonPayProcessorDao_Impl
import app.deal.FavoriteDao
import dao.FavoriteDao_Impl
import dao.FavoriteSupplierDao
import app.deal.FavoriteSupplierDao_Impl
import dao.GiftDao
import dao.GiftDao_Impl
import dao.NearByDealDao
import app.deal.NotificationDao
import dao.NotificationDao_Impl
import dao.OrderDao
import dao.OrderDao_Impl
import dao.PopularSearchDao
import dao.PopularSearchDao_Impl
import app.deal.RecentSearchDao
import dao.RecentSearchDao_Impl
import app.deal.SearchResultDealDao
import dao.SearchResultDealDao_Impl
import app.deal.SpecialDealDao
import dao.SpecialDealDao_Impl
import app.deal.UpdateHistoryDao
import dao.UpdateHistoryDao_Impl

import e3.a0_2
import e3.d0_2

import java.util.Arrays
import java.util.Collections

import n2.j_2
import n2.q_2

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
   * First check without the lock keeps the common path cheap once the instance exists.
   */
  override fun deliveryPlaceDao(): DeliveryPlaceDao {
    if (deliveryPlaceDao != null) {
      return deliveryPlaceDao!!
    }
    // Locks on the database object itself, which every DAO getter here shares, so two different
    // DAOs are never built at the same time either.
    synchronized(this) {
      // Rechecked under the lock because another thread may have built the instance between the
      // first check and acquiring the lock.
      if (deliveryPlaceDao == null) {
        deliveryPlaceDao = DeliveryPlaceDao_Impl(this)
      }
      // Returned inside the lock; the field can no longer be null at this point since it is only
      // ever set, never cleared, in this class.
      return deliveryPlaceDao!!
    }
  }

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
   * The field is typed FavoriteSupplierDao_Impl while the method returns the FavoriteSupplierDao
   * interface, so callers only see the interface.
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
   * The field is named searchResultDao but holds a SearchResultDealDao_Impl; the method name and
   * field name must stay the same for the pattern to read and write one field.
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
   * Lists all 26 table names in creation order with no shadow tables and no views, so both maps
   * are created empty with capacity 0. The names must match the CREATE statements exactly,
   * including case and the keyword name Order.
   */
  override fun d(): j_2 {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return j_2(this, _shadowTablesMap, _viewTables, "TestModel", "CurrentLogin",
        "Banner", "Deal", "DealDetail", "DealLocation", "Favorite", "SpecialDeal", "Category",
        "NearByDeal", "Order", "Voucher", "DealOption", "DragonPayProcessor", "PopularSearch",
        "RecentSearch", "DeliveryPlace", "DealChoices", "ChoicesLocation", "Dealivery",
        "FavoriteSupplier", "UpdateHistory", "DeliveryDeal", "SearchResultDeal", "GiftDetail",
        "Notification")
  }

  /**
   * Builds the open callback that creates, drops, validates and opens every table below. The
   * identity hash passed after the callback object is the same string that the create step writes
   * into room_master_table, so the two must always be edited together; a mismatch between them
   * lets a database written by one schema be treated as another.
   */
  override fun e(config: n2.d_2): s2.c_2 {
    val _openCallback = q_2(config, object : q_2.a_2(30) {
      override fun a(connection: t2.c_2) {
        // Creates all 26 tables in the same order they are listed in d(), with IF NOT EXISTS so
        // rerunning on a partly built file does not fail. Each DDL string must stay in step with
        // the column descriptors checked in g(); any change to a type, nullability or key here
        // without the same change there makes validation fail on every fresh install.
        a0_2.b(connection, "CREATE TABLE IF NOT EXISTS `TestModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `CurrentLogin` (`userID` INTEGER, `birthdate` TEXT NOT NULL, `city` TEXT NOT NULL, `cookie` TEXT NOT NULL, `country` INTEGER, `dateTime` TEXT NOT NULL, `email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `gender` TEXT NOT NULL, `lastname` TEXT NOT NULL, `loginStatus` TEXT NOT NULL, `mobile` TEXT NOT NULL, `state` TEXT NOT NULL, `streetAddress` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `token` TEXT NOT NULL, `userLogId` INTEGER, `zipCode` TEXT NOT NULL, `minTotalAllowed` INTEGER, `refer` INTEGER, `isNewSignUp` INTEGER NOT NULL, `signupDate` TEXT NOT NULL, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `Banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `link` TEXT NOT NULL, `color` TEXT, `bannerUrl` TEXT NOT NULL, `alt` TEXT NOT NULL, `specialId` TEXT NOT NULL, `dealId` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `isDeliveryBanner` INTEGER NOT NULL, `Custom` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Deal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `isSearchResult` INTEGER NOT NULL, `isSubcategory` INTEGER NOT NULL, `isDonationDeal` INTEGER NOT NULL, `dealType` INTEGER NOT NULL, `serviceMode` TEXT NOT NULL, `isTelvaTix` INTEGER NOT NULL, `isDeliveryMerchantDeal` INTEGER NOT NULL, `supplierLogo` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `fullURL` TEXT NOT NULL)")
        a0_2.b(connection,
            "CREATE TABLE IF NOT EXISTS `DealDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `originalPrice` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `dealUrl` TEXT NOT NULL, `highlight` TEXT NOT NULL, `finePrint` TEXT NOT NULL, `details` TEXT NOT NULL, `customLocation` TEXT NOT NULL, `mysteryDealId` TEXT NOT NULL, `isFavorites` TEXT NOT NULL, `delivery` INTEGER NOT NULL, `useOptions` INTEGER NOT NULL, `showOTC` INTEGER NOT NULL, `orderByUser` INTEGER NOT NULL, `maxPurchaseLimit` INTEGER NOT NULL, `supplierId` INTEGER NOT NULL, `isLoadDeal` INTEGER NOT NULL, `maxItem` INTEGER NOT NULL, `suppLat` TEXT NOT NULL, `suppLng` TEXT NOT NULL, `suppAddress` TEXT NOT NULL, `suppPhoneNumber` TEXT NOT NULL, `carouselImages` TEXT NOT NULL, `locationsCount` INTEGER NOT NULL, `customLocName` TEXT NOT NULL, `customLocAddress` TEXT NOT NULL, `customLocLat` TEXT NOT NULL, `customLocLng` TEXT NOT NULL, `voucherStart` INTEGER, `isDonationDeal` INTEGER NOT NULL, `voucherEnd` INTEGER, `serviceMode` TEXT NOT NULL, `dineInMessage` TEXT NOT NULL, `takeoutMessage` TEXT NOT NULL, `deliveryMessage` TEXT NOT NULL, `choicesCount` INTEGER NOT NULL, `hasMenu` INTEGER NOT NULL, `supplierLogo` TEXT NOT NULL, `optionsCount` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `DealLocation` (`id` INTEGER, `dealId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `location` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `address` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `locationLimit` INTEGER NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `fullURL` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `SpecialDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `specialId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `serviceMode` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `fullURL` TEXT NOT NULL)")
        a0_2.b(connection,
            "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER NOT NULL, `parentCategory` INTEGER NOT NULL, `name` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `NearByDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `address` TEXT NOT NULL, `location` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderDealId` INTEGER, `dealId` INTEGER, `supplierName` TEXT NOT NULL, `dealImage` TEXT NOT NULL, `dealImageMed` TEXT NOT NULL, `dealRawUrl` TEXT NOT NULL, `dealTitle` TEXT NOT NULL, `isHotelDeal` INTEGER NOT NULL, `isLoadingDeal` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `voucherPrice` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `dealDiscount` INTEGER NOT NULL, `totalDiscount` INTEGER NOT NULL, `paymentType` TEXT NOT NULL, `paymentStatus` INTEGER NOT NULL, `dateOfPurchase` TEXT NOT NULL, `voucherStatus` INTEGER NOT NULL, `message` TEXT NOT NULL, `messageLink` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `hasDeliveryConfirmation` INTEGER NOT NULL, `isMarketPlace` INTEGER NOT NULL, `orderDetailsUrl` TEXT NOT NULL, `canBeDelivered` INTEGER NOT NULL, `isBLExtended` INTEGER NOT NULL, `isShowPaymentInstruction` INTEGER NOT NULL, `usedVouchers` INTEGER NOT NULL, `totalVouchers` INTEGER NOT NULL, `serviceMode` TEXT, `trackingUrl` TEXT, `isDelivered` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `Voucher` (`orderId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `voucherCode` TEXT NOT NULL, `securityCode` TEXT NOT NULL, `printPDFUrl` TEXT NOT NULL, `isDeliveryConfirmed` INTEGER NOT NULL, `isClaimed` INTEGER NOT NULL)")
        a0_2.b(connection,
            "CREATE TABLE IF NOT EXISTS `DealOption` (`id` INTEGER, `dealId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, `option` TEXT NOT NULL, `price` INTEGER NOT NULL, `value` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `optLimit` TEXT NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, `dealTitle` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DragonPayProcessor` (`procId` TEXT NOT NULL, `shortName` TEXT NOT NULL, `logo` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`procId`))",
            "CREATE TABLE IF NOT EXISTS `PopularSearch` (`searchTerm` TEXT NOT NULL, `count` INTEGER NOT NULL, `hits` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))",
            "CREATE TABLE IF NOT EXISTS `RecentSearch` (`searchTerm` TEXT NOT NULL, `searchedDate` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))")
        a0_2.b(connection,
            "CREATE TABLE IF NOT EXISTS `DeliveryPlace` (`id` TEXT NOT NULL, `coordinates` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `isCurrentInitialLocation` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `DealChoices` (`id` INTEGER NOT NULL, `dealId` INTEGER, `name` TEXT NOT NULL, `dealTitle` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ChoicesLocation` (`id` INTEGER NOT NULL, `dealId` INTEGER NOT NULL, `choicesId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, `locationName` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `price` TEXT NOT NULL, `value` TEXT NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, PRIMARY KEY(`optionId`))",
            "CREATE TABLE IF NOT EXISTS `Dealivery` (`orderDealId` TEXT NOT NULL, `dealTitle` TEXT, `clientName` TEXT, `quantity` INTEGER, `dateOrdered` TEXT, `driverName` TEXT, `driverPhone` TEXT, `driverPlateNumber` TEXT, `driverPhoto` TEXT, `courierServiceOption` TEXT, `pickupSchedule` TEXT, `rejectionDeadline` TEXT, `orderStatus` TEXT, `remarks` TEXT, `clientContactNumber` TEXT, `dealImage` TEXT, `voucherPrice` TEXT, `discount` TEXT, `supplierName` TEXT, `paymentStatus` INTEGER, PRIMARY KEY(`orderDealId`))")
        a0_2.b(connection,
            "CREATE TABLE IF NOT EXISTS `FavoriteSupplier` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `supplierID` TEXT, `supplierName` TEXT, `title` TEXT, `image` TEXT, `imageMed` TEXT, `rawURL` TEXT, `serviceMode` TEXT, `supplierLogo` TEXT)",
            "CREATE TABLE IF NOT EXISTS `UpdateHistory` (`versionCode` INTEGER NOT NULL, `shownDate` INTEGER NOT NULL, PRIMARY KEY(`versionCode`))",
            "CREATE TABLE IF NOT EXISTS `DeliveryDeal` (`dealId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metaTitle` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `isDonationDeal` INTEGER NOT NULL, `serviceMode` TEXT NOT NULL, `supplierLogo` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `SearchResultDeal` (`dealId` TEXT NOT NULL, `supplierName` TEXT, `categoryName` TEXT, `subCategory` TEXT, `title` TEXT, `price` TEXT, `value` TEXT, `soldCount` TEXT, `discount` TEXT, `image` TEXT, `city` TEXT, `objectId` TEXT, `distance` TEXT, `location` TEXT, `serviceMode` TEXT, `supplierID` TEXT, `fullRawURL` TEXT, `endDate` INTEGER, PRIMARY KEY(`dealId`))")
        a0_2.b(connection,
            "CREATE TABLE IF NOT EXISTS `GiftDetail` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `template` TEXT NOT NULL, `amount` REAL NOT NULL, `details` TEXT, `createdAt` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `code` TEXT, `transactionID` TEXT, `deliveryDate` TEXT, `delivered` INTEGER NOT NULL, `paymentType` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message` TEXT, `title` TEXT, `image` TEXT, `deeplink` TEXT, `receiptDate` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1a0b3beb2bdb344564f93ad009cabe6')")
      }

      // Drops every table created above, in the same order, but leaves room_master_table in place.
      // After the drops each registered callback entry is only touched, so nothing beyond the
      // drops happens here.
      override fun b(connection: t2.c_2) {
        a0_2.b(connection, "DROP TABLE IF EXISTS `TestModel`", "DROP TABLE IF EXISTS `CurrentLogin`",
            "DROP TABLE IF EXISTS `Banner`", "DROP TABLE IF EXISTS `Deal`")
        a0_2.b(connection, "DROP TABLE IF EXISTS `DealDetail`", "DROP TABLE IF EXISTS `DealLocation`",
            "DROP TABLE IF EXISTS `Favorite`", "DROP TABLE IF EXISTS `SpecialDeal`")
        a0_2.b(connection, "DROP TABLE IF EXISTS `Category`", "DROP TABLE IF EXISTS `NearByDeal`",
            "DROP TABLE IF EXISTS `Order`", "DROP TABLE IF EXISTS `Voucher`")
        a0_2.b(connection, "DROP TABLE IF EXISTS `DealOption`", "DROP TABLE IF EXISTS `DragonPayProcessor`",
            "DROP TABLE IF EXISTS `PopularSearch`", "DROP TABLE IF EXISTS `RecentSearch`")
        a0_2.b(connection, "DROP TABLE IF EXISTS `DeliveryPlace`", "DROP TABLE IF EXISTS `DealChoices`",
            "DROP TABLE IF EXISTS `ChoicesLocation`", "DROP TABLE IF EXISTS `Dealivery`")
        a0_2.b(connection, "DROP TABLE IF EXISTS `FavoriteSupplier`", "DROP TABLE IF EXISTS `UpdateHistory`",
            "DROP TABLE IF EXISTS `DeliveryDeal`", "DROP TABLE IF EXISTS `SearchResultDeal`")
        // The last two tables are dropped one statement at a time after the groups of four;
        // together they cover all 26 names.
        connection.m("DROP TABLE IF EXISTS `GiftDetail`")
        connection.m("DROP TABLE IF EXISTS `Notification`")
        // g may be null when no callbacks were registered; the loop is skipped in that case.
        val callbacks = this@Database_Impl.g
        if (callbacks != null) {
          val size = callbacks.size
          for (i in 0 until size) {
            // The callbacks' hook for this event does nothing beyond touching each entry.
            this@Database_Impl.g.get(i).javaClass
          }
        }
      }

      // Runs only the callback walk; no statements are issued on the connection here.
      override fun c(connection: t2.c_2) {
        val callbacks = this@Database_Impl.g
        if (callbacks != null) {
          val size = callbacks.size
          for (i in 0 until size) {
            // The callbacks' hook for this event does nothing beyond touching each entry.
            this@Database_Impl.g.get(i).javaClass
          }
        }
      }

      // Stores the connection in a before calling k with it and before any callback runs, so both
      // k and the callbacks see the stored connection.
      override fun d(connection: t2.c_2) {
        this@Database_Impl.a = connection
        this@Database_Impl.k(connection)
        val callbacks = this@Database_Impl.g
        if (callbacks != null) {
          val size = callbacks.size
          for (i in 0 until size) {
            // Each registered callback receives the opened connection in registration order.
            this@Database_Impl.g.get(i).a(connection)
          }
        }
      }

      // Delegates the whole step to q2.b_2.a with the connection; nothing else is done here.
      override fun f(connection: t2.c_2) {
        q2.b_2.a(connection)
      }

      // Validates the on-disk schema one table at a time, in creation order. The first table whose
      // expected description differs from what is read from the connection ends the check: it
      // returns false with an "Expected / Found" message, and tables after it are not inspected at
      // all. Only when all 26 match does it return success with a null message.
      override fun g(connection: t2.c_2): q_2.b_2 {
        val _columnsTestModel = HashMap<String, q2.c_2.a_2>(1)
        // In every table block the last column is handed to d0_2.c rather than put into the map
        // directly. The HashMap capacity counts that column too, e.g. TestModel is sized 1 and has
        // no put call, so its only column goes through here. Adding a column means deciding
        // whether it becomes a put or the new argument to this call.
        val _foreignKeysTestModel = d0_2.c(_columnsTestModel, "id", q2.c_2.a_2("id", "INTEGER", true, 1, null, 1), 0)
        val _indicesTestModel = HashSet<Any?>(0)
        val _infoTestModel = q2.c_2("TestModel", _columnsTestModel, _foreignKeysTestModel, _indicesTestModel)
        val _existingTestModel = q2.c_2.a(connection, "TestModel")
        if (!_infoTestModel.equals(_existingTestModel)) {
          return q_2.b_2(a2_2.a("TestModel(com.rennerel.metrodealandroid.data.model.TestModel).\n Expected:\n",
              _infoTestModel, "\n Found:\n", _existingTestModel), false)
        }
        // Capacity 22 is 21 put calls plus signupDate, which goes through d0_2.c below, matching
        // the 22 columns in the CurrentLogin DDL.
        val _columnsCurrentLogin = HashMap<String, q2.c_2.a_2>(22)
        // The third argument tracks NOT NULL in the DDL and the fourth the primary key position:
        // userID is a nullable INTEGER primary key, so it is false with position 1, while every
        // TEXT NOT NULL column below is true with position 0.
        _columnsCurrentLogin.put("userID", q2.c_2.a_2("userID", "INTEGER", false, 1, null, 1))
        _columnsCurrentLogin.put("birthdate", q2.c_2.a_2("birthdate", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("city", q2.c_2.a_2("city", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("cookie", q2.c_2.a_2("cookie", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("country", q2.c_2.a_2("country", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("dateTime", q2.c_2.a_2("dateTime", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("email", q2.c_2.a_2("email", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("firstname", q2.c_2.a_2("firstname", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("gender", q2.c_2.a_2("gender", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("lastname", q2.c_2.a_2("lastname", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("loginStatus", q2.c_2.a_2("loginStatus", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("mobile", q2.c_2.a_2("mobile", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("state", q2.c_2.a_2("state", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("streetAddress", q2.c_2.a_2("streetAddress", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("timeStamp", q2.c_2.a_2("timeStamp", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("token", q2.c_2.a_2("token", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("userLogId", q2.c_2.a_2("userLogId", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("zipCode", q2.c_2.a_2("zipCode", "TEXT", true, 0, null, 1))
        _columnsCurrentLogin.put("minTotalAllowed", q2.c_2.a_2("minTotalAllowed", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("refer", q2.c_2.a_2("refer", "INTEGER", false, 0, null, 1))
        _columnsCurrentLogin.put("isNewSignUp", q2.c_2.a_2("isNewSignUp", "INTEGER", true, 0, null, 1))
        val _foreignKeysCurrentLogin = d0_2.c(_columnsCurrentLogin, "signupDate", q2.c_2.a_2("signupDate", "TEXT", true, 0, null, 1), 0)
        val _indicesCurrentLogin = HashSet<Any?>(0)
        val _infoCurrentLogin = q2.c_2("CurrentLogin", _columnsCurrentLogin, _foreignKeysCurrentLogin, _indicesCurrentLogin)
        val _existingCurrentLogin = q2.c_2.a(connection, "CurrentLogin")
        if (!_infoCurrentLogin.equals(_existingCurrentLogin)) {
          return q_2.b_2(a2_2.a("CurrentLogin(com.rennerel.metrodealandroid.data.model.CurrentLogin).\n Expected:\n",
              _infoCurrentLogin, "\n Found:\n", _existingCurrentLogin), false)
        }
        // Banner's id is declared AUTOINCREMENT without NOT NULL in its DDL, so its descriptor
        // carries false for the not-null flag; changing one without the other breaks the
        // comparison.
        val _columnsBanner = HashMap<String, q2.c_2.a_2>(11)
        _columnsBanner.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsBanner.put("link", q2.c_2.a_2("link", "TEXT", true, 0, null, 1))
        _columnsBanner.put("color", q2.c_2.a_2("color", "TEXT", false, 0, null, 1))
        _columnsBanner.put("bannerUrl", q2.c_2.a_2("bannerUrl", "TEXT", true, 0, null, 1))
        _columnsBanner.put("alt", q2.c_2.a_2("alt", "TEXT", true, 0, null, 1))
        _columnsBanner.put("specialId", q2.c_2.a_2("specialId", "TEXT", true, 0, null, 1))
        _columnsBanner.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsBanner.put("deeplink", q2.c_2.a_2("deeplink", "TEXT", true, 0, null, 1))
        _columnsBanner.put("isDeliveryBanner", q2.c_2.a_2("isDeliveryBanner", "INTEGER", true, 0, null, 1))
        _columnsBanner.put("Custom", q2.c_2.a_2("Custom", "INTEGER", true, 0, null, 1))
        val _foreignKeysBanner = d0_2.c(_columnsBanner, "categoryId", q2.c_2.a_2("categoryId", "INTEGER", true, 0, null, 1),
            0)
        val _indicesBanner = HashSet<Any?>(0)
        val _infoBanner = q2.c_2("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner)
        val _existingBanner = q2.c_2.a(connection, "Banner")
        if (!_infoBanner.equals(_existingBanner)) {
          return q_2.b_2(a2_2.a("Banner(com.rennerel.metrodealandroid.data.model.Banner).\n Expected:\n",
              _infoBanner, "\n Found:\n", _existingBanner), false)
        }
        // Capacity 32 is 31 put calls plus fullURL, the 32 columns of the Deal DDL.
        val _columnsDeal = HashMap<String, q2.c_2.a_2>(32)
        _columnsDeal.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsDeal.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("metaTitle", q2.c_2.a_2("metaTitle", "TEXT", true, 0, null, 1))
        _columnsDeal.put("supplierID", q2.c_2.a_2("supplierID", "TEXT", true, 0, null, 1))
        _columnsDeal.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", true, 0, null, 1))
        _columnsDeal.put("dealCategory", q2.c_2.a_2("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("isHotelDeal", q2.c_2.a_2("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("productCategory", q2.c_2.a_2("productCategory", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("status", q2.c_2.a_2("status", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("title", q2.c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsDeal.put("image", q2.c_2.a_2("image", "TEXT", true, 0, null, 1))
        _columnsDeal.put("imageMed", q2.c_2.a_2("imageMed", "TEXT", true, 0, null, 1))
        _columnsDeal.put("rawURL", q2.c_2.a_2("rawURL", "TEXT", true, 0, null, 1))
        _columnsDeal.put("price", q2.c_2.a_2("price", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("totalBought", q2.c_2.a_2("totalBought", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("showSales", q2.c_2.a_2("showSales", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("discount", q2.c_2.a_2("discount", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("startDate", q2.c_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsDeal.put("actualValue", q2.c_2.a_2("actualValue", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsDeal.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsDeal.put("isSearchResult", q2.c_2.a_2("isSearchResult", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("isSubcategory", q2.c_2.a_2("isSubcategory", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("isDonationDeal", q2.c_2.a_2("isDonationDeal", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("dealType", q2.c_2.a_2("dealType", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("serviceMode", q2.c_2.a_2("serviceMode", "TEXT", true, 0, null, 1))
        _columnsDeal.put("isTelvaTix", q2.c_2.a_2("isTelvaTix", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("isDeliveryMerchantDeal",
            q2.c_2.a_2("isDeliveryMerchantDeal", "INTEGER", true, 0, null, 1))
        _columnsDeal.put("supplierLogo", q2.c_2.a_2("supplierLogo", "TEXT", true, 0, null, 1))
        _columnsDeal.put("categoryName", q2.c_2.a_2("categoryName", "TEXT", true, 0, null, 1))
        val _foreignKeysDeal = d0_2.c(_columnsDeal, "fullURL", q2.c_2.a_2("fullURL", "TEXT", true, 0, null, 1), 0)
        val _indicesDeal = HashSet<Any?>(0)
        val _infoDeal = q2.c_2("Deal", _columnsDeal, _foreignKeysDeal, _indicesDeal)
        val _existingDeal = q2.c_2.a(connection, "Deal")
        if (!_infoDeal.equals(_existingDeal)) {
          return q_2.b_2(a2_2.a("Deal(com.rennerel.metrodealandroid.data.model.Deal).\n Expected:\n",
              _infoDeal, "\n Found:\n", _existingDeal), false)
        }
        // DealDetail is the widest table: 56 put calls plus optionsCount make the 57 columns sized
        // here.
        val _columnsDealDetail = HashMap<String, q2.c_2.a_2>(57)
        _columnsDealDetail.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsDealDetail.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("metaTitle", q2.c_2.a_2("metaTitle", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("dealCategory", q2.c_2.a_2("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("isHotelDeal", q2.c_2.a_2("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("productCategory", q2.c_2.a_2("productCategory", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("status", q2.c_2.a_2("status", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("title", q2.c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("image", q2.c_2.a_2("image", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("rawURL", q2.c_2.a_2("rawURL", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("price", q2.c_2.a_2("price", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("totalBought", q2.c_2.a_2("totalBought", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("showSales", q2.c_2.a_2("showSales", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("discount", q2.c_2.a_2("discount", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("startDate", q2.c_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("originalPrice", q2.c_2.a_2("originalPrice", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("categoryTitle", q2.c_2.a_2("categoryTitle", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("dealUrl", q2.c_2.a_2("dealUrl", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("highlight", q2.c_2.a_2("highlight", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("finePrint", q2.c_2.a_2("finePrint", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("details", q2.c_2.a_2("details", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocation", q2.c_2.a_2("customLocation", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("mysteryDealId", q2.c_2.a_2("mysteryDealId", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("isFavorites", q2.c_2.a_2("isFavorites", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("delivery", q2.c_2.a_2("delivery", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("useOptions", q2.c_2.a_2("useOptions", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("showOTC", q2.c_2.a_2("showOTC", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("orderByUser", q2.c_2.a_2("orderByUser", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("maxPurchaseLimit", q2.c_2.a_2("maxPurchaseLimit", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("supplierId", q2.c_2.a_2("supplierId", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("isLoadDeal", q2.c_2.a_2("isLoadDeal", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("maxItem", q2.c_2.a_2("maxItem", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("suppLat", q2.c_2.a_2("suppLat", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("suppLng", q2.c_2.a_2("suppLng", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("suppAddress", q2.c_2.a_2("suppAddress", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("suppPhoneNumber", q2.c_2.a_2("suppPhoneNumber", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("carouselImages", q2.c_2.a_2("carouselImages", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("locationsCount", q2.c_2.a_2("locationsCount", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("customLocName", q2.c_2.a_2("customLocName", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocAddress", q2.c_2.a_2("customLocAddress", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocLat", q2.c_2.a_2("customLocLat", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("customLocLng", q2.c_2.a_2("customLocLng", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("voucherStart", q2.c_2.a_2("voucherStart", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("isDonationDeal", q2.c_2.a_2("isDonationDeal", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("voucherEnd", q2.c_2.a_2("voucherEnd", "INTEGER", false, 0, null, 1))
        _columnsDealDetail.put("serviceMode", q2.c_2.a_2("serviceMode", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("dineInMessage", q2.c_2.a_2("dineInMessage", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("takeoutMessage", q2.c_2.a_2("takeoutMessage", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("deliveryMessage", q2.c_2.a_2("deliveryMessage", "TEXT", true, 0, null, 1))
        _columnsDealDetail.put("choicesCount", q2.c_2.a_2("choicesCount", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("hasMenu", q2.c_2.a_2("hasMenu", "INTEGER", true, 0, null, 1))
        _columnsDealDetail.put("supplierLogo", q2.c_2.a_2("supplierLogo", "TEXT", true, 0, null, 1))
        val _foreignKeysDealDetail = d0_2.c(_columnsDealDetail, "optionsCount",
            q2.c_2.a_2("optionsCount", "INTEGER", true, 0, null, 1), 0)
        val _indicesDealDetail = HashSet<Any?>(0)
        val _infoDealDetail = q2.c_2("DealDetail", _columnsDealDetail, _foreignKeysDealDetail, _indicesDealDetail)
        val _existingDealDetail = q2.c_2.a(connection, "DealDetail")
        if (!_infoDealDetail.equals(_existingDealDetail)) {
          return q_2.b_2(a2_2.a("DealDetail(com.rennerel.metrodealandroid.data.model.DealDetail).\n Expected:\n",
              _infoDealDetail, "\n Found:\n", _existingDealDetail), false)
        }
        // DealLocation's primary key is a nullable INTEGER id without AUTOINCREMENT, so it is
        // described as not-null false, position 1.
        val _columnsDealLocation = HashMap<String, q2.c_2.a_2>(11)
        _columnsDealLocation.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsDealLocation.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsDealLocation.put("locationId", q2.c_2.a_2("locationId", "INTEGER", true, 0, null, 1))
        _columnsDealLocation.put("location", q2.c_2.a_2("location", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("address", q2.c_2.a_2("address", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("phoneNumber", q2.c_2.a_2("phoneNumber", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("name", q2.c_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsDealLocation.put("locationLimit", q2.c_2.a_2("locationLimit", "INTEGER", true, 0, null, 1))
        val _foreignKeysDealLocation = d0_2.c(_columnsDealLocation, "isMetroDealiveryEnabled",
            q2.c_2.a_2("isMetroDealiveryEnabled", "INTEGER", true, 0, null, 1), 0)
        val _indicesDealLocation = HashSet<Any?>(0)
        val _infoDealLocation = q2.c_2("DealLocation", _columnsDealLocation, _foreignKeysDealLocation, _indicesDealLocation)
        val _existingDealLocation = q2.c_2.a(connection, "DealLocation")
        if (!_infoDealLocation.equals(_existingDealLocation)) {
          return q_2.b_2(a2_2.a("DealLocation(com.rennerel.metrodealandroid.data.model.DealLocation).\n Expected:\n",
              _infoDealLocation, "\n Found:\n", _existingDealLocation), false)
        }
        val _columnsFavorite = HashMap<String, q2.c_2.a_2>(24)
        _columnsFavorite.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsFavorite.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("metaTitle", q2.c_2.a_2("metaTitle", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("dealCategory", q2.c_2.a_2("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("isHotelDeal", q2.c_2.a_2("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("productCategory", q2.c_2.a_2("productCategory", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("status", q2.c_2.a_2("status", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("title", q2.c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("image", q2.c_2.a_2("image", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("imageMed", q2.c_2.a_2("imageMed", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("rawURL", q2.c_2.a_2("rawURL", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("price", q2.c_2.a_2("price", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("totalBought", q2.c_2.a_2("totalBought", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("showSales", q2.c_2.a_2("showSales", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("discount", q2.c_2.a_2("discount", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("startDate", q2.c_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsFavorite.put("actualValue", q2.c_2.a_2("actualValue", "INTEGER", true, 0, null, 1))
        _columnsFavorite.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("supplierID", q2.c_2.a_2("supplierID", "TEXT", true, 0, null, 1))
        _columnsFavorite.put("categoryName", q2.c_2.a_2("categoryName", "TEXT", true, 0, null, 1))
        val _foreignKeysFavorite = d0_2.c(_columnsFavorite, "fullURL", q2.c_2.a_2("fullURL", "TEXT", true, 0, null, 1), 0)
        val _indicesFavorite = HashSet<Any?>(0)
        val _infoFavorite = q2.c_2("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite)
        val _existingFavorite = q2.c_2.a(connection, "Favorite")
        if (!_infoFavorite.equals(_existingFavorite)) {
          return q_2.b_2(a2_2.a("Favorite(com.rennerel.metrodealandroid.data.model.Favorite).\n Expected:\n",
              _infoFavorite, "\n Found:\n", _existingFavorite), false)
        }
        val _columnsSpecialDeal = HashMap<String, q2.c_2.a_2>(26)
        _columnsSpecialDeal.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsSpecialDeal.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("specialId", q2.c_2.a_2("specialId", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("metaTitle", q2.c_2.a_2("metaTitle", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("dealCategory", q2.c_2.a_2("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("isHotelDeal", q2.c_2.a_2("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("productCategory", q2.c_2.a_2("productCategory", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("status", q2.c_2.a_2("status", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("title", q2.c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("image", q2.c_2.a_2("image", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("imageMed", q2.c_2.a_2("imageMed", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("rawURL", q2.c_2.a_2("rawURL", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("price", q2.c_2.a_2("price", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("totalBought", q2.c_2.a_2("totalBought", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("showSales", q2.c_2.a_2("showSales", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("discount", q2.c_2.a_2("discount", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("startDate", q2.c_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsSpecialDeal.put("actualValue", q2.c_2.a_2("actualValue", "INTEGER", true, 0, null, 1))
        _columnsSpecialDeal.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("serviceMode", q2.c_2.a_2("serviceMode", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("supplierID", q2.c_2.a_2("supplierID", "TEXT", true, 0, null, 1))
        _columnsSpecialDeal.put("categoryName", q2.c_2.a_2("categoryName", "TEXT", true, 0, null, 1))
        val _foreignKeysSpecialDeal = d0_2.c(_columnsSpecialDeal, "fullURL", q2.c_2.a_2("fullURL", "TEXT", true, 0, null, 1), 0)
        val _indicesSpecialDeal = HashSet<Any?>(0)
        val _infoSpecialDeal = q2.c_2("SpecialDeal", _columnsSpecialDeal, _foreignKeysSpecialDeal, _indicesSpecialDeal)
        val _existingSpecialDeal = q2.c_2.a(connection, "SpecialDeal")
        if (!_infoSpecialDeal.equals(_existingSpecialDeal)) {
          return q_2.b_2(a2_2.a("SpecialDeal(com.rennerel.metrodealandroid.data.model.SpecialDeal).\n Expected:\n",
              _infoSpecialDeal, "\n Found:\n", _existingSpecialDeal), false)
        }
        val _columnsCategory = HashMap<String, q2.c_2.a_2>(4)
        _columnsCategory.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsCategory.put("categoryId", q2.c_2.a_2("categoryId", "INTEGER", true, 0, null, 1))
        _columnsCategory.put("parentCategory", q2.c_2.a_2("parentCategory", "INTEGER", true, 0, null, 1))
        val _foreignKeysCategory = d0_2.c(_columnsCategory, "name", q2.c_2.a_2("name", "TEXT", true, 0, null, 1), 0)
        val _indicesCategory = HashSet<Any?>(0)
        val _infoCategory = q2.c_2("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory = q2.c_2.a(connection, "Category")
        if (!_infoCategory.equals(_existingCategory)) {
          return q_2.b_2(a2_2.a("Category(com.rennerel.metrodealandroid.data.model.Category).\n Expected:\n",
              _infoCategory, "\n Found:\n", _existingCategory), false)
        }
        val _columnsNearByDeal = HashMap<String, q2.c_2.a_2>(24)
        _columnsNearByDeal.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsNearByDeal.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("metaTitle", q2.c_2.a_2("metaTitle", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("dealCategory", q2.c_2.a_2("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("isHotelDeal", q2.c_2.a_2("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("productCategory", q2.c_2.a_2("productCategory", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("status", q2.c_2.a_2("status", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("title", q2.c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("image", q2.c_2.a_2("image", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("imageMed", q2.c_2.a_2("imageMed", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("rawURL", q2.c_2.a_2("rawURL", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("price", q2.c_2.a_2("price", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("totalBought", q2.c_2.a_2("totalBought", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("showSales", q2.c_2.a_2("showSales", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("discount", q2.c_2.a_2("discount", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("startDate", q2.c_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsNearByDeal.put("actualValue", q2.c_2.a_2("actualValue", "INTEGER", true, 0, null, 1))
        _columnsNearByDeal.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("address", q2.c_2.a_2("address", "TEXT", true, 0, null, 1))
        _columnsNearByDeal.put("location", q2.c_2.a_2("location", "TEXT", true, 0, null, 1))
        val _foreignKeysNearByDeal = d0_2.c(_columnsNearByDeal, "phoneNumber", q2.c_2.a_2("phoneNumber", "TEXT", true, 0, null, 1),
            0)
        val _indicesNearByDeal = HashSet<Any?>(0)
        val _infoNearByDeal = q2.c_2("NearByDeal", _columnsNearByDeal, _foreignKeysNearByDeal, _indicesNearByDeal)
        val _existingNearByDeal = q2.c_2.a(connection, "NearByDeal")
        if (!_infoNearByDeal.equals(_existingNearByDeal)) {
          return q_2.b_2(a2_2.a("NearByDeal(com.rennerel.metrodealandroid.data.model.NearByDeal).\n Expected:\n",
              _infoNearByDeal, "\n Found:\n", _existingNearByDeal), false)
        }
        // The table is named Order, an SQL keyword, which is why every statement on it quotes it
        // in backticks; dropping the quotes would break both creation and the drop step.
        val _columnsOrder = HashMap<String, q2.c_2.a_2>(35)
        _columnsOrder.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        // orderDealId and dealId are nullable here while most Order columns are NOT NULL; the
        // descriptor flags must keep following the DDL column by column.
        _columnsOrder.put("orderDealId", q2.c_2.a_2("orderDealId", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("dealId", q2.c_2.a_2("dealId", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealImage", q2.c_2.a_2("dealImage", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealImageMed", q2.c_2.a_2("dealImageMed", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealRawUrl", q2.c_2.a_2("dealRawUrl", "TEXT", true, 0, null, 1))
        _columnsOrder.put("dealTitle", q2.c_2.a_2("dealTitle", "TEXT", true, 0, null, 1))
        _columnsOrder.put("isHotelDeal", q2.c_2.a_2("isHotelDeal", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isLoadingDeal", q2.c_2.a_2("isLoadingDeal", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("startDate", q2.c_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsOrder.put("voucherPrice", q2.c_2.a_2("voucherPrice", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("totalBought", q2.c_2.a_2("totalBought", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("dealDiscount", q2.c_2.a_2("dealDiscount", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("totalDiscount", q2.c_2.a_2("totalDiscount", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("paymentType", q2.c_2.a_2("paymentType", "TEXT", true, 0, null, 1))
        _columnsOrder.put("paymentStatus", q2.c_2.a_2("paymentStatus", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("dateOfPurchase", q2.c_2.a_2("dateOfPurchase", "TEXT", true, 0, null, 1))
        _columnsOrder.put("voucherStatus", q2.c_2.a_2("voucherStatus", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("message", q2.c_2.a_2("message", "TEXT", true, 0, null, 1))
        _columnsOrder.put("messageLink", q2.c_2.a_2("messageLink", "TEXT", true, 0, null, 1))
        _columnsOrder.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsOrder.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsOrder.put("hasDeliveryConfirmation",
            q2.c_2.a_2("hasDeliveryConfirmation", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isMarketPlace", q2.c_2.a_2("isMarketPlace", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("orderDetailsUrl", q2.c_2.a_2("orderDetailsUrl", "TEXT", true, 0, null, 1))
        _columnsOrder.put("canBeDelivered", q2.c_2.a_2("canBeDelivered", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isBLExtended", q2.c_2.a_2("isBLExtended", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("isShowPaymentInstruction",
            q2.c_2.a_2("isShowPaymentInstruction", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("usedVouchers", q2.c_2.a_2("usedVouchers", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("totalVouchers", q2.c_2.a_2("totalVouchers", "INTEGER", true, 0, null, 1))
        _columnsOrder.put("serviceMode", q2.c_2.a_2("serviceMode", "TEXT", false, 0, null, 1))
        _columnsOrder.put("trackingUrl", q2.c_2.a_2("trackingUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysOrder = d0_2.c(_columnsOrder, "isDelivered",
            q2.c_2.a_2("isDelivered", "INTEGER", false, 0, null, 1), 0)
        val _indicesOrder = HashSet<Any?>(0)
        val _infoOrder = q2.c_2("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder)
        val _existingOrder = q2.c_2.a(connection, "Order")
        if (!_infoOrder.equals(_existingOrder)) {
          return q_2.b_2(a2_2.a("Order(com.rennerel.metrodealandroid.data.model.Order).\n Expected:\n",
              _infoOrder, "\n Found:\n", _existingOrder), false)
        }
        // Voucher lists orderId before its primary key id, both in the DDL and here. Column order
        // in this map does not matter, but the key position does: id alone carries position 1.
        val _columnsVoucher = HashMap<String, q2.c_2.a_2>(7)
        _columnsVoucher.put("orderId", q2.c_2.a_2("orderId", "INTEGER", true, 0, null, 1))
        _columnsVoucher.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsVoucher.put("voucherCode", q2.c_2.a_2("voucherCode", "TEXT", true, 0, null, 1))
        _columnsVoucher.put("securityCode", q2.c_2.a_2("securityCode", "TEXT", true, 0, null, 1))
        _columnsVoucher.put("printPDFUrl", q2.c_2.a_2("printPDFUrl", "TEXT", true, 0, null, 1))
        _columnsVoucher.put("isDeliveryConfirmed", q2.c_2.a_2("isDeliveryConfirmed", "INTEGER", true, 0, null, 1))
        val _foreignKeysVoucher = d0_2.c(_columnsVoucher, "isClaimed", q2.c_2.a_2("isClaimed", "INTEGER", true, 0, null, 1),
            0)
        val _indicesVoucher = HashSet<Any?>(0)
        val _infoVoucher = q2.c_2("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher)
        val _existingVoucher = q2.c_2.a(connection, "Voucher")
        if (!_infoVoucher.equals(_existingVoucher)) {
          return q_2.b_2(a2_2.a("Voucher(com.rennerel.metrodealandroid.data.model.Voucher).\n Expected:\n",
              _infoVoucher, "\n Found:\n", _existingVoucher), false)
        }
        val _columnsDealOption = HashMap<String, q2.c_2.a_2>(10)
        _columnsDealOption.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsDealOption.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("optionId", q2.c_2.a_2("optionId", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("option", q2.c_2.a_2("option", "TEXT", true, 0, null, 1))
        _columnsDealOption.put("price", q2.c_2.a_2("price", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("value", q2.c_2.a_2("value", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("discount", q2.c_2.a_2("discount", "INTEGER", true, 0, null, 1))
        _columnsDealOption.put("optLimit", q2.c_2.a_2("optLimit", "TEXT", true, 0, null, 1))
        _columnsDealOption.put("isMetroDealiveryEnabled",
            q2.c_2.a_2("isMetroDealiveryEnabled", "INTEGER", true, 0, null, 1))
        val _foreignKeysDealOption = d0_2.c(_columnsDealOption, "dealTitle", q2.c_2.a_2("dealTitle", "TEXT", true, 0, null, 1), 0)
        val _indicesDealOption = HashSet<Any?>(0)
        val _infoDealOption = q2.c_2("DealOption", _columnsDealOption, _foreignKeysDealOption, _indicesDealOption)
        val _existingDealOption = q2.c_2.a(connection, "DealOption")
        if (!_infoDealOption.equals(_existingDealOption)) {
          return q_2.b_2(a2_2.a("DealOption(com.rennerel.metrodealandroid.data.model.DealOption).\n Expected:\n",
              _infoDealOption, "\n Found:\n", _existingDealOption), false)
        }
        // DragonPayProcessor, PopularSearch, RecentSearch, DeliveryPlace, Dealivery, UpdateHistory
        // and SearchResultDeal use a TEXT or INTEGER natural key instead of a generated id, so
        // inserting a row with an existing key collides with the stored one rather than adding a
        // new row.
        val _columnsDragonPayProcessor = HashMap<String, q2.c_2.a_2>(4)
        _columnsDragonPayProcessor.put("procId", q2.c_2.a_2("procId", "TEXT", true, 1, null, 1))
        _columnsDragonPayProcessor.put("shortName", q2.c_2.a_2("shortName", "TEXT", true, 0, null, 1))
        _columnsDragonPayProcessor.put("logo", q2.c_2.a_2("logo", "TEXT", true, 0, null, 1))
        val _foreignKeysDragonPayProcessor = d0_2.c(_columnsDragonPayProcessor, "type", q2.c_2.a_2("type", "TEXT", true, 0, null, 1), 0)
        val _indicesDragonPayProcessor = HashSet<Any?>(0)
        val _infoDragonPayProcessor = q2.c_2("DragonPayProcessor", _columnsDragonPayProcessor,
            _foreignKeysDragonPayProcessor, _indicesDragonPayProcessor)
        val _existingDragonPayProcessor = q2.c_2.a(connection, "DragonPayProcessor")
        if (!_infoDragonPayProcessor.equals(_existingDragonPayProcessor)) {
          return q_2.b_2(a2_2.a("DragonPayProcessor(com.rennerel.metrodealandroid.data.model.DragonPayProcessor).\n Expected:\n",
              _infoDragonPayProcessor, "\n Found:\n", _existingDragonPayProcessor), false)
        }
        // PopularSearch is keyed on searchTerm, so one row per term; count and hits are the other
        // two columns, hits being passed to d0_2.c.
        val _columnsPopularSearch = HashMap<String, q2.c_2.a_2>(3)
        _columnsPopularSearch.put("searchTerm", q2.c_2.a_2("searchTerm", "TEXT", true, 1, null, 1))
        _columnsPopularSearch.put("count", q2.c_2.a_2("count", "INTEGER", true, 0, null, 1))
        val _foreignKeysPopularSearch = d0_2.c(_columnsPopularSearch, "hits", q2.c_2.a_2("hits", "INTEGER", true, 0, null, 1), 0)
        val _indicesPopularSearch = HashSet<Any?>(0)
        val _infoPopularSearch = q2.c_2("PopularSearch", _columnsPopularSearch, _foreignKeysPopularSearch, _indicesPopularSearch)
        val _existingPopularSearch = q2.c_2.a(connection, "PopularSearch")
        if (!_infoPopularSearch.equals(_existingPopularSearch)) {
          return q_2.b_2(a2_2.a("PopularSearch(com.rennerel.metrodealandroid.data.model.PopularSearch).\n Expected:\n",
              _infoPopularSearch, "\n Found:\n", _existingPopularSearch), false)
        }
        // RecentSearch has two columns: searchTerm as key and searchedDate handed to d0_2.c,
        // giving the capacity of 2.
        val _columnsRecentSearch = HashMap<String, q2.c_2.a_2>(2)
        _columnsRecentSearch.put("searchTerm", q2.c_2.a_2("searchTerm", "TEXT", true, 1, null, 1))
        val _foreignKeysRecentSearch = d0_2.c(_columnsRecentSearch, "searchedDate",
            q2.c_2.a_2("searchedDate", "INTEGER", true, 0, null, 1), 0)
        val _indicesRecentSearch = HashSet<Any?>(0)
        val _infoRecentSearch = q2.c_2("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch = q2.c_2.a(connection, "RecentSearch")
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return q_2.b_2(a2_2.a("RecentSearch(com.rennerel.metrodealandroid.data.model.RecentSearch).\n Expected:\n",
              _infoRecentSearch, "\n Found:\n", _existingRecentSearch), false)
        }
        val _columnsDeliveryPlace = HashMap<String, q2.c_2.a_2>(5)
        _columnsDeliveryPlace.put("id", q2.c_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsDeliveryPlace.put("coordinates", q2.c_2.a_2("coordinates", "TEXT", true, 0, null, 1))
        _columnsDeliveryPlace.put("name", q2.c_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsDeliveryPlace.put("address", q2.c_2.a_2("address", "TEXT", true, 0, null, 1))
        val _foreignKeysDeliveryPlace = d0_2.c(_columnsDeliveryPlace, "isCurrentInitialLocation",
            q2.c_2.a_2("isCurrentInitialLocation", "INTEGER", true, 0, null, 1), 0)
        val _indicesDeliveryPlace = HashSet<Any?>(0)
        val _infoDeliveryPlace = q2.c_2("DeliveryPlace", _columnsDeliveryPlace, _foreignKeysDeliveryPlace, _indicesDeliveryPlace)
        val _existingDeliveryPlace = q2.c_2.a(connection, "DeliveryPlace")
        if (!_infoDeliveryPlace.equals(_existingDeliveryPlace)) {
          return q_2.b_2(a2_2.a("DeliveryPlace(com.rennerel.metrodealandroid.data.model.DeliveryPlace).\n Expected:\n",
              _infoDeliveryPlace, "\n Found:\n", _existingDeliveryPlace), false)
        }
        // DealChoices uses a NOT NULL INTEGER id as key without AUTOINCREMENT, so ids come from
        // the caller, and dealId is the one nullable column.
        val _columnsDealChoices = HashMap<String, q2.c_2.a_2>(4)
        _columnsDealChoices.put("id", q2.c_2.a_2("id", "INTEGER", true, 1, null, 1))
        _columnsDealChoices.put("dealId", q2.c_2.a_2("dealId", "INTEGER", false, 0, null, 1))
        _columnsDealChoices.put("name", q2.c_2.a_2("name", "TEXT", true, 0, null, 1))
        val _foreignKeysDealChoices = d0_2.c(_columnsDealChoices, "dealTitle", q2.c_2.a_2("dealTitle", "TEXT", true, 0, null, 1), 0)
        val _indicesDealChoices = HashSet<Any?>(0)
        val _infoDealChoices = q2.c_2("DealChoices", _columnsDealChoices, _foreignKeysDealChoices, _indicesDealChoices)
        val _existingDealChoices = q2.c_2.a(connection, "DealChoices")
        if (!_infoDealChoices.equals(_existingDealChoices)) {
          return q_2.b_2(a2_2.a("DealChoices(com.rennerel.metrodealandroid.data.model.DealChoices).\n Expected:\n",
              _infoDealChoices, "\n Found:\n", _existingDealChoices), false)
        }
        // ChoicesLocation is keyed on optionId, not on id: id is position 0 and optionId position
        // 1. Two rows with the same optionId therefore collide even if their id differs.
        val _columnsChoicesLocation = HashMap<String, q2.c_2.a_2>(10)
        _columnsChoicesLocation.put("id", q2.c_2.a_2("id", "INTEGER", true, 0, null, 1))
        _columnsChoicesLocation.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsChoicesLocation.put("choicesId", q2.c_2.a_2("choicesId", "INTEGER", true, 0, null, 1))
        _columnsChoicesLocation.put("optionId", q2.c_2.a_2("optionId", "INTEGER", true, 1, null, 1))
        _columnsChoicesLocation.put("locationName", q2.c_2.a_2("locationName", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("lat", q2.c_2.a_2("lat", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("lng", q2.c_2.a_2("lng", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("price", q2.c_2.a_2("price", "TEXT", true, 0, null, 1))
        _columnsChoicesLocation.put("value", q2.c_2.a_2("value", "TEXT", true, 0, null, 1))
        val _foreignKeysChoicesLocation = d0_2.c(_columnsChoicesLocation, "isMetroDealiveryEnabled",
            q2.c_2.a_2("isMetroDealiveryEnabled", "INTEGER", true, 0, null, 1), 0)
        val _indicesChoicesLocation = HashSet<Any?>(0)
        val _infoChoicesLocation = q2.c_2("ChoicesLocation", _columnsChoicesLocation,
            _foreignKeysChoicesLocation, _indicesChoicesLocation)
        val _existingChoicesLocation = q2.c_2.a(connection, "ChoicesLocation")
        if (!_infoChoicesLocation.equals(_existingChoicesLocation)) {
          return q_2.b_2(a2_2.a("ChoicesLocation(com.rennerel.metrodealandroid.data.model.ChoicesLocation).\n Expected:\n",
              _infoChoicesLocation, "\n Found:\n", _existingChoicesLocation), false)
        }
        // Dealivery's key orderDealId is TEXT NOT NULL; every other column is nullable, including
        // the INTEGER quantity and paymentStatus.
        val _columnsDealivery = HashMap<String, q2.c_2.a_2>(20)
        _columnsDealivery.put("orderDealId", q2.c_2.a_2("orderDealId", "TEXT", true, 1, null, 1))
        _columnsDealivery.put("dealTitle", q2.c_2.a_2("dealTitle", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("clientName", q2.c_2.a_2("clientName", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("quantity", q2.c_2.a_2("quantity", "INTEGER", false, 0, null, 1))
        _columnsDealivery.put("dateOrdered", q2.c_2.a_2("dateOrdered", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverName", q2.c_2.a_2("driverName", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverPhone", q2.c_2.a_2("driverPhone", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverPlateNumber", q2.c_2.a_2("driverPlateNumber", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("driverPhoto", q2.c_2.a_2("driverPhoto", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("courierServiceOption", q2.c_2.a_2("courierServiceOption", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("pickupSchedule", q2.c_2.a_2("pickupSchedule", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("rejectionDeadline", q2.c_2.a_2("rejectionDeadline", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("orderStatus", q2.c_2.a_2("orderStatus", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("remarks", q2.c_2.a_2("remarks", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("clientContactNumber", q2.c_2.a_2("clientContactNumber", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("dealImage", q2.c_2.a_2("dealImage", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("voucherPrice", q2.c_2.a_2("voucherPrice", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("discount", q2.c_2.a_2("discount", "TEXT", false, 0, null, 1))
        _columnsDealivery.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", false, 0, null, 1))
        val _foreignKeysDealivery = d0_2.c(_columnsDealivery, "paymentStatus",
            q2.c_2.a_2("paymentStatus", "INTEGER", false, 0, null, 1), 0)
        val _indicesDealivery = HashSet<Any?>(0)
        val _infoDealivery = q2.c_2("Dealivery", _columnsDealivery, _foreignKeysDealivery, _indicesDealivery)
        val _existingDealivery = q2.c_2.a(connection, "Dealivery")
        if (!_infoDealivery.equals(_existingDealivery)) {
          return q_2.b_2(a2_2.a("Dealivery(com.rennerel.metrodealandroid.data.model.Dealivery).\n Expected:\n",
              _infoDealivery, "\n Found:\n", _existingDealivery), false)
        }
        val _columnsFavoriteSupplier = HashMap<String, q2.c_2.a_2>(10)
        _columnsFavoriteSupplier.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsFavoriteSupplier.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 0, null, 1))
        _columnsFavoriteSupplier.put("supplierID", q2.c_2.a_2("supplierID", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("title", q2.c_2.a_2("title", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("image", q2.c_2.a_2("image", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("imageMed", q2.c_2.a_2("imageMed", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("rawURL", q2.c_2.a_2("rawURL", "TEXT", false, 0, null, 1))
        _columnsFavoriteSupplier.put("serviceMode", q2.c_2.a_2("serviceMode", "TEXT", false, 0, null, 1))
        val _foreignKeysFavoriteSupplier = d0_2.c(_columnsFavoriteSupplier, "supplierLogo",
            q2.c_2.a_2("supplierLogo", "TEXT", false, 0, null, 1), 0)
        val _indicesFavoriteSupplier = HashSet<Any?>(0)
        val _infoFavoriteSupplier = q2.c_2("FavoriteSupplier", _columnsFavoriteSupplier,
            _foreignKeysFavoriteSupplier, _indicesFavoriteSupplier)
        val _existingFavoriteSupplier = q2.c_2.a(connection, "FavoriteSupplier")
        if (!_infoFavoriteSupplier.equals(_existingFavoriteSupplier)) {
          return q_2.b_2(a2_2.a("FavoriteSupplier(com.rennerel.metrodealandroid.data.model.FavoriteSupplier).\n Expected:\n",
              _infoFavoriteSupplier, "\n Found:\n", _existingFavoriteSupplier), false)
        }
        val _columnsUpdateHistory = HashMap<String, q2.c_2.a_2>(2)
        _columnsUpdateHistory.put("versionCode", q2.c_2.a_2("versionCode", "INTEGER", true, 1, null, 1))
        val _foreignKeysUpdateHistory = d0_2.c(_columnsUpdateHistory, "shownDate", q2.c_2.a_2("shownDate", "INTEGER", true, 0, null, 1),
            0)
        val _indicesUpdateHistory = HashSet<Any?>(0)
        val _infoUpdateHistory = q2.c_2("UpdateHistory", _columnsUpdateHistory, _foreignKeysUpdateHistory, _indicesUpdateHistory)
        val _existingUpdateHistory = q2.c_2.a(connection, "UpdateHistory")
        if (!_infoUpdateHistory.equals(_existingUpdateHistory)) {
          return q_2.b_2(a2_2.a("UpdateHistory(com.rennerel.metrodealandroid.data.model.UpdateHistory).\n Expected:\n",
              _infoUpdateHistory, "\n Found:\n", _existingUpdateHistory), false)
        }
        // DeliveryDeal uses dealId itself as an AUTOINCREMENT NOT NULL key, unlike Deal, Favorite
        // and SpecialDeal, which keep a separate id and a plain dealId column.
        val _columnsDeliveryDeal = HashMap<String, q2.c_2.a_2>(24)
        _columnsDeliveryDeal.put("dealId", q2.c_2.a_2("dealId", "INTEGER", true, 1, null, 1))
        _columnsDeliveryDeal.put("metaTitle", q2.c_2.a_2("metaTitle", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("supplierID", q2.c_2.a_2("supplierID", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("dealCategory", q2.c_2.a_2("dealCategory", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("isHotelDeal", q2.c_2.a_2("isHotelDeal", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("productCategory", q2.c_2.a_2("productCategory", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("status", q2.c_2.a_2("status", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("title", q2.c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("image", q2.c_2.a_2("image", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("imageMed", q2.c_2.a_2("imageMed", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("rawURL", q2.c_2.a_2("rawURL", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("price", q2.c_2.a_2("price", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("totalBought", q2.c_2.a_2("totalBought", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("showSales", q2.c_2.a_2("showSales", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("discount", q2.c_2.a_2("discount", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("startDate", q2.c_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsDeliveryDeal.put("actualValue", q2.c_2.a_2("actualValue", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("longitude", q2.c_2.a_2("longitude", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("latitude", q2.c_2.a_2("latitude", "TEXT", true, 0, null, 1))
        _columnsDeliveryDeal.put("isDonationDeal", q2.c_2.a_2("isDonationDeal", "INTEGER", true, 0, null, 1))
        _columnsDeliveryDeal.put("serviceMode", q2.c_2.a_2("serviceMode", "TEXT", true, 0, null, 1))
        val _foreignKeysDeliveryDeal = d0_2.c(_columnsDeliveryDeal, "supplierLogo",
            q2.c_2.a_2("supplierLogo", "TEXT", true, 0, null, 1), 0)
        val _indicesDeliveryDeal = HashSet<Any?>(0)
        val _infoDeliveryDeal = q2.c_2("DeliveryDeal", _columnsDeliveryDeal, _foreignKeysDeliveryDeal, _indicesDeliveryDeal)
        val _existingDeliveryDeal = q2.c_2.a(connection, "DeliveryDeal")
        if (!_infoDeliveryDeal.equals(_existingDeliveryDeal)) {
          return q_2.b_2(a2_2.a("DeliveryDeal(com.rennerel.metrodealandroid.data.model.DeliveryDeal).\n Expected:\n",
              _infoDeliveryDeal, "\n Found:\n", _existingDeliveryDeal), false)
        }
        // In SearchResultDeal every column except endDate is TEXT, including price, value,
        // soldCount, discount and distance, so numeric ordering on these columns in SQL is by
        // text, e.g. "9" sorts after "10".
        val _columnsSearchResultDeal = HashMap<String, q2.c_2.a_2>(18)
        _columnsSearchResultDeal.put("dealId", q2.c_2.a_2("dealId", "TEXT", true, 1, null, 1))
        _columnsSearchResultDeal.put("supplierName", q2.c_2.a_2("supplierName", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("categoryName", q2.c_2.a_2("categoryName", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("subCategory", q2.c_2.a_2("subCategory", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("title", q2.c_2.a_2("title", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("price", q2.c_2.a_2("price", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("value", q2.c_2.a_2("value", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("soldCount", q2.c_2.a_2("soldCount", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("discount", q2.c_2.a_2("discount", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("image", q2.c_2.a_2("image", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("city", q2.c_2.a_2("city", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("objectId", q2.c_2.a_2("objectId", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("distance", q2.c_2.a_2("distance", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("location", q2.c_2.a_2("location", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("serviceMode", q2.c_2.a_2("serviceMode", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("supplierID", q2.c_2.a_2("supplierID", "TEXT", false, 0, null, 1))
        _columnsSearchResultDeal.put("fullRawURL", q2.c_2.a_2("fullRawURL", "TEXT", false, 0, null, 1))
        val _foreignKeysSearchResultDeal = d0_2.c(_columnsSearchResultDeal, "endDate", q2.c_2.a_2("endDate", "INTEGER", false, 0, null, 1), 0)
        val _indicesSearchResultDeal = HashSet<Any?>(0)
        val _infoSearchResultDeal = q2.c_2("SearchResultDeal", _columnsSearchResultDeal,
            _foreignKeysSearchResultDeal, _indicesSearchResultDeal)
        val _existingSearchResultDeal = q2.c_2.a(connection, "SearchResultDeal")
        if (!_infoSearchResultDeal.equals(_existingSearchResultDeal)) {
          return q_2.b_2(a2_2.a("SearchResultDeal(com.rennerel.metrodealandroid.data.model.search.SearchResultDeal).\n Expected:\n",
              _infoSearchResultDeal, "\n Found:\n", _existingSearchResultDeal), false)
        }
        // GiftDetail is keyed on a caller-supplied id and is the only table with a REAL column,
        // amount.
        val _columnsGiftDetail = HashMap<String, q2.c_2.a_2>(13)
        _columnsGiftDetail.put("id", q2.c_2.a_2("id", "INTEGER", true, 1, null, 1))
        _columnsGiftDetail.put("email", q2.c_2.a_2("email", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("template", q2.c_2.a_2("template", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("amount", q2.c_2.a_2("amount", "REAL", true, 0, null, 1))
        _columnsGiftDetail.put("details", q2.c_2.a_2("details", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("createdAt", q2.c_2.a_2("createdAt", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("title", q2.c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("description", q2.c_2.a_2("description", "TEXT", true, 0, null, 1))
        _columnsGiftDetail.put("code", q2.c_2.a_2("code", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("transactionID", q2.c_2.a_2("transactionID", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("deliveryDate", q2.c_2.a_2("deliveryDate", "TEXT", false, 0, null, 1))
        _columnsGiftDetail.put("delivered", q2.c_2.a_2("delivered", "INTEGER", true, 0, null, 1))
        val _foreignKeysGiftDetail = d0_2.c(_columnsGiftDetail, "paymentType",
            q2.c_2.a_2("paymentType", "TEXT", false, 0, null, 1), 0)
        val _indicesGiftDetail = HashSet<Any?>(0)
        val _infoGiftDetail = q2.c_2("GiftDetail", _columnsGiftDetail, _foreignKeysGiftDetail, _indicesGiftDetail)
        val _existingGiftDetail = q2.c_2.a(connection, "GiftDetail")
        if (!_infoGiftDetail.equals(_existingGiftDetail)) {
          return q_2.b_2(a2_2.a("GiftDetail(com.rennerel.metrodealandroid.data.model.GiftDetail).\n Expected:\n",
              _infoGiftDetail, "\n Found:\n", _existingGiftDetail), false)
        }
        val _columnsNotification = HashMap<String, q2.c_2.a_2>(6)
        _columnsNotification.put("id", q2.c_2.a_2("id", "INTEGER", false, 1, null, 1))
        _columnsNotification.put("message", q2.c_2.a_2("message", "TEXT", false, 0, null, 1))
        _columnsNotification.put("title", q2.c_2.a_2("title", "TEXT", false, 0, null, 1))
        _columnsNotification.put("image", q2.c_2.a_2("image", "TEXT", false, 0, null, 1))
        _columnsNotification.put("deeplink", q2.c_2.a_2("deeplink", "TEXT", false, 0, null, 1))
        val _foreignKeysNotification = d0_2.c(_columnsNotification, "receiptDate",
            q2.c_2.a_2("receiptDate", "INTEGER", true, 0, null, 1), 0)
        val _indicesNotification = HashSet<Any?>(0)
        val _infoNotification = q2.c_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification)
        val _existingNotification = q2.c_2.a(connection, "Notification")
        if (!_infoNotification.equals(_existingNotification)) {
          return q_2.b_2(a2_2.a("Notification(com.rennerel.metrodealandroid.data.model.Notification).\n Expected:\n",
              _infoNotification, "\n Found:\n", _existingNotification), false)
        }
        // Reached only when all 26 tables matched their expected descriptions.
        return q_2.b_2(null, true)
      }

      // Left empty; this callback has no work for this step.
      override fun e() {
      }
    }, "d1a0b3beb2bdb344564f93ad009cabe6", "10e4fc5bfaf864d6ed27d799ab222076")
    // Passes the two values read from config together with the open callback; the two false flags
    // are fixed for this database and are not taken from config.
    val _sqliteConfig = s2.c_2.b_2(config.a, config.b, _openCallback, false, false)
    return config.c.a(_sqliteConfig)
  }

  /**
   * Always returns an empty list: no entries of type o2.a_2 are supplied for this database.
   */
  override fun f(map: LinkedHashMap<*, *>): List<*> {
    return Arrays.asList(*emptyArray<o2.a_2>())
  }

  /**
   * Always returns a new empty set.
   */
  override fun h(): Set<Class<out d0.d_2>> {
    return HashSet()
  }

  /**
   * Maps each DAO interface to an empty list, so none of them has any extra class registered. The
   * map includes NearByDealDao and DeliveryDealDao, which have no getter in this class, and leaves
   * out DealChoicesDao's and similar getters' implementations only by interface type, never the
   * _Impl class.
   */
  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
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
   * Same double-checked construction as the getters above: a single BannerDao_Impl bound to this
   * database is created on first use and reused afterwards.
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
   * Same double-checked construction; DealiveryDao is spelled as it stands and matches the
   * Dealivery table name.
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
