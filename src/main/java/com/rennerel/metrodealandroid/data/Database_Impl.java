/*
 * Keeps one lazily built DAO object per DAO type and supplies the schema callbacks used when the
 * SQLite file is opened. Each getter returns the DAO in its volatile field, or on first call
 * builds it under a lock on this object, passing this database to the DAO's constructor. Method
 * a(config) wraps an anonymous callback that creates the 24 entity tables plus room_master_table,
 * drops them, notifies the h_3 list, and compares each live table with a column description
 * written out here. It then hands the context, name and callback to config.a. Method d() registers
 * the same 24 table names with a new p0.w.g_2, so the create, drop, check and name lists all
 * describe one schema.
 */
package com.rennerel.metrodealandroid.data;

import android.content.Context;

import app.data.local.db.dao.BannerDao;
import app.data.local.db.dao.BannerDao_Impl;
import app.data.local.db.dao.CartDao;
import app.data.local.db.dao.CartDao_Impl;
import app.data.local.db.dao.CategoryDao;
import app.data.local.db.dao.CategoryDao_Impl;
import app.data.local.db.dao.CurrentLoginDao;
import app.data.local.db.dao.CurrentLoginDao_Impl;
import app.data.local.db.dao.DealChoicesDao;
import app.data.local.db.dao.DealChoicesDao_Impl;
import app.data.local.db.dao.DealDao;
import app.data.local.db.dao.DealDao_Impl;
import app.data.local.db.dao.DealDetailDao;
import app.data.local.db.dao.DealDetailDao_Impl;
import app.data.local.db.dao.DealLocationDao;
import app.data.local.db.dao.DealLocationDao_Impl;
import app.data.local.db.dao.DealOptionDao;
import app.data.local.db.dao.DealOptionDao_Impl;
import app.data.local.db.dao.DeliveryDao;
import app.data.local.db.dao.DeliveryDao_Impl;
import app.data.local.db.dao.DeliveryPlaceDao;
import app.data.local.db.dao.DeliveryPlaceDao_Impl;
import app.data.local.db.dao.DragonPayDao;
import app.data.local.db.dao.DragonPayDao_Impl;
import app.data.local.db.dao.FavoriteDao;
import app.data.local.db.dao.FavoriteDao_Impl;
import app.data.local.db.dao.FavoriteSupplierDao;
import app.data.local.db.dao.FavoriteSupplierDao_Impl;
import app.data.local.db.dao.NearByDealDao;
import app.data.local.db.dao.NearByDealDao_Impl;
import app.data.local.db.dao.OrderDao;
import app.data.local.db.dao.OrderDao_Impl;
import app.data.local.db.dao.SearchDao;
import app.data.local.db.dao.SearchDao_Impl;
import app.data.local.db.dao.SpecialDealDao;
import app.data.local.db.dao.SpecialDealDao_Impl;
import app.data.local.db.dao.UpdateHistoryDao;
import app.data.local.db.dao.UpdateHistoryDao_Impl;
import app.data.local.db.dao.VoucherDao;
import app.data.local.db.dao.VoucherDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Overrides the DAO getters declared on Database and the two hooks a(config) and d(). Its only own
 * state is the twenty cached DAO fields below, each null until its getter first runs and never
 * cleared by this class.
 */
public final class Database_Impl extends Database {
  /**
   * Holds the CurrentLoginDao once getCurrentLoginDao has built it, and is null before that. The
   * volatile modifier lets the getter's unlocked first read see a fully constructed object written
   * by another thread under the lock. Without it, the fast path could pick up the reference before
   * the constructor's writes were visible.
   */
  public volatile CurrentLoginDao cachedCurrentLoginDao;

  /**
   * Same contract as the field above. In this file getCartDao is its only writer, and once set it
   * is never reset, so the DAO lives as long as this database object.
   */
  public volatile CartDao cachedCartDao;

  public volatile DealDetailDao cachedDealDetailDao;

  public volatile UpdateHistoryDao cachedUpdateHistoryDao;

  public volatile SpecialDealDao cachedSpecialDealDao;

  public volatile DragonPayDao cachedDragonPayDao;

  public volatile DeliveryDao cachedDeliveryDao;

  public volatile FavoriteDao cachedFavoriteDao;

  public volatile DeliveryPlaceDao cachedDeliveryPlaceDao;

  public volatile DealLocationDao cachedDealLocationDao;

  public volatile FavoriteSupplierDao cachedFavoriteSupplierDao;

  public volatile CategoryDao cachedCategoryDao;

  public volatile SearchDao cachedSearchDao;

  public volatile DealDao cachedDealDao;

  public volatile DealOptionDao cachedDealOptionDao;

  public volatile NearByDealDao cachedNearByDealDao;

  public volatile VoucherDao cachedVoucherDao;

  public volatile OrderDao cachedOrderDao;

  public volatile BannerDao cachedBannerDao;

  /**
   * Last of the twenty cache fields. Each one pairs with one getter below and one _Impl class from
   * the imports, so a new DAO type needs all three: field, getter and import.
   */
  public volatile DealChoicesDao cachedDealChoicesDao;

  /**
   * Returns one shared CurrentLoginDao_Impl for this database, built on first demand. Every getter
   * in the file repeats this check, lock, recheck shape word for word, so a change to the pattern
   * belongs in all twenty.
   */
  @Override
  public CurrentLoginDao getCurrentLoginDao() {
    // Fast path: once the field is set, callers return here without taking the lock. Steady-state
    // calls therefore cost a single volatile read.
    if (cachedCurrentLoginDao != null) {
      return cachedCurrentLoginDao;
    } else {
      // Slow path, locking on this database object. Every getter locks the same monitor, so first
      // calls to two different getters also wait for each other, but only while one constructor
      // runs.
      synchronized(this) {
        // Second check under the lock. Trace two threads, A and B, that both saw null at the first
        // check. A enters, finds null, builds the DAO and leaves. B then enters, finds the field
        // set and skips construction, so both return the same instance rather than two.
        if(cachedCurrentLoginDao == null) {
          // The new DAO is handed this database instance. If its constructor throws, the
          // assignment never happens, the field stays null, and the next call tries again.
          cachedCurrentLoginDao = new CurrentLoginDao_Impl(this);
        }
        // Reading the field while still inside the block yields either the value just written or
        // the one another thread set first, never null.
        return cachedCurrentLoginDao;
      }
    }
  }

  /**
   * Builds CartDao_Impl on first call and returns that same object afterwards, following the
   * pattern traced in getCurrentLoginDao.
   */
  @Override
  public CartDao getCartDao() {
    if (cachedCartDao != null) {
      return cachedCartDao;
    } else {
      synchronized(this) {
        if(cachedCartDao == null) {
          cachedCartDao = new CartDao_Impl(this);
        }
        return cachedCartDao;
      }
    }
  }

  /**
   * The cached DealDetailDao_Impl is bound to this instance through the constructor argument. A
   * second Database_Impl object therefore builds and keeps its own separate DAO.
   */
  @Override
  public DealDetailDao getDealDetailDao() {
    if (cachedDealDetailDao != null) {
      return cachedDealDetailDao;
    } else {
      synchronized(this) {
        if(cachedDealDetailDao == null) {
          cachedDealDetailDao = new DealDetailDao_Impl(this);
        }
        return cachedDealDetailDao;
      }
    }
  }

  /**
   * Nothing in this class sets the field back to null, so the first UpdateHistoryDao_Impl built is
   * returned for the life of this instance.
   */
  @Override
  public UpdateHistoryDao getUpdateHistoryDao() {
    if (cachedUpdateHistoryDao != null) {
      return cachedUpdateHistoryDao;
    } else {
      synchronized(this) {
        if(cachedUpdateHistoryDao == null) {
          cachedUpdateHistoryDao = new UpdateHistoryDao_Impl(this);
        }
        return cachedUpdateHistoryDao;
      }
    }
  }

  /**
   * SpecialDealDao getter. While a first call here is inside the synchronized block, first calls
   * to any other getter wait on the same lock.
   */
  @Override
  public SpecialDealDao getSpecialDealDao() {
    if (cachedSpecialDealDao != null) {
      return cachedSpecialDealDao;
    } else {
      synchronized(this) {
        if(cachedSpecialDealDao == null) {
          cachedSpecialDealDao = new SpecialDealDao_Impl(this);
        }
        return cachedSpecialDealDao;
      }
    }
  }

  /**
   * Lazily builds DragonPayDao_Impl. Later calls never enter the synchronized block.
   */
  @Override
  public DragonPayDao getDragonPayDao() {
    if (cachedDragonPayDao != null) {
      return cachedDragonPayDao;
    } else {
      synchronized(this) {
        if(cachedDragonPayDao == null) {
          cachedDragonPayDao = new DragonPayDao_Impl(this);
        }
        return cachedDragonPayDao;
      }
    }
  }

