package com.rennerel.metrodealandroid.data

import androidx.room.RoomDatabase
import com.shop.app.data.dao.BannerDao
import com.shop.app.data.dao.CartDao
import com.shop.app.data.dao.CategoryDao
import com.shop.app.data.dao.CurrentLoginDao
import com.shop.app.data.dao.DealChoicesDao
import com.shop.app.data.dao.DealDao
import com.shop.app.data.dao.DealDetailDao
import com.shop.app.data.dao.DealLocationDao
import com.shop.app.data.dao.DealOptionDao
import com.shop.app.data.dao.DeliveryDao
import com.shop.app.data.dao.DeliveryPlaceDao
import com.shop.app.data.dao.DragonPayDao
import com.shop.app.data.dao.FavoriteDao
import com.shop.app.data.dao.FavoriteSupplierDao
import com.shop.app.data.dao.NearByDealDao
import com.shop.app.data.dao.OrderDao
import com.shop.app.data.dao.SearchDao
import com.shop.app.data.dao.SpecialDealDao
import com.shop.app.data.dao.UpdateHistoryDao
import com.shop.app.data.dao.VoucherDao

/**
 * Room base class for the app; each abstract getter below is implemented by Room's generated
 * subclass, so a new DAO needs only a getter here.
 */
abstract class Database :RoomDatabase(){

    /**
     * Getters take no arguments and return a DAO type; renaming one changes every caller but not
     * the stored tables.
     */
    abstract fun getBannerDao():BannerDao
    abstract fun getCartDao():CartDao
    abstract fun getCategoryDao():CategoryDao
    abstract fun getCurrentLoginDao():CurrentLoginDao
    abstract fun getDealChoicesDao():DealChoicesDao
    abstract fun getDealDao():DealDao
    abstract fun getDealDetailDao():DealDetailDao
    abstract fun getDealLocationDao():DealLocationDao
    abstract fun getDealOptionDao():DealOptionDao
    abstract fun getDeliveryDao():DeliveryDao
    abstract fun getDeliveryPlaceDao():DeliveryPlaceDao
    abstract fun getDragonPayDao():DragonPayDao
    abstract fun getFavoriteDao():FavoriteDao
    abstract fun getFavoriteSupplierDao():FavoriteSupplierDao
    abstract fun getNearByDealDao():NearByDealDao
    abstract fun getOrderDao():OrderDao
    abstract fun getSearchDao():SearchDao
    abstract fun getSpecialDealDao():SpecialDealDao
    abstract fun getUpdateHistoryDao():UpdateHistoryDao
    abstract fun getVoucherDao():VoucherDao

}
