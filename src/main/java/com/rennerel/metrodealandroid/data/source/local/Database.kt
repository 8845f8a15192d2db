/*
 * Declares the app's Room database as an abstract RoomDatabase subclass with one abstract accessor
 * per DAO. Callers get each table's DAO through these methods instead of building DAOs themselves.
 * The imports rename app.deal types, so the return types below are those types under new names.
 */
package com.rennerel.metrodealandroid.data.source.local

import androidx.room.RoomDatabase
import app.deal.IntKeyedDao as BannerDao
import app.deal.IntQueryDao as CategoryDao
import app.deal.LongRangeDao as ChoicesLocationDao
import app.deal.FlowListDao as CurrentLoginDao
import app.deal.LongListDao as DealChoicesDao
import app.deal.DealDao
import app.deal.TokenDao as DealDetailDao
import app.deal.KeyedRecordDao as DealLocationDao
import app.deal.LongKeyedSingleDao as DealOptionDao
import app.deal.ClearableFlowDao as DealiveryDao
import app.deal.ListQueryDao as DeliveryPlaceDao
import app.deal.StringQueryDao as DragonPayProcessorDao
import app.deal.RecordDao as FavoriteDao
import app.deal.CartDao as FavoriteSupplierDao
import app.deal.FavoriteDao as GiftDao
import app.deal.NotificationDao2 as NotificationDao
import app.deal.OrderVoucherDao as OrderDao
import app.deal.ListDao as PopularSearchDao
import app.deal.FlowSnapshotDao as RecentSearchDao
import app.deal.PagingDao as SearchResultDealDao
import app.deal.VoucherDao as SpecialDealDao
import app.deal.HistoryDao as UpdateHistoryDao

/**
 * Every accessor is abstract, so a concrete subclass must supply each DAO. If an import alias is
 * changed, the type that accessor returns changes with it, even though the method name stays the
 * same.
 */
abstract class Database :RoomDatabase(){

    abstract fun bannerDao():BannerDao
    abstract fun categoryDao():CategoryDao
    abstract fun choicesLocationDao():ChoicesLocationDao
    abstract fun currentLoginDao():CurrentLoginDao
    abstract fun dealChoicesDao():DealChoicesDao
    abstract fun dealDao():DealDao
    abstract fun dealDetailDao():DealDetailDao
    abstract fun dealLocationDao():DealLocationDao
    abstract fun dealOptionDao():DealOptionDao
    abstract fun dealiveryDao():DealiveryDao
    abstract fun deliveryPlaceDao():DeliveryPlaceDao
    abstract fun dragonPayProcessorDao():DragonPayProcessorDao
    abstract fun favoriteDao():FavoriteDao
    abstract fun favoriteSupplierDao():FavoriteSupplierDao
    abstract fun giftDao():GiftDao
    abstract fun notificationDao():NotificationDao
    abstract fun orderDao():OrderDao
    abstract fun popularSearchDao():PopularSearchDao
    abstract fun recentSearchDao():RecentSearchDao
    abstract fun searchResultDao():SearchResultDealDao
    abstract fun specialDealDao():SpecialDealDao
    abstract fun updateHistoryDao():UpdateHistoryDao

}