  /**
   * DeliveryDao getter, same double-checked construction as the others.
   */
  @Override
  public DeliveryDao getDeliveryDao() {
    if (cachedDeliveryDao != null) {
      return cachedDeliveryDao;
    } else {
      synchronized(this) {
        if(cachedDeliveryDao == null) {
          cachedDeliveryDao = new DeliveryDao_Impl(this);
        }
        return cachedDeliveryDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    if (cachedFavoriteDao != null) {
      return cachedFavoriteDao;
    } else {
      synchronized(this) {
        if(cachedFavoriteDao == null) {
          cachedFavoriteDao = new FavoriteDao_Impl(this);
        }
        return cachedFavoriteDao;
      }
    }
  }

  /**
   * Lazily builds DeliveryPlaceDao_Impl under the shared lock and caches it in
   * cachedDeliveryPlaceDao.
   */
  @Override
  public DeliveryPlaceDao getDeliveryPlaceDao() {
    if (cachedDeliveryPlaceDao != null) {
      return cachedDeliveryPlaceDao;
    } else {
      synchronized(this) {
        if(cachedDeliveryPlaceDao == null) {
          cachedDeliveryPlaceDao = new DeliveryPlaceDao_Impl(this);
        }
        return cachedDeliveryPlaceDao;
      }
    }
  }

  @Override
  public DealLocationDao getDealLocationDao() {
    if (cachedDealLocationDao != null) {
      return cachedDealLocationDao;
    } else {
      synchronized(this) {
        if(cachedDealLocationDao == null) {
          cachedDealLocationDao = new DealLocationDao_Impl(this);
        }
        return cachedDealLocationDao;
      }
    }
  }

  @Override
  public FavoriteSupplierDao getFavoriteSupplierDao() {
    if (cachedFavoriteSupplierDao != null) {
      return cachedFavoriteSupplierDao;
    } else {
      synchronized(this) {
        if(cachedFavoriteSupplierDao == null) {
          cachedFavoriteSupplierDao = new FavoriteSupplierDao_Impl(this);
        }
        return cachedFavoriteSupplierDao;
      }
    }
  }

  /**
   * Lazily builds CategoryDao_Impl. Concurrent first callers all receive the one instance stored
   * in cachedCategoryDao.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (cachedCategoryDao != null) {
      return cachedCategoryDao;
    } else {
      synchronized(this) {
        if(cachedCategoryDao == null) {
          cachedCategoryDao = new CategoryDao_Impl(this);
        }
        return cachedCategoryDao;
      }
    }
  }

  @Override
  public SearchDao getSearchDao() {
    if (cachedSearchDao != null) {
      return cachedSearchDao;
    } else {
      synchronized(this) {
        if(cachedSearchDao == null) {
          cachedSearchDao = new SearchDao_Impl(this);
        }
        return cachedSearchDao;
      }
    }
  }

  /**
   * DealDao getter. The object returned is the same on every call after the first.
   */
  @Override
  public DealDao getDealDao() {
    if (cachedDealDao != null) {
      return cachedDealDao;
    } else {
      synchronized(this) {
        if(cachedDealDao == null) {
          cachedDealDao = new DealDao_Impl(this);
        }
        return cachedDealDao;
      }
    }
  }

  @Override
  public DealOptionDao getDealOptionDao() {
    if (cachedDealOptionDao != null) {
      return cachedDealOptionDao;
    } else {
      synchronized(this) {
        if(cachedDealOptionDao == null) {
          cachedDealOptionDao = new DealOptionDao_Impl(this);
        }
        return cachedDealOptionDao;
      }
    }
  }

  @Override
  public NearByDealDao getNearByDealDao() {
    if (cachedNearByDealDao != null) {
      return cachedNearByDealDao;
    } else {
      synchronized(this) {
        if(cachedNearByDealDao == null) {
          cachedNearByDealDao = new NearByDealDao_Impl(this);
        }
        return cachedNearByDealDao;
      }
    }
  }

  @Override
  public VoucherDao getVoucherDao() {
    if (cachedVoucherDao != null) {
      return cachedVoucherDao;
    } else {
      synchronized(this) {
        if(cachedVoucherDao == null) {
          cachedVoucherDao = new VoucherDao_Impl(this);
        }
        return cachedVoucherDao;
      }
    }
  }

  /**
   * Lazily builds OrderDao_Impl, with the same once-only construction guaranteed by the recheck
   * inside the lock.
   */
  @Override
  public OrderDao getOrderDao() {
    if (cachedOrderDao != null) {
      return cachedOrderDao;
    } else {
      synchronized(this) {
        if(cachedOrderDao == null) {
          cachedOrderDao = new OrderDao_Impl(this);
        }
        return cachedOrderDao;
      }
    }
  }

  @Override
  public BannerDao getBannerDao() {
    if (cachedBannerDao != null) {
      return cachedBannerDao;
    } else {
      synchronized(this) {
        if(cachedBannerDao == null) {
          cachedBannerDao = new BannerDao_Impl(this);
        }
        return cachedBannerDao;
      }
    }
  }

  /**
   * Last getter. Any DAO type added to Database needs another copy of this shape along with its
   * field.
   */
  @Override
  public DealChoicesDao getDealChoicesDao() {
    if (cachedDealChoicesDao != null) {
      return cachedDealChoicesDao;
    } else {
      synchronized(this) {
        if(cachedDealChoicesDao == null) {
          cachedDealChoicesDao = new DealChoicesDao_Impl(this);
        }
        return cachedDealChoicesDao;
      }
    }
  }

  /**
   * Produces the p0.y.a.c for this database from config. It builds the open helper around the
   * schema callback, reads the context and name from config, rejects a null context, and returns
   * whatever config.a.a makes from the packed settings.
   */
  @Override
  public p0.y.a.c a(p0.w.a config) {
    // Builds the helper from config plus an anonymous callback whose methods a to h create, drop,
    // check and react to the schema. The integer given to the callback's constructor and the two
    // string literals after the callback body are passed through unchanged. The first of those
    // strings is the same literal that method a writes into room_master_table.
    final p0.w.j _openHelper = new p0.w.j(config, new p0.w.j.a(24) {
      @Override
      public void a(p0.y.a.b _db) {
        // Casts the incoming handle to p0.y.a.g.a to reach its g field, on which every statement
        // runs. A handle of any other type fails here with ClassCastException before any table is
        // created.
        final p0.y.a.g.a _frameworkDb = (p0.y.a.g.a) _db;
        // TestModel has only an id column, declared INTEGER PRIMARY KEY AUTOINCREMENT. In SQLite,
        // AUTOINCREMENT makes each new id larger than any id the table has used before, even after
        // deletions, tracking the high mark in sqlite_sequence.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `TestModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key here is userID, a nullable INTEGER with a table-level PRIMARY KEY, which SQLite
        // treats as an alias of the rowid. Inserting null there makes SQLite pick the next rowid,
        // while two rows with the same userID collide. country, userLogId, minTotalAllowed and
        // refer are the other nullable columns.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `CurrentLogin` (`userID` INTEGER, `birthdate` TEXT NOT NULL, `city` TEXT NOT NULL, `cookie` TEXT NOT NULL, `country` INTEGER, `dateTime` TEXT NOT NULL, `email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `gender` TEXT NOT NULL, `lastname` TEXT NOT NULL, `loginStatus` TEXT NOT NULL, `mobile` TEXT NOT NULL, `state` TEXT NOT NULL, `streetAddress` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `token` TEXT NOT NULL, `userLogId` INTEGER, `zipCode` TEXT NOT NULL, `minTotalAllowed` INTEGER, `refer` INTEGER, PRIMARY KEY(`userID`))");
        // Banner's id is an AUTOINCREMENT key without NOT NULL, so a null id on insert gets a
        // generated value. color is the one nullable data column. specialId is TEXT here, while
        // SpecialDeal stores its specialId as INTEGER.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `link` TEXT NOT NULL, `color` TEXT, `bannerUrl` TEXT NOT NULL, `alt` TEXT NOT NULL, `specialId` TEXT NOT NULL, `dealId` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `isDeliveryBanner` INTEGER NOT NULL)");
        // Deal keys on a generated id and keeps dealId as an ordinary NOT NULL column with no
        // unique constraint, so nothing in the schema stops several rows from sharing a dealId.
        // longitude and latitude are TEXT, so SQL comparisons on them are textual, not numeric.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Deal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `isSearchResult` INTEGER NOT NULL, `isSubcategory` INTEGER NOT NULL, `isDonationDeal` INTEGER NOT NULL, `dealType` INTEGER NOT NULL, `serviceMode` TEXT NOT NULL, `isTelvaTix` INTEGER NOT NULL, `isDeliveryMerchantDeal` INTEGER NOT NULL, `supplierLogo` TEXT NOT NULL)");
        // DealDetail is the widest table, at 56 columns. The nullable ones are dealCategory,
        // isHotelDeal, status, startDate, endDate, voucherStart and voucherEnd. Every other
        // non-key column is NOT NULL, so an insert missing any of them fails. isFavorites and
        // carouselImages are single TEXT columns.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `DealDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `originalPrice` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `dealUrl` TEXT NOT NULL, `highlight` TEXT NOT NULL, `finePrint` TEXT NOT NULL, `details` TEXT NOT NULL, `customLocation` TEXT NOT NULL, `mysteryDealId` TEXT NOT NULL, `isFavorites` TEXT NOT NULL, `delivery` INTEGER NOT NULL, `useOptions` INTEGER NOT NULL, `showOTC` INTEGER NOT NULL, `orderByUser` INTEGER NOT NULL, `maxPurchaseLimit` INTEGER NOT NULL, `supplierId` INTEGER NOT NULL, `isLoadDeal` INTEGER NOT NULL, `maxItem` INTEGER NOT NULL, `suppLat` TEXT NOT NULL, `suppLng` TEXT NOT NULL, `suppAddress` TEXT NOT NULL, `suppPhoneNumber` TEXT NOT NULL, `carouselImages` TEXT NOT NULL, `locationsCount` INTEGER NOT NULL, `customLocName` TEXT NOT NULL, `customLocAddress` TEXT NOT NULL, `customLocLat` TEXT NOT NULL, `customLocLng` TEXT NOT NULL, `voucherStart` INTEGER, `isDonationDeal` INTEGER NOT NULL, `voucherEnd` INTEGER, `serviceMode` TEXT NOT NULL, `dineInMessage` TEXT NOT NULL, `takeoutMessage` TEXT NOT NULL, `deliveryMessage` TEXT NOT NULL, `choicesCount` INTEGER NOT NULL, `hasMenu` INTEGER NOT NULL, `supplierLogo` TEXT NOT NULL)");
        // DealLocation takes its key from id without AUTOINCREMENT. As an INTEGER table-level
        // primary key it still aliases the rowid, so a null id receives the next rowid and a
        // repeated id conflicts. dealId ties a row to a deal only by value.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `DealLocation` (`id` INTEGER, `dealId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `location` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `address` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `locationLimit` INTEGER NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Favorite carries most of Deal's listing columns, 21 in all, but has no supplierID,
        // serviceMode or supplierLogo. Its id is generated and dealId is not unique, so the schema
        // does not stop the same deal from appearing twice.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL)");
        // SpecialDeal adds a NOT NULL INTEGER specialId next to dealId and ends with serviceMode.
        // Neither dealId alone nor the pair is unique, so rows are told apart only by the
        // generated id.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `SpecialDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `specialId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `serviceMode` TEXT NOT NULL)");
        // Category holds categoryId and parentCategory as plain NOT NULL integers. The schema does
        // not enforce the hierarchy, so a parentCategory value need not match any categoryId in
        // the table.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER NOT NULL, `parentCategory` INTEGER NOT NULL, `name` TEXT NOT NULL)");
        // NearByDeal extends the shared listing columns with address, location and phoneNumber
        // text, all of them required.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `NearByDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `metaTitle` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `address` TEXT NOT NULL, `location` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)");
        // ORDER is a reserved word in SQL, which is why this name is backquoted here and in the
        // DROP; an unquoted CREATE TABLE Order is a syntax error. orderDealId, dealId, startDate,
        // endDate, serviceMode, trackingUrl and isDelivered accept null, and every other data
        // column is NOT NULL.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderDealId` INTEGER, `dealId` INTEGER, `supplierName` TEXT NOT NULL, `dealImage` TEXT NOT NULL, `dealImageMed` TEXT NOT NULL, `dealRawUrl` TEXT NOT NULL, `dealTitle` TEXT NOT NULL, `isHotelDeal` INTEGER NOT NULL, `isLoadingDeal` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `voucherPrice` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `dealDiscount` INTEGER NOT NULL, `totalDiscount` INTEGER NOT NULL, `paymentType` TEXT NOT NULL, `paymentStatus` INTEGER NOT NULL, `dateOfPurchase` TEXT NOT NULL, `voucherStatus` INTEGER NOT NULL, `message` TEXT NOT NULL, `messageLink` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `hasDeliveryConfirmation` INTEGER NOT NULL, `isMarketPlace` INTEGER NOT NULL, `orderDetailsUrl` TEXT NOT NULL, `canBeDelivered` INTEGER NOT NULL, `isBLExtended` INTEGER NOT NULL, `isShowPaymentInstruction` INTEGER NOT NULL, `usedVouchers` INTEGER NOT NULL, `totalVouchers` INTEGER NOT NULL, `serviceMode` TEXT, `trackingUrl` TEXT, `isDelivered` INTEGER)");
        // Voucher lists orderId before its generated id key, and that column order does not change
        // which column is the key. orderId is a required INTEGER with no foreign-key clause, so
        // SQLite does not remove a voucher when an Order row is deleted.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Voucher` (`orderId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `voucherCode` TEXT NOT NULL, `securityCode` TEXT NOT NULL, `printPDFUrl` TEXT NOT NULL, `isDeliveryConfirmed` INTEGER NOT NULL, `isClaimed` INTEGER NOT NULL)");
        // DealOption keys on id, a rowid alias as in DealLocation. price, value and discount are
        // INTEGER and optLimit is TEXT, whereas ChoicesLocation below keeps its price and value as
        // TEXT.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `DealOption` (`id` INTEGER, `dealId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, `option` TEXT NOT NULL, `price` INTEGER NOT NULL, `value` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `optLimit` TEXT NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by procId text. A TEXT primary key is not a rowid alias, and SQLite lets null into
        // a non-INTEGER key unless NOT NULL is declared, as it is here.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `DragonPayProcessor` (`procId` TEXT NOT NULL, `shortName` TEXT NOT NULL, `logo` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`procId`))");
        // One row per searchTerm, since the term is the key. count and hits are required integers,
        // and inserting a term that already exists conflicts on the key.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `PopularSearch` (`searchTerm` TEXT NOT NULL, `count` INTEGER NOT NULL, `hits` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))");
        // RecentSearch also keys on the term, so a repeated search maps to the same row.
        // searchedDate is an INTEGER, so ordering by it is numeric.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`searchTerm` TEXT NOT NULL, `searchedDate` INTEGER NOT NULL, PRIMARY KEY(`searchTerm`))");
        // DeliveryPlace keys on a text id and keeps coordinates in one TEXT column, not in
        // separate latitude and longitude columns as the deal tables do.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryPlace` (`id` TEXT NOT NULL, `coordinates` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `isCurrentInitialLocation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DealChoices declares no AUTOINCREMENT. Its key is an INTEGER NOT NULL id, and dealId is
        // the only nullable column.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `DealChoices` (`id` INTEGER NOT NULL, `dealId` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ChoicesLocation keys on optionId, not id. Two rows with ids 1 and 2 but the same
        // optionId collide, while two rows sharing an id with optionIds 7 and 8 both fit. lat,
        // lng, price and value are all TEXT.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `ChoicesLocation` (`id` INTEGER NOT NULL, `dealId` INTEGER NOT NULL, `choicesId` INTEGER NOT NULL, `optionId` INTEGER NOT NULL, `locationName` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `price` TEXT NOT NULL, `value` TEXT NOT NULL, `isMetroDealiveryEnabled` INTEGER NOT NULL, PRIMARY KEY(`optionId`))");
        // Dealivery keys on orderDealId as TEXT, whereas Order stores orderDealId as a nullable
        // INTEGER. Every other column here accepts null, quantity and paymentStatus included.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `Dealivery` (`orderDealId` TEXT NOT NULL, `dealTitle` TEXT, `clientName` TEXT, `quantity` INTEGER, `dateOrdered` TEXT, `driverName` TEXT, `driverPhone` TEXT, `driverPlateNumber` TEXT, `driverPhoto` TEXT, `courierServiceOption` TEXT, `pickupSchedule` TEXT, `rejectionDeadline` TEXT, `orderStatus` TEXT, `remarks` TEXT, `clientContactNumber` TEXT, `dealImage` TEXT, `voucherPrice` TEXT, `discount` TEXT, `supplierName` TEXT, `paymentStatus` INTEGER, PRIMARY KEY(`orderDealId`))");
        // FavoriteSupplier requires only dealId besides its generated key. Every text column,
        // supplierID included, may be null, unlike the listing tables above.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteSupplier` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dealId` INTEGER NOT NULL, `supplierID` TEXT, `supplierName` TEXT, `title` TEXT, `image` TEXT, `imageMed` TEXT, `rawURL` TEXT, `serviceMode` TEXT, `supplierLogo` TEXT)");
        // One row per versionCode, the INTEGER key. shownDate is required.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `UpdateHistory` (`versionCode` INTEGER NOT NULL, `shownDate` INTEGER NOT NULL, PRIMARY KEY(`versionCode`))");
        // DeliveryDeal makes dealId itself the AUTOINCREMENT key, so unlike Deal it can hold each
        // dealId at most once.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryDeal` (`dealId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metaTitle` TEXT NOT NULL, `supplierID` TEXT NOT NULL, `supplierName` TEXT NOT NULL, `dealCategory` INTEGER, `isHotelDeal` INTEGER, `productCategory` INTEGER NOT NULL, `status` INTEGER, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `imageMed` TEXT NOT NULL, `rawURL` TEXT NOT NULL, `price` INTEGER NOT NULL, `totalBought` INTEGER NOT NULL, `showSales` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `actualValue` INTEGER NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `isDonationDeal` INTEGER NOT NULL, `serviceMode` TEXT NOT NULL, `supplierLogo` TEXT NOT NULL)");
        // Keys on dealId as TEXT and keeps every other column as nullable TEXT, including price,
        // value, soldCount and distance. SQL comparisons on them are therefore textual: '10' sorts
        // before '9'.
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS `SearchResultDeal` (`dealId` TEXT NOT NULL, `supplierName` TEXT, `categoryName` TEXT, `subCategory` TEXT, `title` TEXT, `price` TEXT, `value` TEXT, `soldCount` TEXT, `discount` TEXT, `image` TEXT, `city` TEXT, `objectId` TEXT, `distance` TEXT, `location` TEXT, `serviceMode` TEXT, PRIMARY KEY(`dealId`))");
        // room_master_table is created last and holds a single identity row. It is not among the
        // names dropped by b or listed by d().
        _frameworkDb.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at one row with id 42: a second run replaces that row
        // instead of failing on the key. The stored string is the same literal passed to the
        // helper constructor after the callback body.
        _frameworkDb.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5d116c9b79b4de81b900a52150ba5d2d\")");
      }

      // Drops the 24 entity tables in the order they were created. IF EXISTS lets it run on a file
      // where some are already gone. room_master_table is left in place, so its identity row
      // survives this method.
      @Override
      public void b(p0.y.a.b _db) {
        final p0.y.a.g.a _frameworkDb = (p0.y.a.g.a) _db;
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `TestModel`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `CurrentLogin`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Banner`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Deal`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `DealDetail`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `DealLocation`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `SpecialDeal`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Category`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `NearByDeal`");
        // Backquoted for the same reason as in the CREATE for Order.
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Order`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Voucher`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `DealOption`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `DragonPayProcessor`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `PopularSearch`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `RecentSearch`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `DeliveryPlace`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `DealChoices`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `ChoicesLocation`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `Dealivery`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `FavoriteSupplier`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `UpdateHistory`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `DeliveryDeal`");
        _frameworkDb.g.execSQL("DROP TABLE IF EXISTS `SearchResultDeal`");
      }

      // Calls the no-argument a() on each element of the outer h_3 list. When h_3 is null, the
      // check skips the loop and nothing is called.
      @Override
      public void c(p0.y.a.b _db) {
        if (Database_Impl.this.h_3 != null) {
          // The size is read once in the loop header, so the loop covers the elements present when
          // it starts, reached by index rather than through an iterator.
          for (int _i = 0, _size = Database_Impl.this.h_3.size(); _i < _size; _i++) {
            Database_Impl.this.h_3.get(_i).a();
          }
        }
      }

      // Stores the handle in the outer a_4 field, passes it to the outer instance's a(_db), then
      // hands the same handle to each h_3 element through a(_db), in that order.
      @Override
      public void d(p0.y.a.b _db) {
        // Assigned first, so a_4 already refers to this handle by the time a(_db) and the h_3
        // elements run.
        Database_Impl.this.a_4 = _db;
        Database_Impl.this.a(_db);
        // Same null tolerance and once-read size as in c, but each element receives the handle.
        if (Database_Impl.this.h_3 != null) {
          for (int _i = 0, _size = Database_Impl.this.h_3.size(); _i < _size; _i++) {
            Database_Impl.this.h_3.get(_i).a(_db);
          }
        }
      }

      // Takes no action on its handle.
      @Override
      public void e(p0.y.a.b _db) {
      }

      // Hands the handle to p0.w.s.b.a and does nothing else.
      @Override
      public void f(p0.y.a.b _db) {
        p0.w.s.b.a(_db);
      }

      // Checks each of the 24 tables against a descriptor built here. For each table it fills a
      // column map, adds empty foreign-key and index sets, builds the expected descriptor, reads
      // the one for the same name from _db, and throws IllegalStateException at the first
      // inequality. Tables after a failing one are not checked, and the blocks run in create
      // order, TestModel first.
      @Override
      public void h(p0.y.a.b _db) {
        // The map's initial capacity equals the number of columns it will hold, here one. The same
        // holds for each table below: 20 for CurrentLogin, 35 for Order, 56 for DealDetail.
        final HashMap<String, p0.w.s.d.a> _columnsTestModel = new HashMap<String, p0.w.s.d.a>(1);
        // Each column descriptor takes a name, a type, a flag and a number. Throughout these
        // blocks the flag follows NOT NULL in the DDL of method a, and the number is 1 for the key
        // column and 0 otherwise. TestModel's id is NOT NULL and the key, hence true and 1.
        _columnsTestModel.put("id", new p0.w.s.d.a("id", "INTEGER", true, 1));
        // No table here declares foreign keys or indexes, so both expected sets are empty for
        // every table.
        final HashSet _foreignKeysTestModel = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesTestModel = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoTestModel = new p0.w.s.d("TestModel", _columnsTestModel, _foreignKeysTestModel, _indicesTestModel);
        // Reads the current description of TestModel from the open handle through the static
        // p0.w.s.d.a, using the same plain table name.
        final p0.w.s.d _existingTestModel = p0.w.s.d.a(_db, "TestModel");
        // Comparison uses equals with the expected descriptor first. Any difference it detects
        // aborts the whole check here, with both descriptions written into the exception message.
        if (! _infoTestModel.equals(_existingTestModel)) {
          throw new IllegalStateException("Migration didn't properly handle TestModel(com.rennerel.metrodealandroid.data.model.TestModel).\n"
                  + " Expected:\n" + _infoTestModel + "\n"
                  + " Found:\n" + _existingTestModel);
        }
        // userID is the key yet its flag is false, matching the DDL where it carries no NOT NULL.
        // country, userLogId, minTotalAllowed and refer are the other false entries.
        final HashMap<String, p0.w.s.d.a> _columnsCurrentLogin = new HashMap<String, p0.w.s.d.a>(20);
        _columnsCurrentLogin.put("userID", new p0.w.s.d.a("userID", "INTEGER", false, 1));
        _columnsCurrentLogin.put("birthdate", new p0.w.s.d.a("birthdate", "TEXT", true, 0));
        _columnsCurrentLogin.put("city", new p0.w.s.d.a("city", "TEXT", true, 0));
        _columnsCurrentLogin.put("cookie", new p0.w.s.d.a("cookie", "TEXT", true, 0));
        _columnsCurrentLogin.put("country", new p0.w.s.d.a("country", "INTEGER", false, 0));
        _columnsCurrentLogin.put("dateTime", new p0.w.s.d.a("dateTime", "TEXT", true, 0));
        _columnsCurrentLogin.put("email", new p0.w.s.d.a("email", "TEXT", true, 0));
        _columnsCurrentLogin.put("firstname", new p0.w.s.d.a("firstname", "TEXT", true, 0));
        _columnsCurrentLogin.put("gender", new p0.w.s.d.a("gender", "TEXT", true, 0));
        _columnsCurrentLogin.put("lastname", new p0.w.s.d.a("lastname", "TEXT", true, 0));
        _columnsCurrentLogin.put("loginStatus", new p0.w.s.d.a("loginStatus", "TEXT", true, 0));
        _columnsCurrentLogin.put("mobile", new p0.w.s.d.a("mobile", "TEXT", true, 0));
        _columnsCurrentLogin.put("state", new p0.w.s.d.a("state", "TEXT", true, 0));
        _columnsCurrentLogin.put("streetAddress", new p0.w.s.d.a("streetAddress", "TEXT", true, 0));
        _columnsCurrentLogin.put("timeStamp", new p0.w.s.d.a("timeStamp", "TEXT", true, 0));
        _columnsCurrentLogin.put("token", new p0.w.s.d.a("token", "TEXT", true, 0));
        _columnsCurrentLogin.put("userLogId", new p0.w.s.d.a("userLogId", "INTEGER", false, 0));
        _columnsCurrentLogin.put("zipCode", new p0.w.s.d.a("zipCode", "TEXT", true, 0));
        _columnsCurrentLogin.put("minTotalAllowed", new p0.w.s.d.a("minTotalAllowed", "INTEGER", false, 0));
        _columnsCurrentLogin.put("refer", new p0.w.s.d.a("refer", "INTEGER", false, 0));
        final HashSet _foreignKeysCurrentLogin = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesCurrentLogin = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoCurrentLogin = new p0.w.s.d("CurrentLogin", _columnsCurrentLogin, _foreignKeysCurrentLogin, _indicesCurrentLogin);
        final p0.w.s.d _existingCurrentLogin = p0.w.s.d.a(_db, "CurrentLogin");
        if (! _infoCurrentLogin.equals(_existingCurrentLogin)) {
          throw new IllegalStateException("Migration didn't properly handle CurrentLogin(com.rennerel.metrodealandroid.data.model.CurrentLogin).\n"
                  + " Expected:\n" + _infoCurrentLogin + "\n"
                  + " Found:\n" + _existingCurrentLogin);
        }
        // Nine entries. id is false and 1 because it is an AUTOINCREMENT key without NOT NULL, and
        // color is the only other false flag.
        final HashMap<String, p0.w.s.d.a> _columnsBanner = new HashMap<String, p0.w.s.d.a>(9);
        _columnsBanner.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsBanner.put("link", new p0.w.s.d.a("link", "TEXT", true, 0));
        _columnsBanner.put("color", new p0.w.s.d.a("color", "TEXT", false, 0));
        _columnsBanner.put("bannerUrl", new p0.w.s.d.a("bannerUrl", "TEXT", true, 0));
        _columnsBanner.put("alt", new p0.w.s.d.a("alt", "TEXT", true, 0));
        _columnsBanner.put("specialId", new p0.w.s.d.a("specialId", "TEXT", true, 0));
        _columnsBanner.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsBanner.put("deeplink", new p0.w.s.d.a("deeplink", "TEXT", true, 0));
        _columnsBanner.put("isDeliveryBanner", new p0.w.s.d.a("isDeliveryBanner", "INTEGER", true, 0));
        final HashSet _foreignKeysBanner = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesBanner = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoBanner = new p0.w.s.d("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final p0.w.s.d _existingBanner = p0.w.s.d.a(_db, "Banner");
        if (! _infoBanner.equals(_existingBanner)) {
          throw new IllegalStateException("Migration didn't properly handle Banner(com.rennerel.metrodealandroid.data.model.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // Thirty columns, traced: id is false with 1, then dealId through supplierLogo carry 0.
        // The false flags fall on dealCategory, isHotelDeal, status, startDate and endDate, the
        // nullable columns of the Deal DDL.
        final HashMap<String, p0.w.s.d.a> _columnsDeal = new HashMap<String, p0.w.s.d.a>(30);
        _columnsDeal.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsDeal.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsDeal.put("metaTitle", new p0.w.s.d.a("metaTitle", "TEXT", true, 0));
        _columnsDeal.put("supplierID", new p0.w.s.d.a("supplierID", "TEXT", true, 0));
        _columnsDeal.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", true, 0));
        _columnsDeal.put("dealCategory", new p0.w.s.d.a("dealCategory", "INTEGER", false, 0));
        _columnsDeal.put("isHotelDeal", new p0.w.s.d.a("isHotelDeal", "INTEGER", false, 0));
        _columnsDeal.put("productCategory", new p0.w.s.d.a("productCategory", "INTEGER", true, 0));
        _columnsDeal.put("status", new p0.w.s.d.a("status", "INTEGER", false, 0));
        _columnsDeal.put("title", new p0.w.s.d.a("title", "TEXT", true, 0));
        _columnsDeal.put("image", new p0.w.s.d.a("image", "TEXT", true, 0));
        _columnsDeal.put("imageMed", new p0.w.s.d.a("imageMed", "TEXT", true, 0));
        _columnsDeal.put("rawURL", new p0.w.s.d.a("rawURL", "TEXT", true, 0));
        _columnsDeal.put("price", new p0.w.s.d.a("price", "INTEGER", true, 0));
        _columnsDeal.put("totalBought", new p0.w.s.d.a("totalBought", "INTEGER", true, 0));
        _columnsDeal.put("showSales", new p0.w.s.d.a("showSales", "INTEGER", true, 0));
        _columnsDeal.put("discount", new p0.w.s.d.a("discount", "INTEGER", true, 0));
        _columnsDeal.put("startDate", new p0.w.s.d.a("startDate", "INTEGER", false, 0));
        _columnsDeal.put("endDate", new p0.w.s.d.a("endDate", "INTEGER", false, 0));
        _columnsDeal.put("actualValue", new p0.w.s.d.a("actualValue", "INTEGER", true, 0));
        _columnsDeal.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsDeal.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        _columnsDeal.put("isSearchResult", new p0.w.s.d.a("isSearchResult", "INTEGER", true, 0));
        _columnsDeal.put("isSubcategory", new p0.w.s.d.a("isSubcategory", "INTEGER", true, 0));
        _columnsDeal.put("isDonationDeal", new p0.w.s.d.a("isDonationDeal", "INTEGER", true, 0));
        _columnsDeal.put("dealType", new p0.w.s.d.a("dealType", "INTEGER", true, 0));
        _columnsDeal.put("serviceMode", new p0.w.s.d.a("serviceMode", "TEXT", true, 0));
        _columnsDeal.put("isTelvaTix", new p0.w.s.d.a("isTelvaTix", "INTEGER", true, 0));
        _columnsDeal.put("isDeliveryMerchantDeal", new p0.w.s.d.a("isDeliveryMerchantDeal", "INTEGER", true, 0));
        _columnsDeal.put("supplierLogo", new p0.w.s.d.a("supplierLogo", "TEXT", true, 0));
        final HashSet _foreignKeysDeal = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDeal = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDeal = new p0.w.s.d("Deal", _columnsDeal, _foreignKeysDeal, _indicesDeal);
        final p0.w.s.d _existingDeal = p0.w.s.d.a(_db, "Deal");
        if (! _infoDeal.equals(_existingDeal)) {
          throw new IllegalStateException("Migration didn't properly handle Deal(com.rennerel.metrodealandroid.data.model.Deal).\n"
                  + " Expected:\n" + _infoDeal + "\n"
                  + " Found:\n" + _existingDeal);
        }
        // The 56 entries line up one to one with the DealDetail DDL. Adding a column to that
        // CREATE text without a matching put here leaves the expected map one entry short of the
        // real table.
        final HashMap<String, p0.w.s.d.a> _columnsDealDetail = new HashMap<String, p0.w.s.d.a>(56);
        _columnsDealDetail.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsDealDetail.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsDealDetail.put("metaTitle", new p0.w.s.d.a("metaTitle", "TEXT", true, 0));
        _columnsDealDetail.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", true, 0));
        _columnsDealDetail.put("dealCategory", new p0.w.s.d.a("dealCategory", "INTEGER", false, 0));
        _columnsDealDetail.put("isHotelDeal", new p0.w.s.d.a("isHotelDeal", "INTEGER", false, 0));
        _columnsDealDetail.put("productCategory", new p0.w.s.d.a("productCategory", "INTEGER", true, 0));
        _columnsDealDetail.put("status", new p0.w.s.d.a("status", "INTEGER", false, 0));
        _columnsDealDetail.put("title", new p0.w.s.d.a("title", "TEXT", true, 0));
        _columnsDealDetail.put("image", new p0.w.s.d.a("image", "TEXT", true, 0));
        _columnsDealDetail.put("rawURL", new p0.w.s.d.a("rawURL", "TEXT", true, 0));
        _columnsDealDetail.put("price", new p0.w.s.d.a("price", "INTEGER", true, 0));
        _columnsDealDetail.put("totalBought", new p0.w.s.d.a("totalBought", "INTEGER", true, 0));
        _columnsDealDetail.put("showSales", new p0.w.s.d.a("showSales", "INTEGER", true, 0));
        _columnsDealDetail.put("discount", new p0.w.s.d.a("discount", "INTEGER", true, 0));
        _columnsDealDetail.put("startDate", new p0.w.s.d.a("startDate", "INTEGER", false, 0));
        _columnsDealDetail.put("endDate", new p0.w.s.d.a("endDate", "INTEGER", false, 0));
        _columnsDealDetail.put("originalPrice", new p0.w.s.d.a("originalPrice", "INTEGER", true, 0));
        _columnsDealDetail.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsDealDetail.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        _columnsDealDetail.put("categoryTitle", new p0.w.s.d.a("categoryTitle", "TEXT", true, 0));
        _columnsDealDetail.put("dealUrl", new p0.w.s.d.a("dealUrl", "TEXT", true, 0));
        _columnsDealDetail.put("highlight", new p0.w.s.d.a("highlight", "TEXT", true, 0));
        _columnsDealDetail.put("finePrint", new p0.w.s.d.a("finePrint", "TEXT", true, 0));
        _columnsDealDetail.put("details", new p0.w.s.d.a("details", "TEXT", true, 0));
        _columnsDealDetail.put("customLocation", new p0.w.s.d.a("customLocation", "TEXT", true, 0));
        _columnsDealDetail.put("mysteryDealId", new p0.w.s.d.a("mysteryDealId", "TEXT", true, 0));
        _columnsDealDetail.put("isFavorites", new p0.w.s.d.a("isFavorites", "TEXT", true, 0));
        _columnsDealDetail.put("delivery", new p0.w.s.d.a("delivery", "INTEGER", true, 0));
        _columnsDealDetail.put("useOptions", new p0.w.s.d.a("useOptions", "INTEGER", true, 0));
        _columnsDealDetail.put("showOTC", new p0.w.s.d.a("showOTC", "INTEGER", true, 0));
        _columnsDealDetail.put("orderByUser", new p0.w.s.d.a("orderByUser", "INTEGER", true, 0));
        _columnsDealDetail.put("maxPurchaseLimit", new p0.w.s.d.a("maxPurchaseLimit", "INTEGER", true, 0));
        _columnsDealDetail.put("supplierId", new p0.w.s.d.a("supplierId", "INTEGER", true, 0));
        _columnsDealDetail.put("isLoadDeal", new p0.w.s.d.a("isLoadDeal", "INTEGER", true, 0));
        _columnsDealDetail.put("maxItem", new p0.w.s.d.a("maxItem", "INTEGER", true, 0));
        _columnsDealDetail.put("suppLat", new p0.w.s.d.a("suppLat", "TEXT", true, 0));
        _columnsDealDetail.put("suppLng", new p0.w.s.d.a("suppLng", "TEXT", true, 0));
        _columnsDealDetail.put("suppAddress", new p0.w.s.d.a("suppAddress", "TEXT", true, 0));
        _columnsDealDetail.put("suppPhoneNumber", new p0.w.s.d.a("suppPhoneNumber", "TEXT", true, 0));
        _columnsDealDetail.put("carouselImages", new p0.w.s.d.a("carouselImages", "TEXT", true, 0));
        _columnsDealDetail.put("locationsCount", new p0.w.s.d.a("locationsCount", "INTEGER", true, 0));
        _columnsDealDetail.put("customLocName", new p0.w.s.d.a("customLocName", "TEXT", true, 0));
        _columnsDealDetail.put("customLocAddress", new p0.w.s.d.a("customLocAddress", "TEXT", true, 0));
        _columnsDealDetail.put("customLocLat", new p0.w.s.d.a("customLocLat", "TEXT", true, 0));
        _columnsDealDetail.put("customLocLng", new p0.w.s.d.a("customLocLng", "TEXT", true, 0));
        _columnsDealDetail.put("voucherStart", new p0.w.s.d.a("voucherStart", "INTEGER", false, 0));
        _columnsDealDetail.put("isDonationDeal", new p0.w.s.d.a("isDonationDeal", "INTEGER", true, 0));
        _columnsDealDetail.put("voucherEnd", new p0.w.s.d.a("voucherEnd", "INTEGER", false, 0));
        _columnsDealDetail.put("serviceMode", new p0.w.s.d.a("serviceMode", "TEXT", true, 0));
        _columnsDealDetail.put("dineInMessage", new p0.w.s.d.a("dineInMessage", "TEXT", true, 0));
        _columnsDealDetail.put("takeoutMessage", new p0.w.s.d.a("takeoutMessage", "TEXT", true, 0));
        _columnsDealDetail.put("deliveryMessage", new p0.w.s.d.a("deliveryMessage", "TEXT", true, 0));
        _columnsDealDetail.put("choicesCount", new p0.w.s.d.a("choicesCount", "INTEGER", true, 0));
        _columnsDealDetail.put("hasMenu", new p0.w.s.d.a("hasMenu", "INTEGER", true, 0));
        _columnsDealDetail.put("supplierLogo", new p0.w.s.d.a("supplierLogo", "TEXT", true, 0));
        final HashSet _foreignKeysDealDetail = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDealDetail = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDealDetail = new p0.w.s.d("DealDetail", _columnsDealDetail, _foreignKeysDealDetail, _indicesDealDetail);
        final p0.w.s.d _existingDealDetail = p0.w.s.d.a(_db, "DealDetail");
        if (! _infoDealDetail.equals(_existingDealDetail)) {
          throw new IllegalStateException("Migration didn't properly handle DealDetail(com.rennerel.metrodealandroid.data.model.DealDetail).\n"
                  + " Expected:\n" + _infoDealDetail + "\n"
                  + " Found:\n" + _existingDealDetail);
        }
        // The key id is false with 1, since it has no NOT NULL, and all ten other columns carry
        // true.
        final HashMap<String, p0.w.s.d.a> _columnsDealLocation = new HashMap<String, p0.w.s.d.a>(11);
        _columnsDealLocation.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsDealLocation.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsDealLocation.put("locationId", new p0.w.s.d.a("locationId", "INTEGER", true, 0));
        _columnsDealLocation.put("location", new p0.w.s.d.a("location", "TEXT", true, 0));
        _columnsDealLocation.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsDealLocation.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        _columnsDealLocation.put("address", new p0.w.s.d.a("address", "TEXT", true, 0));
        _columnsDealLocation.put("phoneNumber", new p0.w.s.d.a("phoneNumber", "TEXT", true, 0));
        _columnsDealLocation.put("name", new p0.w.s.d.a("name", "TEXT", true, 0));
        _columnsDealLocation.put("locationLimit", new p0.w.s.d.a("locationLimit", "INTEGER", true, 0));
        _columnsDealLocation.put("isMetroDealiveryEnabled", new p0.w.s.d.a("isMetroDealiveryEnabled", "INTEGER", true, 0));
        final HashSet _foreignKeysDealLocation = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDealLocation = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDealLocation = new p0.w.s.d("DealLocation", _columnsDealLocation, _foreignKeysDealLocation, _indicesDealLocation);
        final p0.w.s.d _existingDealLocation = p0.w.s.d.a(_db, "DealLocation");
        if (! _infoDealLocation.equals(_existingDealLocation)) {
          throw new IllegalStateException("Migration didn't properly handle DealLocation(com.rennerel.metrodealandroid.data.model.DealLocation).\n"
                  + " Expected:\n" + _infoDealLocation + "\n"
                  + " Found:\n" + _existingDealLocation);
        }
        // Twenty-one entries and, like the Favorite DDL, no supplierID.
        final HashMap<String, p0.w.s.d.a> _columnsFavorite = new HashMap<String, p0.w.s.d.a>(21);
        _columnsFavorite.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsFavorite.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsFavorite.put("metaTitle", new p0.w.s.d.a("metaTitle", "TEXT", true, 0));
        _columnsFavorite.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", true, 0));
        _columnsFavorite.put("dealCategory", new p0.w.s.d.a("dealCategory", "INTEGER", false, 0));
        _columnsFavorite.put("isHotelDeal", new p0.w.s.d.a("isHotelDeal", "INTEGER", false, 0));
        _columnsFavorite.put("productCategory", new p0.w.s.d.a("productCategory", "INTEGER", true, 0));
        _columnsFavorite.put("status", new p0.w.s.d.a("status", "INTEGER", false, 0));
        _columnsFavorite.put("title", new p0.w.s.d.a("title", "TEXT", true, 0));
        _columnsFavorite.put("image", new p0.w.s.d.a("image", "TEXT", true, 0));
        _columnsFavorite.put("imageMed", new p0.w.s.d.a("imageMed", "TEXT", true, 0));
        _columnsFavorite.put("rawURL", new p0.w.s.d.a("rawURL", "TEXT", true, 0));
        _columnsFavorite.put("price", new p0.w.s.d.a("price", "INTEGER", true, 0));
        _columnsFavorite.put("totalBought", new p0.w.s.d.a("totalBought", "INTEGER", true, 0));
        _columnsFavorite.put("showSales", new p0.w.s.d.a("showSales", "INTEGER", true, 0));
        _columnsFavorite.put("discount", new p0.w.s.d.a("discount", "INTEGER", true, 0));
        _columnsFavorite.put("startDate", new p0.w.s.d.a("startDate", "INTEGER", false, 0));
        _columnsFavorite.put("endDate", new p0.w.s.d.a("endDate", "INTEGER", false, 0));
        _columnsFavorite.put("actualValue", new p0.w.s.d.a("actualValue", "INTEGER", true, 0));
        _columnsFavorite.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsFavorite.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        final HashSet _foreignKeysFavorite = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesFavorite = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoFavorite = new p0.w.s.d("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final p0.w.s.d _existingFavorite = p0.w.s.d.a(_db, "Favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle Favorite(com.rennerel.metrodealandroid.data.model.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // specialId is checked as INTEGER, matching this table's own DDL rather than Banner's TEXT
        // specialId.
        final HashMap<String, p0.w.s.d.a> _columnsSpecialDeal = new HashMap<String, p0.w.s.d.a>(23);
        _columnsSpecialDeal.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsSpecialDeal.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsSpecialDeal.put("specialId", new p0.w.s.d.a("specialId", "INTEGER", true, 0));
        _columnsSpecialDeal.put("metaTitle", new p0.w.s.d.a("metaTitle", "TEXT", true, 0));
        _columnsSpecialDeal.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", true, 0));
        _columnsSpecialDeal.put("dealCategory", new p0.w.s.d.a("dealCategory", "INTEGER", false, 0));
        _columnsSpecialDeal.put("isHotelDeal", new p0.w.s.d.a("isHotelDeal", "INTEGER", false, 0));
        _columnsSpecialDeal.put("productCategory", new p0.w.s.d.a("productCategory", "INTEGER", true, 0));
        _columnsSpecialDeal.put("status", new p0.w.s.d.a("status", "INTEGER", false, 0));
        _columnsSpecialDeal.put("title", new p0.w.s.d.a("title", "TEXT", true, 0));
        _columnsSpecialDeal.put("image", new p0.w.s.d.a("image", "TEXT", true, 0));
        _columnsSpecialDeal.put("imageMed", new p0.w.s.d.a("imageMed", "TEXT", true, 0));
        _columnsSpecialDeal.put("rawURL", new p0.w.s.d.a("rawURL", "TEXT", true, 0));
        _columnsSpecialDeal.put("price", new p0.w.s.d.a("price", "INTEGER", true, 0));
        _columnsSpecialDeal.put("totalBought", new p0.w.s.d.a("totalBought", "INTEGER", true, 0));
        _columnsSpecialDeal.put("showSales", new p0.w.s.d.a("showSales", "INTEGER", true, 0));
        _columnsSpecialDeal.put("discount", new p0.w.s.d.a("discount", "INTEGER", true, 0));
        _columnsSpecialDeal.put("startDate", new p0.w.s.d.a("startDate", "INTEGER", false, 0));
        _columnsSpecialDeal.put("endDate", new p0.w.s.d.a("endDate", "INTEGER", false, 0));
        _columnsSpecialDeal.put("actualValue", new p0.w.s.d.a("actualValue", "INTEGER", true, 0));
        _columnsSpecialDeal.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsSpecialDeal.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        _columnsSpecialDeal.put("serviceMode", new p0.w.s.d.a("serviceMode", "TEXT", true, 0));
        final HashSet _foreignKeysSpecialDeal = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesSpecialDeal = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoSpecialDeal = new p0.w.s.d("SpecialDeal", _columnsSpecialDeal, _foreignKeysSpecialDeal, _indicesSpecialDeal);
        final p0.w.s.d _existingSpecialDeal = p0.w.s.d.a(_db, "SpecialDeal");
        if (! _infoSpecialDeal.equals(_existingSpecialDeal)) {
          throw new IllegalStateException("Migration didn't properly handle SpecialDeal(com.rennerel.metrodealandroid.data.model.SpecialDeal).\n"
                  + " Expected:\n" + _infoSpecialDeal + "\n"
                  + " Found:\n" + _existingSpecialDeal);
        }
        // Four columns. categoryId, parentCategory and name all carry the true flag, and only id
        // is the key.
        final HashMap<String, p0.w.s.d.a> _columnsCategory = new HashMap<String, p0.w.s.d.a>(4);
        _columnsCategory.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsCategory.put("categoryId", new p0.w.s.d.a("categoryId", "INTEGER", true, 0));
        _columnsCategory.put("parentCategory", new p0.w.s.d.a("parentCategory", "INTEGER", true, 0));
        _columnsCategory.put("name", new p0.w.s.d.a("name", "TEXT", true, 0));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesCategory = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoCategory = new p0.w.s.d("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final p0.w.s.d _existingCategory = p0.w.s.d.a(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle Category(com.rennerel.metrodealandroid.data.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Twenty-four entries, ending with address, location and phoneNumber, each of them
        // required.
        final HashMap<String, p0.w.s.d.a> _columnsNearByDeal = new HashMap<String, p0.w.s.d.a>(24);
        _columnsNearByDeal.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsNearByDeal.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsNearByDeal.put("metaTitle", new p0.w.s.d.a("metaTitle", "TEXT", true, 0));
        _columnsNearByDeal.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", true, 0));
        _columnsNearByDeal.put("dealCategory", new p0.w.s.d.a("dealCategory", "INTEGER", false, 0));
        _columnsNearByDeal.put("isHotelDeal", new p0.w.s.d.a("isHotelDeal", "INTEGER", false, 0));
        _columnsNearByDeal.put("productCategory", new p0.w.s.d.a("productCategory", "INTEGER", true, 0));
        _columnsNearByDeal.put("status", new p0.w.s.d.a("status", "INTEGER", false, 0));
        _columnsNearByDeal.put("title", new p0.w.s.d.a("title", "TEXT", true, 0));
        _columnsNearByDeal.put("image", new p0.w.s.d.a("image", "TEXT", true, 0));
        _columnsNearByDeal.put("imageMed", new p0.w.s.d.a("imageMed", "TEXT", true, 0));
        _columnsNearByDeal.put("rawURL", new p0.w.s.d.a("rawURL", "TEXT", true, 0));
        _columnsNearByDeal.put("price", new p0.w.s.d.a("price", "INTEGER", true, 0));
        _columnsNearByDeal.put("totalBought", new p0.w.s.d.a("totalBought", "INTEGER", true, 0));
        _columnsNearByDeal.put("showSales", new p0.w.s.d.a("showSales", "INTEGER", true, 0));
        _columnsNearByDeal.put("discount", new p0.w.s.d.a("discount", "INTEGER", true, 0));
        _columnsNearByDeal.put("startDate", new p0.w.s.d.a("startDate", "INTEGER", false, 0));
        _columnsNearByDeal.put("endDate", new p0.w.s.d.a("endDate", "INTEGER", false, 0));
        _columnsNearByDeal.put("actualValue", new p0.w.s.d.a("actualValue", "INTEGER", true, 0));
        _columnsNearByDeal.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsNearByDeal.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        _columnsNearByDeal.put("address", new p0.w.s.d.a("address", "TEXT", true, 0));
        _columnsNearByDeal.put("location", new p0.w.s.d.a("location", "TEXT", true, 0));
        _columnsNearByDeal.put("phoneNumber", new p0.w.s.d.a("phoneNumber", "TEXT", true, 0));
        final HashSet _foreignKeysNearByDeal = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesNearByDeal = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoNearByDeal = new p0.w.s.d("NearByDeal", _columnsNearByDeal, _foreignKeysNearByDeal, _indicesNearByDeal);
        final p0.w.s.d _existingNearByDeal = p0.w.s.d.a(_db, "NearByDeal");
        if (! _infoNearByDeal.equals(_existingNearByDeal)) {
          throw new IllegalStateException("Migration didn't properly handle NearByDeal(com.rennerel.metrodealandroid.data.model.NearByDeal).\n"
                  + " Expected:\n" + _infoNearByDeal + "\n"
                  + " Found:\n" + _existingNearByDeal);
        }
        // The name is passed here without backquotes, unlike in the SQL text of a and b. The last
        // three entries, serviceMode, trackingUrl and isDelivered, carry false like orderDealId,
        // dealId, startDate and endDate.
        final HashMap<String, p0.w.s.d.a> _columnsOrder = new HashMap<String, p0.w.s.d.a>(35);
        _columnsOrder.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsOrder.put("orderDealId", new p0.w.s.d.a("orderDealId", "INTEGER", false, 0));
        _columnsOrder.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", false, 0));
        _columnsOrder.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", true, 0));
        _columnsOrder.put("dealImage", new p0.w.s.d.a("dealImage", "TEXT", true, 0));
        _columnsOrder.put("dealImageMed", new p0.w.s.d.a("dealImageMed", "TEXT", true, 0));
        _columnsOrder.put("dealRawUrl", new p0.w.s.d.a("dealRawUrl", "TEXT", true, 0));
        _columnsOrder.put("dealTitle", new p0.w.s.d.a("dealTitle", "TEXT", true, 0));
        _columnsOrder.put("isHotelDeal", new p0.w.s.d.a("isHotelDeal", "INTEGER", true, 0));
        _columnsOrder.put("isLoadingDeal", new p0.w.s.d.a("isLoadingDeal", "INTEGER", true, 0));
        _columnsOrder.put("startDate", new p0.w.s.d.a("startDate", "INTEGER", false, 0));
        _columnsOrder.put("endDate", new p0.w.s.d.a("endDate", "INTEGER", false, 0));
        _columnsOrder.put("voucherPrice", new p0.w.s.d.a("voucherPrice", "INTEGER", true, 0));
        _columnsOrder.put("totalBought", new p0.w.s.d.a("totalBought", "INTEGER", true, 0));
        _columnsOrder.put("dealDiscount", new p0.w.s.d.a("dealDiscount", "INTEGER", true, 0));
        _columnsOrder.put("totalDiscount", new p0.w.s.d.a("totalDiscount", "INTEGER", true, 0));
        _columnsOrder.put("paymentType", new p0.w.s.d.a("paymentType", "TEXT", true, 0));
        _columnsOrder.put("paymentStatus", new p0.w.s.d.a("paymentStatus", "INTEGER", true, 0));
        _columnsOrder.put("dateOfPurchase", new p0.w.s.d.a("dateOfPurchase", "TEXT", true, 0));
        _columnsOrder.put("voucherStatus", new p0.w.s.d.a("voucherStatus", "INTEGER", true, 0));
        _columnsOrder.put("message", new p0.w.s.d.a("message", "TEXT", true, 0));
        _columnsOrder.put("messageLink", new p0.w.s.d.a("messageLink", "TEXT", true, 0));
        _columnsOrder.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        _columnsOrder.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsOrder.put("hasDeliveryConfirmation", new p0.w.s.d.a("hasDeliveryConfirmation", "INTEGER", true, 0));
        _columnsOrder.put("isMarketPlace", new p0.w.s.d.a("isMarketPlace", "INTEGER", true, 0));
        _columnsOrder.put("orderDetailsUrl", new p0.w.s.d.a("orderDetailsUrl", "TEXT", true, 0));
        _columnsOrder.put("canBeDelivered", new p0.w.s.d.a("canBeDelivered", "INTEGER", true, 0));
        _columnsOrder.put("isBLExtended", new p0.w.s.d.a("isBLExtended", "INTEGER", true, 0));
        _columnsOrder.put("isShowPaymentInstruction", new p0.w.s.d.a("isShowPaymentInstruction", "INTEGER", true, 0));
        _columnsOrder.put("usedVouchers", new p0.w.s.d.a("usedVouchers", "INTEGER", true, 0));
        _columnsOrder.put("totalVouchers", new p0.w.s.d.a("totalVouchers", "INTEGER", true, 0));
        _columnsOrder.put("serviceMode", new p0.w.s.d.a("serviceMode", "TEXT", false, 0));
        _columnsOrder.put("trackingUrl", new p0.w.s.d.a("trackingUrl", "TEXT", false, 0));
        _columnsOrder.put("isDelivered", new p0.w.s.d.a("isDelivered", "INTEGER", false, 0));
        final HashSet _foreignKeysOrder = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesOrder = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoOrder = new p0.w.s.d("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final p0.w.s.d _existingOrder = p0.w.s.d.a(_db, "Order");
        if (! _infoOrder.equals(_existingOrder)) {
          throw new IllegalStateException("Migration didn't properly handle Order(com.rennerel.metrodealandroid.data.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // orderId is put before id, mirroring the DDL. A HashMap does not keep insertion order, so
        // the put order has no effect on the map's contents or on equality.
        final HashMap<String, p0.w.s.d.a> _columnsVoucher = new HashMap<String, p0.w.s.d.a>(7);
        _columnsVoucher.put("orderId", new p0.w.s.d.a("orderId", "INTEGER", true, 0));
        _columnsVoucher.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsVoucher.put("voucherCode", new p0.w.s.d.a("voucherCode", "TEXT", true, 0));
        _columnsVoucher.put("securityCode", new p0.w.s.d.a("securityCode", "TEXT", true, 0));
        _columnsVoucher.put("printPDFUrl", new p0.w.s.d.a("printPDFUrl", "TEXT", true, 0));
        _columnsVoucher.put("isDeliveryConfirmed", new p0.w.s.d.a("isDeliveryConfirmed", "INTEGER", true, 0));
        _columnsVoucher.put("isClaimed", new p0.w.s.d.a("isClaimed", "INTEGER", true, 0));
        final HashSet _foreignKeysVoucher = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesVoucher = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoVoucher = new p0.w.s.d("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher);
        final p0.w.s.d _existingVoucher = p0.w.s.d.a(_db, "Voucher");
        if (! _infoVoucher.equals(_existingVoucher)) {
          throw new IllegalStateException("Migration didn't properly handle Voucher(com.rennerel.metrodealandroid.data.model.Voucher).\n"
                  + " Expected:\n" + _infoVoucher + "\n"
                  + " Found:\n" + _existingVoucher);
        }
        // Nine columns, with id false and 1 and every other column true, including the TEXT
        // optLimit.
        final HashMap<String, p0.w.s.d.a> _columnsDealOption = new HashMap<String, p0.w.s.d.a>(9);
        _columnsDealOption.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsDealOption.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsDealOption.put("optionId", new p0.w.s.d.a("optionId", "INTEGER", true, 0));
        _columnsDealOption.put("option", new p0.w.s.d.a("option", "TEXT", true, 0));
        _columnsDealOption.put("price", new p0.w.s.d.a("price", "INTEGER", true, 0));
        _columnsDealOption.put("value", new p0.w.s.d.a("value", "INTEGER", true, 0));
        _columnsDealOption.put("discount", new p0.w.s.d.a("discount", "INTEGER", true, 0));
        _columnsDealOption.put("optLimit", new p0.w.s.d.a("optLimit", "TEXT", true, 0));
        _columnsDealOption.put("isMetroDealiveryEnabled", new p0.w.s.d.a("isMetroDealiveryEnabled", "INTEGER", true, 0));
        final HashSet _foreignKeysDealOption = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDealOption = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDealOption = new p0.w.s.d("DealOption", _columnsDealOption, _foreignKeysDealOption, _indicesDealOption);
        final p0.w.s.d _existingDealOption = p0.w.s.d.a(_db, "DealOption");
        if (! _infoDealOption.equals(_existingDealOption)) {
          throw new IllegalStateException("Migration didn't properly handle DealOption(com.rennerel.metrodealandroid.data.model.DealOption).\n"
                  + " Expected:\n" + _infoDealOption + "\n"
                  + " Found:\n" + _existingDealOption);
        }
        // First TEXT key in the check. procId carries true and 1, since the DDL declares it NOT
        // NULL as well as the key.
        final HashMap<String, p0.w.s.d.a> _columnsDragonPayProcessor = new HashMap<String, p0.w.s.d.a>(4);
        _columnsDragonPayProcessor.put("procId", new p0.w.s.d.a("procId", "TEXT", true, 1));
        _columnsDragonPayProcessor.put("shortName", new p0.w.s.d.a("shortName", "TEXT", true, 0));
        _columnsDragonPayProcessor.put("logo", new p0.w.s.d.a("logo", "TEXT", true, 0));
        _columnsDragonPayProcessor.put("type", new p0.w.s.d.a("type", "TEXT", true, 0));
        final HashSet _foreignKeysDragonPayProcessor = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDragonPayProcessor = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDragonPayProcessor = new p0.w.s.d("DragonPayProcessor", _columnsDragonPayProcessor, _foreignKeysDragonPayProcessor, _indicesDragonPayProcessor);
        final p0.w.s.d _existingDragonPayProcessor = p0.w.s.d.a(_db, "DragonPayProcessor");
        if (! _infoDragonPayProcessor.equals(_existingDragonPayProcessor)) {
          throw new IllegalStateException("Migration didn't properly handle DragonPayProcessor(com.rennerel.metrodealandroid.data.model.DragonPayProcessor).\n"
                  + " Expected:\n" + _infoDragonPayProcessor + "\n"
                  + " Found:\n" + _existingDragonPayProcessor);
        }
        // searchTerm is the required key, and count and hits are required integers.
        final HashMap<String, p0.w.s.d.a> _columnsPopularSearch = new HashMap<String, p0.w.s.d.a>(3);
        _columnsPopularSearch.put("searchTerm", new p0.w.s.d.a("searchTerm", "TEXT", true, 1));
        _columnsPopularSearch.put("count", new p0.w.s.d.a("count", "INTEGER", true, 0));
        _columnsPopularSearch.put("hits", new p0.w.s.d.a("hits", "INTEGER", true, 0));
        final HashSet _foreignKeysPopularSearch = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesPopularSearch = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoPopularSearch = new p0.w.s.d("PopularSearch", _columnsPopularSearch, _foreignKeysPopularSearch, _indicesPopularSearch);
        final p0.w.s.d _existingPopularSearch = p0.w.s.d.a(_db, "PopularSearch");
        if (! _infoPopularSearch.equals(_existingPopularSearch)) {
          throw new IllegalStateException("Migration didn't properly handle PopularSearch(com.rennerel.metrodealandroid.data.model.PopularSearch).\n"
                  + " Expected:\n" + _infoPopularSearch + "\n"
                  + " Found:\n" + _existingPopularSearch);
        }
        // Two columns: the searchTerm key and a required INTEGER searchedDate.
        final HashMap<String, p0.w.s.d.a> _columnsRecentSearch = new HashMap<String, p0.w.s.d.a>(2);
        _columnsRecentSearch.put("searchTerm", new p0.w.s.d.a("searchTerm", "TEXT", true, 1));
        _columnsRecentSearch.put("searchedDate", new p0.w.s.d.a("searchedDate", "INTEGER", true, 0));
        final HashSet _foreignKeysRecentSearch = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesRecentSearch = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoRecentSearch = new p0.w.s.d("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final p0.w.s.d _existingRecentSearch = p0.w.s.d.a(_db, "RecentSearch");
        if (! _infoRecentSearch.equals(_existingRecentSearch)) {
          throw new IllegalStateException("Migration didn't properly handle RecentSearch(com.rennerel.metrodealandroid.data.model.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        // The text id carries true and 1, and coordinates, name, address and
        // isCurrentInitialLocation are all required.
        final HashMap<String, p0.w.s.d.a> _columnsDeliveryPlace = new HashMap<String, p0.w.s.d.a>(5);
        _columnsDeliveryPlace.put("id", new p0.w.s.d.a("id", "TEXT", true, 1));
        _columnsDeliveryPlace.put("coordinates", new p0.w.s.d.a("coordinates", "TEXT", true, 0));
        _columnsDeliveryPlace.put("name", new p0.w.s.d.a("name", "TEXT", true, 0));
        _columnsDeliveryPlace.put("address", new p0.w.s.d.a("address", "TEXT", true, 0));
        _columnsDeliveryPlace.put("isCurrentInitialLocation", new p0.w.s.d.a("isCurrentInitialLocation", "INTEGER", true, 0));
        final HashSet _foreignKeysDeliveryPlace = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDeliveryPlace = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDeliveryPlace = new p0.w.s.d("DeliveryPlace", _columnsDeliveryPlace, _foreignKeysDeliveryPlace, _indicesDeliveryPlace);
        final p0.w.s.d _existingDeliveryPlace = p0.w.s.d.a(_db, "DeliveryPlace");
        if (! _infoDeliveryPlace.equals(_existingDeliveryPlace)) {
          throw new IllegalStateException("Migration didn't properly handle DeliveryPlace(com.rennerel.metrodealandroid.data.model.DeliveryPlace).\n"
                  + " Expected:\n" + _infoDeliveryPlace + "\n"
                  + " Found:\n" + _existingDeliveryPlace);
        }
        // id is true and 1 and dealId is false and 0, a required INTEGER key without AUTOINCREMENT
        // like UpdateHistory's versionCode.
        final HashMap<String, p0.w.s.d.a> _columnsDealChoices = new HashMap<String, p0.w.s.d.a>(3);
        _columnsDealChoices.put("id", new p0.w.s.d.a("id", "INTEGER", true, 1));
        _columnsDealChoices.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", false, 0));
        _columnsDealChoices.put("name", new p0.w.s.d.a("name", "TEXT", true, 0));
        final HashSet _foreignKeysDealChoices = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDealChoices = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDealChoices = new p0.w.s.d("DealChoices", _columnsDealChoices, _foreignKeysDealChoices, _indicesDealChoices);
        final p0.w.s.d _existingDealChoices = p0.w.s.d.a(_db, "DealChoices");
        if (! _infoDealChoices.equals(_existingDealChoices)) {
          throw new IllegalStateException("Migration didn't properly handle DealChoices(com.rennerel.metrodealandroid.data.model.DealChoices).\n"
                  + " Expected:\n" + _infoDealChoices + "\n"
                  + " Found:\n" + _existingDealChoices);
        }
        // The 1 sits on optionId, not id, matching PRIMARY KEY on optionId in the DDL. id is a
        // required plain column with 0.
        final HashMap<String, p0.w.s.d.a> _columnsChoicesLocation = new HashMap<String, p0.w.s.d.a>(10);
        _columnsChoicesLocation.put("id", new p0.w.s.d.a("id", "INTEGER", true, 0));
        _columnsChoicesLocation.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsChoicesLocation.put("choicesId", new p0.w.s.d.a("choicesId", "INTEGER", true, 0));
        _columnsChoicesLocation.put("optionId", new p0.w.s.d.a("optionId", "INTEGER", true, 1));
        _columnsChoicesLocation.put("locationName", new p0.w.s.d.a("locationName", "TEXT", true, 0));
        _columnsChoicesLocation.put("lat", new p0.w.s.d.a("lat", "TEXT", true, 0));
        _columnsChoicesLocation.put("lng", new p0.w.s.d.a("lng", "TEXT", true, 0));
        _columnsChoicesLocation.put("price", new p0.w.s.d.a("price", "TEXT", true, 0));
        _columnsChoicesLocation.put("value", new p0.w.s.d.a("value", "TEXT", true, 0));
        _columnsChoicesLocation.put("isMetroDealiveryEnabled", new p0.w.s.d.a("isMetroDealiveryEnabled", "INTEGER", true, 0));
        final HashSet _foreignKeysChoicesLocation = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesChoicesLocation = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoChoicesLocation = new p0.w.s.d("ChoicesLocation", _columnsChoicesLocation, _foreignKeysChoicesLocation, _indicesChoicesLocation);
        final p0.w.s.d _existingChoicesLocation = p0.w.s.d.a(_db, "ChoicesLocation");
        if (! _infoChoicesLocation.equals(_existingChoicesLocation)) {
          throw new IllegalStateException("Migration didn't properly handle ChoicesLocation(com.rennerel.metrodealandroid.data.model.ChoicesLocation).\n"
                  + " Expected:\n" + _infoChoicesLocation + "\n"
                  + " Found:\n" + _existingChoicesLocation);
        }
        // Only orderDealId carries true. The other nineteen entries are false, matching a DDL
        // where every non-key column may be null.
        final HashMap<String, p0.w.s.d.a> _columnsDealivery = new HashMap<String, p0.w.s.d.a>(20);
        _columnsDealivery.put("orderDealId", new p0.w.s.d.a("orderDealId", "TEXT", true, 1));
        _columnsDealivery.put("dealTitle", new p0.w.s.d.a("dealTitle", "TEXT", false, 0));
        _columnsDealivery.put("clientName", new p0.w.s.d.a("clientName", "TEXT", false, 0));
        _columnsDealivery.put("quantity", new p0.w.s.d.a("quantity", "INTEGER", false, 0));
        _columnsDealivery.put("dateOrdered", new p0.w.s.d.a("dateOrdered", "TEXT", false, 0));
        _columnsDealivery.put("driverName", new p0.w.s.d.a("driverName", "TEXT", false, 0));
        _columnsDealivery.put("driverPhone", new p0.w.s.d.a("driverPhone", "TEXT", false, 0));
        _columnsDealivery.put("driverPlateNumber", new p0.w.s.d.a("driverPlateNumber", "TEXT", false, 0));
        _columnsDealivery.put("driverPhoto", new p0.w.s.d.a("driverPhoto", "TEXT", false, 0));
        _columnsDealivery.put("courierServiceOption", new p0.w.s.d.a("courierServiceOption", "TEXT", false, 0));
        _columnsDealivery.put("pickupSchedule", new p0.w.s.d.a("pickupSchedule", "TEXT", false, 0));
        _columnsDealivery.put("rejectionDeadline", new p0.w.s.d.a("rejectionDeadline", "TEXT", false, 0));
        _columnsDealivery.put("orderStatus", new p0.w.s.d.a("orderStatus", "TEXT", false, 0));
        _columnsDealivery.put("remarks", new p0.w.s.d.a("remarks", "TEXT", false, 0));
        _columnsDealivery.put("clientContactNumber", new p0.w.s.d.a("clientContactNumber", "TEXT", false, 0));
        _columnsDealivery.put("dealImage", new p0.w.s.d.a("dealImage", "TEXT", false, 0));
        _columnsDealivery.put("voucherPrice", new p0.w.s.d.a("voucherPrice", "TEXT", false, 0));
        _columnsDealivery.put("discount", new p0.w.s.d.a("discount", "TEXT", false, 0));
        _columnsDealivery.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", false, 0));
        _columnsDealivery.put("paymentStatus", new p0.w.s.d.a("paymentStatus", "INTEGER", false, 0));
        final HashSet _foreignKeysDealivery = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDealivery = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDealivery = new p0.w.s.d("Dealivery", _columnsDealivery, _foreignKeysDealivery, _indicesDealivery);
        final p0.w.s.d _existingDealivery = p0.w.s.d.a(_db, "Dealivery");
        if (! _infoDealivery.equals(_existingDealivery)) {
          throw new IllegalStateException("Migration didn't properly handle Dealivery(com.rennerel.metrodealandroid.data.model.Dealivery).\n"
                  + " Expected:\n" + _infoDealivery + "\n"
                  + " Found:\n" + _existingDealivery);
        }
        // dealId is the only true flag besides none on the key. id is false with 1, and all eight
        // text columns are false.
        final HashMap<String, p0.w.s.d.a> _columnsFavoriteSupplier = new HashMap<String, p0.w.s.d.a>(10);
        _columnsFavoriteSupplier.put("id", new p0.w.s.d.a("id", "INTEGER", false, 1));
        _columnsFavoriteSupplier.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 0));
        _columnsFavoriteSupplier.put("supplierID", new p0.w.s.d.a("supplierID", "TEXT", false, 0));
        _columnsFavoriteSupplier.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", false, 0));
        _columnsFavoriteSupplier.put("title", new p0.w.s.d.a("title", "TEXT", false, 0));
        _columnsFavoriteSupplier.put("image", new p0.w.s.d.a("image", "TEXT", false, 0));
        _columnsFavoriteSupplier.put("imageMed", new p0.w.s.d.a("imageMed", "TEXT", false, 0));
        _columnsFavoriteSupplier.put("rawURL", new p0.w.s.d.a("rawURL", "TEXT", false, 0));
        _columnsFavoriteSupplier.put("serviceMode", new p0.w.s.d.a("serviceMode", "TEXT", false, 0));
        _columnsFavoriteSupplier.put("supplierLogo", new p0.w.s.d.a("supplierLogo", "TEXT", false, 0));
        final HashSet _foreignKeysFavoriteSupplier = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesFavoriteSupplier = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoFavoriteSupplier = new p0.w.s.d("FavoriteSupplier", _columnsFavoriteSupplier, _foreignKeysFavoriteSupplier, _indicesFavoriteSupplier);
        final p0.w.s.d _existingFavoriteSupplier = p0.w.s.d.a(_db, "FavoriteSupplier");
        if (! _infoFavoriteSupplier.equals(_existingFavoriteSupplier)) {
          throw new IllegalStateException("Migration didn't properly handle FavoriteSupplier(com.rennerel.metrodealandroid.data.model.FavoriteSupplier).\n"
                  + " Expected:\n" + _infoFavoriteSupplier + "\n"
                  + " Found:\n" + _existingFavoriteSupplier);
        }
        // Two required INTEGER columns, with versionCode as the key.
        final HashMap<String, p0.w.s.d.a> _columnsUpdateHistory = new HashMap<String, p0.w.s.d.a>(2);
        _columnsUpdateHistory.put("versionCode", new p0.w.s.d.a("versionCode", "INTEGER", true, 1));
        _columnsUpdateHistory.put("shownDate", new p0.w.s.d.a("shownDate", "INTEGER", true, 0));
        final HashSet _foreignKeysUpdateHistory = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesUpdateHistory = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoUpdateHistory = new p0.w.s.d("UpdateHistory", _columnsUpdateHistory, _foreignKeysUpdateHistory, _indicesUpdateHistory);
        final p0.w.s.d _existingUpdateHistory = p0.w.s.d.a(_db, "UpdateHistory");
        if (! _infoUpdateHistory.equals(_existingUpdateHistory)) {
          throw new IllegalStateException("Migration didn't properly handle UpdateHistory(com.rennerel.metrodealandroid.data.model.UpdateHistory).\n"
                  + " Expected:\n" + _infoUpdateHistory + "\n"
                  + " Found:\n" + _existingUpdateHistory);
        }
        // dealId comes first with true and 1. The table has no separate id column, so the map
        // holds 24 entries, one fewer than the 25 that a separate id next to dealId would give.
        final HashMap<String, p0.w.s.d.a> _columnsDeliveryDeal = new HashMap<String, p0.w.s.d.a>(24);
        _columnsDeliveryDeal.put("dealId", new p0.w.s.d.a("dealId", "INTEGER", true, 1));
        _columnsDeliveryDeal.put("metaTitle", new p0.w.s.d.a("metaTitle", "TEXT", true, 0));
        _columnsDeliveryDeal.put("supplierID", new p0.w.s.d.a("supplierID", "TEXT", true, 0));
        _columnsDeliveryDeal.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", true, 0));
        _columnsDeliveryDeal.put("dealCategory", new p0.w.s.d.a("dealCategory", "INTEGER", false, 0));
        _columnsDeliveryDeal.put("isHotelDeal", new p0.w.s.d.a("isHotelDeal", "INTEGER", false, 0));
        _columnsDeliveryDeal.put("productCategory", new p0.w.s.d.a("productCategory", "INTEGER", true, 0));
        _columnsDeliveryDeal.put("status", new p0.w.s.d.a("status", "INTEGER", false, 0));
        _columnsDeliveryDeal.put("title", new p0.w.s.d.a("title", "TEXT", true, 0));
        _columnsDeliveryDeal.put("image", new p0.w.s.d.a("image", "TEXT", true, 0));
        _columnsDeliveryDeal.put("imageMed", new p0.w.s.d.a("imageMed", "TEXT", true, 0));
        _columnsDeliveryDeal.put("rawURL", new p0.w.s.d.a("rawURL", "TEXT", true, 0));
        _columnsDeliveryDeal.put("price", new p0.w.s.d.a("price", "INTEGER", true, 0));
        _columnsDeliveryDeal.put("totalBought", new p0.w.s.d.a("totalBought", "INTEGER", true, 0));
        _columnsDeliveryDeal.put("showSales", new p0.w.s.d.a("showSales", "INTEGER", true, 0));
        _columnsDeliveryDeal.put("discount", new p0.w.s.d.a("discount", "INTEGER", true, 0));
        _columnsDeliveryDeal.put("startDate", new p0.w.s.d.a("startDate", "INTEGER", false, 0));
        _columnsDeliveryDeal.put("endDate", new p0.w.s.d.a("endDate", "INTEGER", false, 0));
        _columnsDeliveryDeal.put("actualValue", new p0.w.s.d.a("actualValue", "INTEGER", true, 0));
        _columnsDeliveryDeal.put("longitude", new p0.w.s.d.a("longitude", "TEXT", true, 0));
        _columnsDeliveryDeal.put("latitude", new p0.w.s.d.a("latitude", "TEXT", true, 0));
        _columnsDeliveryDeal.put("isDonationDeal", new p0.w.s.d.a("isDonationDeal", "INTEGER", true, 0));
        _columnsDeliveryDeal.put("serviceMode", new p0.w.s.d.a("serviceMode", "TEXT", true, 0));
        _columnsDeliveryDeal.put("supplierLogo", new p0.w.s.d.a("supplierLogo", "TEXT", true, 0));
        final HashSet _foreignKeysDeliveryDeal = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesDeliveryDeal = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoDeliveryDeal = new p0.w.s.d("DeliveryDeal", _columnsDeliveryDeal, _foreignKeysDeliveryDeal, _indicesDeliveryDeal);
        final p0.w.s.d _existingDeliveryDeal = p0.w.s.d.a(_db, "DeliveryDeal");
        if (! _infoDeliveryDeal.equals(_existingDeliveryDeal)) {
          throw new IllegalStateException("Migration didn't properly handle DeliveryDeal(com.rennerel.metrodealandroid.data.model.DeliveryDeal).\n"
                  + " Expected:\n" + _infoDeliveryDeal + "\n"
                  + " Found:\n" + _existingDeliveryDeal);
        }
        // Last check. Its exception text names a model under a search subpackage, unlike the
        // others, which affects only the message.
        final HashMap<String, p0.w.s.d.a> _columnsSearchResultDeal = new HashMap<String, p0.w.s.d.a>(15);
        _columnsSearchResultDeal.put("dealId", new p0.w.s.d.a("dealId", "TEXT", true, 1));
        _columnsSearchResultDeal.put("supplierName", new p0.w.s.d.a("supplierName", "TEXT", false, 0));
        _columnsSearchResultDeal.put("categoryName", new p0.w.s.d.a("categoryName", "TEXT", false, 0));
        _columnsSearchResultDeal.put("subCategory", new p0.w.s.d.a("subCategory", "TEXT", false, 0));
        _columnsSearchResultDeal.put("title", new p0.w.s.d.a("title", "TEXT", false, 0));
        _columnsSearchResultDeal.put("price", new p0.w.s.d.a("price", "TEXT", false, 0));
        _columnsSearchResultDeal.put("value", new p0.w.s.d.a("value", "TEXT", false, 0));
        _columnsSearchResultDeal.put("soldCount", new p0.w.s.d.a("soldCount", "TEXT", false, 0));
        _columnsSearchResultDeal.put("discount", new p0.w.s.d.a("discount", "TEXT", false, 0));
        _columnsSearchResultDeal.put("image", new p0.w.s.d.a("image", "TEXT", false, 0));
        _columnsSearchResultDeal.put("city", new p0.w.s.d.a("city", "TEXT", false, 0));
        _columnsSearchResultDeal.put("objectId", new p0.w.s.d.a("objectId", "TEXT", false, 0));
        _columnsSearchResultDeal.put("distance", new p0.w.s.d.a("distance", "TEXT", false, 0));
        _columnsSearchResultDeal.put("location", new p0.w.s.d.a("location", "TEXT", false, 0));
        _columnsSearchResultDeal.put("serviceMode", new p0.w.s.d.a("serviceMode", "TEXT", false, 0));
        final HashSet _foreignKeysSearchResultDeal = new HashSet(0);
        final HashSet<p0.w.s.d.d_2> _indicesSearchResultDeal = new HashSet<p0.w.s.d.d_2>(0);
        final p0.w.s.d _infoSearchResultDeal = new p0.w.s.d("SearchResultDeal", _columnsSearchResultDeal, _foreignKeysSearchResultDeal, _indicesSearchResultDeal);
        final p0.w.s.d _existingSearchResultDeal = p0.w.s.d.a(_db, "SearchResultDeal");
        if (! _infoSearchResultDeal.equals(_existingSearchResultDeal)) {
          throw new IllegalStateException("Migration didn't properly handle SearchResultDeal(com.rennerel.metrodealandroid.data.model.search.SearchResultDeal).\n"
                  + " Expected:\n" + _infoSearchResultDeal + "\n"
                  + " Found:\n" + _existingSearchResultDeal);
        }
      }
    }, "5d116c9b79b4de81b900a52150ba5d2d", "92a1296ea1a447bf352ef364cf2d10cd");
    // Context and name come from config.b and config.c, read only after the helper has been
    // constructed.
    final Context _context = config.b;
    final String _name = config.c;
    // A null context stops here with IllegalArgumentException before config.a is used. A null name
    // is not checked in this method.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Packs context, name and the helper into a p0.y.a.c.b with false as the last argument.
    // config.a.a turns that into the p0.y.a.c returned to the caller.
    final p0.y.a.c.b _sqliteConfig = new p0.y.a.c.b(_context, _name, _openHelper, false);
    return config.a.a(_sqliteConfig);
  }

  /**
   * Builds a p0.w.g_2 for this database naming the 24 entity tables. The shadow-table and
   * view-table maps are empty, each created with capacity zero.
   */
  @Override
  public p0.w.g_2 d() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names follow the same order as the CREATE and DROP statements and the checks in h, and
    // room_master_table is not among them. A table added to the schema but missed here is absent
    // from this list.
    return new p0.w.g_2(this, _shadowTablesMap, _viewTables, "TestModel","CurrentLogin","Banner","Deal","DealDetail","DealLocation","Favorite","SpecialDeal","Category","NearByDeal","Order","Voucher","DealOption","DragonPayProcessor","PopularSearch","RecentSearch","DeliveryPlace","DealChoices","ChoicesLocation","Dealivery","FavoriteSupplier","UpdateHistory","DeliveryDeal","SearchResultDeal");
  }
}
