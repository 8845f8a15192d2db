/*
 * Upgrades the Room database schema one version at a time. Each Migration object holds raw SQL
 * that adds columns or creates tables for one version pair. Room chains the objects by their start
 * and end versions, so a database at version 20 opened at version 30 runs 20→21 through 29→30 in
 * that order. After the last step, Room checks each table against its entity's expected columns,
 * types, nullability and primary key, and any mismatch makes opening fail. The migrations only run
 * if they are passed to the database builder.
 */
package app.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {


    @JvmField
    val MIGRATION_1_2 = object : Migration(1,2){
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema changes between these versions
        }
    }

    @JvmField
    val MIGRATION_3_4 = object : Migration(3,4){
        override fun migrate(database: SupportSQLiteDatabase) {
            // These columns have neither NOT NULL nor a DEFAULT, so existing DealDetail rows read
            // NULL in both and the entity fields must allow null.
            database.execSQL("ALTER TABLE DealDetail ADD COLUMN voucherStart INTEGER")
            database.execSQL("ALTER TABLE DealDetail ADD COLUMN voucherEnd INTEGER")
        }
    }

    @JvmField
    val MIGRATION_4_5 = object : Migration(4,5){
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite accepts NOT NULL on an added column only when a non-null DEFAULT is given,
            // and existing orders get 0. Order is wrapped in brackets because ORDER is an SQL
            // keyword.
            database.execSQL("ALTER TABLE [Order] ADD COLUMN usedVouchers INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [Order] ADD COLUMN totalVouchers INTEGER DEFAULT 0 NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_5_6 = object : Migration(5,6){
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets the statement pass when the table already exists. procId is the
            // TEXT primary key, and the other three columns default to an empty string.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'DragonPayProcessor' ('procId' TEXT NOT NULL, 'shortName' TEXT DEFAULT '' NOT NULL, 'logo' TEXT  DEFAULT '' NOT NULL, 'type' TEXT  DEFAULT '' NOT NULL, PRIMARY KEY('procId'))")
        }
    }

    @JvmField
    val MIGRATION_6_7 = object : Migration(6,7){
        override fun migrate(database: SupportSQLiteDatabase) {
            // searchTerm is the primary key of both tables, so each term has at most one row in
            // each table.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'PopularSearch' ('searchTerm' TEXT DEFAULT '' NOT NULL, 'count' INTEGER  DEFAULT 0 NOT NULL, 'hits' INTEGER  DEFAULT 0 NOT NULL, PRIMARY KEY('searchTerm'))")
            database.execSQL("CREATE TABLE IF NOT EXISTS 'RecentSearch' ('searchTerm' TEXT DEFAULT '' NOT NULL, 'searchedDate' INTEGER  DEFAULT 0 NOT NULL, PRIMARY KEY('searchTerm'))")
        }
    }

    @JvmField
    val MIGRATION_7_8 = object : Migration(7,8){
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite gives INT and INTEGER the same INTEGER affinity, so these columns are typed
            // like the other INTEGER columns. Existing deals start at 0.
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN isDonationDeal INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN isDonationDeal INT DEFAULT 0 NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_8_9 = object : Migration(8,9){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Deal and SpecialDeal get serviceMode here, and DealDetail gets it in the next step.
            // A database at version 8 therefore gets all three columns across 8→9 and 9→10.
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN serviceMode TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [SpecialDeal] ADD COLUMN serviceMode TEXT DEFAULT '' NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_9_10 = object : Migration(9,10){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN serviceMode TEXT DEFAULT '' NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_10_11 = object : Migration(10,11){
        override fun migrate(database: SupportSQLiteDatabase) {
            // All three message columns are NOT NULL with an empty-string default, so existing
            // deal details read an empty string rather than NULL.
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN dineInMessage TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN takeoutMessage TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN deliveryMessage TEXT DEFAULT '' NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_11_12 = object : Migration(11,12){
        override fun migrate(database: SupportSQLiteDatabase) {
            // These three Order columns have no NOT NULL and no DEFAULT, so old orders hold NULL
            // and Room expects nullable fields for them.
            database.execSQL("ALTER TABLE [Order] ADD COLUMN serviceMode TEXT")
            database.execSQL("ALTER TABLE [Order] ADD COLUMN trackingUrl TEXT")
            database.execSQL("ALTER TABLE [Order] ADD COLUMN isDelivered INT")
        }
    }

    @JvmField
    val MIGRATION_12_13 = object : Migration(12,13){
        override fun migrate(database: SupportSQLiteDatabase) {
            // id is a TEXT primary key defaulting to an empty string. Two places inserted without
            // an id would therefore collide on the same key.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'DeliveryPlace' ('id' TEXT DEFAULT '' NOT NULL,'coordinates' TEXT DEFAULT '' NOT NULL, 'name' TEXT DEFAULT '' NOT NULL, 'address' TEXT  DEFAULT '' NOT NULL, PRIMARY KEY('id'))")
        }
    }

    @JvmField
    val MIGRATION_13_14 = object : Migration(13,14){
        override fun migrate(database: SupportSQLiteDatabase) {
            // In DealChoices, only dealId accepts NULL. ChoicesLocation is keyed by optionId
            // rather than id, so optionId has to be unique across its rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'DealChoices' ('id' INTEGER DEFAULT 0 NOT NULL, 'dealId' INTEGER, 'name' TEXT DEFAULT '' NOT NULL, PRIMARY KEY('id'))")
            database.execSQL("CREATE TABLE IF NOT EXISTS 'ChoicesLocation' ('id' INTEGER DEFAULT 0 NOT NULL, 'dealId' INTEGER DEFAULT 0 NOT NULL, 'choicesId' INTEGER DEFAULT 0 NOT NULL, 'optionId' INTEGER DEFAULT 0 NOT NULL, 'locationName' TEXT DEFAULT '' NOT NULL, 'lat' TEXT DEFAULT '' NOT NULL, 'lng' TEXT DEFAULT '' NOT NULL, 'price' TEXT DEFAULT '' NOT NULL, 'value' TEXT DEFAULT '' NOT NULL, PRIMARY KEY('optionId'))")
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN choicesCount INTEGER DEFAULT 0 NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_14_15 = object : Migration(14,15){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN hasMenu INT DEFAULT 0 NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_15_16 = object : Migration(15,16){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Except for the orderDealId primary key, every Dealivery column has a DEFAULT but no
            // NOT NULL, so each can hold NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'Dealivery' ('orderDealId' TEXT DEFAULT '' NOT NULL, 'dealTitle' TEXT DEFAULT '', 'clientName' TEXT DEFAULT '', 'quantity' INTEGER DEFAULT 0, 'dateOrdered' TEXT DEFAULT '', 'driverName' TEXT DEFAULT '', 'driverPhone' TEXT DEFAULT '', 'driverPlateNumber' TEXT DEFAULT '', 'driverPhoto' TEXT DEFAULT '','courierServiceOption' TEXT DEFAULT '', 'pickupSchedule' TEXT DEFAULT '', 'rejectionDeadline' TEXT DEFAULT '', 'orderStatus' TEXT DEFAULT '', 'remarks' TEXT DEFAULT '', 'clientContactNumber' TEXT DEFAULT '', 'dealImage' TEXT DEFAULT '', 'voucherPrice' TEXT DEFAULT '', 'discount' TEXT DEFAULT '', 'supplierName' TEXT DEFAULT '', 'paymentStatus' INTEGER DEFAULT 0, PRIMARY KEY('orderDealId'))")

        }
    }

    @JvmField
    val MIGRATION_16_17 = object : Migration(16,17){
        override fun migrate(database: SupportSQLiteDatabase) {
            // The same flag goes on three tables. ChoicesLocation comes from step 13→14, which
            // runs earlier for older databases.
            database.execSQL("ALTER TABLE [ChoicesLocation] ADD COLUMN isMetroDealiveryEnabled INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [DealLocation] ADD COLUMN isMetroDealiveryEnabled INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [DealOption] ADD COLUMN isMetroDealiveryEnabled INT DEFAULT 0 NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_17_18 = object : Migration(17,18){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Six columns across DeliveryPlace, Deal and Banner change in one step. If any
            // statement throws, the step fails and the database is not marked as version 18.
            database.execSQL("ALTER TABLE [DeliveryPlace] ADD COLUMN isCurrentInitialLocation INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN isTelvaTix INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN isDeliveryMerchantDeal INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN supplierID TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [Banner] ADD COLUMN isDeliveryBanner INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN supplierLogo TEXT DEFAULT '' NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_18_19 = object : Migration(18,19){
        override fun migrate(database: SupportSQLiteDatabase) {
            // This matches the supplierLogo column added to Deal in step 17→18.
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN supplierLogo TEXT DEFAULT '' NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_19_20 = object : Migration(19,20){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only dealId is NOT NULL. id and the text columns have defaults but still accept
            // NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'FavoriteSupplier' ('id' INTEGER DEFAULT 0,'dealId' INTEGER DEFAULT 0 NOT NULL, 'supplierID' TEXT DEFAULT '', 'supplierName' TEXT DEFAULT '', 'title' TEXT DEFAULT '', 'image' TEXT DEFAULT '', 'imageMed' TEXT DEFAULT '', 'rawURL' TEXT DEFAULT '', 'serviceMode' TEXT DEFAULT '', 'supplierLogo' TEXT DEFAULT '',  PRIMARY KEY('id'))")
        }
    }

    @JvmField
    val MIGRATION_20_21 = object : Migration(20,21){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE [Banner] ADD COLUMN deeplink TEXT DEFAULT '' NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_21_22 = object : Migration(21,22){
        override fun migrate(database: SupportSQLiteDatabase) {
            // versionCode is the primary key, so there is at most one row per version code.
            // shownDate defaults to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'UpdateHistory' ('versionCode' INTEGER DEFAULT 0 NOT NULL, 'shownDate' INTEGER  DEFAULT 0 NOT NULL, PRIMARY KEY('versionCode'))")
        }
    }

    @JvmField
    val MIGRATION_22_23 = object : Migration(22,23){
        override fun migrate(database: SupportSQLiteDatabase) {
            // longitude and latitude are TEXT defaulting to '0.0', not numbers. dealCategory,
            // isHotelDeal, status, startDate and endDate accept NULL, while every other column is
            // NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'DeliveryDeal' ('dealId' INTEGER DEFAULT 0 NOT NULL, 'metaTitle' TEXT DEFAULT '' NOT NULL, 'supplierID' TEXT DEFAULT '' NOT NULL,'supplierName' TEXT DEFAULT '' NOT NULL, 'dealCategory' INTEGER DEFAULT 0, 'isHotelDeal' INTEGER DEFAULT 0, 'productCategory' INTEGER DEFAULT 0 NOT NULL, 'status' INTEGER DEFAULT 0, 'title' TEXT DEFAULT '' NOT NULL, 'image' TEXT DEFAULT '' NOT NULL, 'imageMed' TEXT DEFAULT '' NOT NULL, 'rawURL' TEXT DEFAULT '' NOT NULL, 'price' INTEGER DEFAULT 0 NOT NULL, 'totalBought' INTEGER DEFAULT 0 NOT NULL, 'showSales' INTEGER DEFAULT 0 NOT NULL, 'discount' INTEGER DEFAULT 0 NOT NULL, 'startDate' INTEGER DEFAULT 0, 'endDate' INTEGER DEFAULT 0, 'actualValue' INTEGER DEFAULT 0 NOT NULL, 'longitude' TEXT DEFAULT '0.0' NOT NULL, 'latitude' TEXT DEFAULT '0.0' NOT NULL, 'isDonationDeal' INT DEFAULT 0 NOT NULL, 'serviceMode' TEXT DEFAULT '' NOT NULL, 'supplierLogo' TEXT DEFAULT '' NOT NULL,  PRIMARY KEY('dealId'))")
        }
    }

    @JvmField
    val MIGRATION_23_24 = object : Migration(23,24){
        override fun migrate(database: SupportSQLiteDatabase) {
            // dealId is a TEXT key, and values such as price, discount and distance are also
            // stored as text. Every column except dealId accepts NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'SearchResultDeal' ('dealId' TEXT DEFAULT '' NOT NULL, 'supplierName' TEXT DEFAULT '', 'categoryName' TEXT DEFAULT '','subCategory' TEXT DEFAULT '', 'title' TEXT DEFAULT '', 'price' TEXT DEFAULT '', 'value' TEXT DEFAULT '', 'soldCount' TEXT DEFAULT '', 'discount' TEXT DEFAULT '', 'image' TEXT DEFAULT '', 'city' TEXT DEFAULT '', 'objectId' TEXT DEFAULT '', 'distance' TEXT DEFAULT '', 'location' TEXT DEFAULT '',  'serviceMode' TEXT DEFAULT '', PRIMARY KEY('dealId'))")
        }
    }

    @JvmField
    val MIGRATION_24_25 = object : Migration(24,25){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE [Banner] ADD COLUMN Custom INTEGER DEFAULT 0 NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_25_26 = object : Migration(25,26){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing banners get -1 here, not the 0 default used by the other added integer
            // columns.
            database.execSQL("ALTER TABLE [Banner] ADD COLUMN categoryId INTEGER DEFAULT -1 NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_26_27 = object : Migration(26,27){
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite gives DOUBLE a REAL affinity for amount. details, code, transactionID,
            // deliveryDate and paymentType accept NULL, and every other column is NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'GiftDetail' ('id' INTEGER DEFAULT 0 NOT NULL, 'email' TEXT DEFAULT '' NOT NULL, 'template' TEXT DEFAULT'' NOT NULL, 'amount' DOUBLE DEFAULT 0.0 NOT NULL, 'details' TEXT DEFAULT '', 'createdAt' TEXT DEFAULT '' NOT NULL, 'title' TEXT DEFAULT '' NOT NULL, 'description' TEXT DEFAULT '' NOT NULL, 'code' TEXT DEFAULT '', 'transactionID' TEXT DEFAULT '',  'deliveryDate' TEXT DEFAULT '', 'delivered' INT DEFAULT 0 NOT NULL, 'paymentType' TEXT DEFAULT '', PRIMARY KEY('id'))")
        }
    }

    @JvmField
    val MIGRATION_27_28 = object : Migration(27,28){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Four tables change in one step, and DealChoices gets dealTitle here after being
            // created in 13→14.
            database.execSQL("ALTER TABLE [DealDetail] ADD COLUMN optionsCount INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [CurrentLogin] ADD COLUMN isNewSignUp INT DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [DealOption] ADD COLUMN dealTitle TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [DealChoices] ADD COLUMN dealTitle TEXT DEFAULT '' NOT NULL")
        }
    }

    @JvmField
    val MIGRATION_28_29 = object : Migration(28,29){
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every Notification column accepts NULL, including the id primary key.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'Notification' ('id' INTEGER, 'message' TEXT, 'title' TEXT, 'image' TEXT, 'deeplink' TEXT, PRIMARY KEY('id'))")
        }
    }

    @JvmField
    val MIGRATION_29_30 = object : Migration(29,30){
        override fun migrate(database: SupportSQLiteDatabase) {
            // This step adds thirteen columns across six tables.
            database.execSQL("ALTER TABLE [Notification] ADD COLUMN receiptDate INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN categoryName TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [Deal] ADD COLUMN fullURL TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [SpecialDeal] ADD COLUMN categoryName TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [SpecialDeal] ADD COLUMN fullURL TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [SpecialDeal] ADD COLUMN supplierID TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [Favorite] ADD COLUMN categoryName TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [Favorite] ADD COLUMN fullURL TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE [Favorite] ADD COLUMN supplierID TEXT DEFAULT '' NOT NULL")
            // These three SearchResultDeal columns omit NOT NULL, like the table's other columns.
            // Existing rows read an empty string or 0, and new rows may store NULL.
            database.execSQL("ALTER TABLE [SearchResultDeal] ADD COLUMN supplierID TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE [SearchResultDeal] ADD COLUMN fullRawURL TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE [SearchResultDeal] ADD COLUMN endDate INTEGER DEFAULT 0")
            database.execSQL("ALTER TABLE [CurrentLogin] ADD COLUMN signupDate TEXT DEFAULT '' NOT NULL")
        }
    }


}
