/*
 * Keeps one lazily opened Room database for the process: initialize builds it once under the
 * object's lock, and every accessor below reads it through the database getter. Calls to
 * initialize after the first return without building anything.
 */
package app.thankyou

import android.content.Context
import androidx.room.Room
import app.data.DatabaseMigrations
import com.rennerel.metrodealandroid.data.source.local.Database

/**
 * Holds the app's one Room database. initialize(context) opens it (schema version 30, upgraded
 * from older files through DatabaseMigrations); every other member hands out that same instance
 * under the names its callers use, and throws until initialize has run.
 */
object DatabaseManager {

    /**
     * The database file name; opening under another name would start from an empty database
     * instead of this file.
     */
    private const val NAME = "metrodeal.db"

    /**
     * Volatile so a thread that reads database without the lock sees the instance written inside
     * initialize.
     */
    @Volatile
    private var opened: Database? = null

    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        // Checked inside the lock, so concurrent or repeated calls build the database only once.
        if (opened == null) {
            // The application context keeps the database from holding on to the activity or
            // service that called.
            opened = Room.databaseBuilder(context.applicationContext, Database::class.java, NAME)
                .addMigrations(
                    DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_3_4,
                    DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6,
                    DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                    DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                    DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                    DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14,
                    DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                    DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18,
                    DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                    DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                    DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                    DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26,
                    DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28,
                    DatabaseMigrations.MIGRATION_28_29, DatabaseMigrations.MIGRATION_29_30
                )
                .build()
        }
    }

    val database: Database
        /**
         * Renamed for the JVM because the default getter name getDatabase() would clash with the
         * getDatabase function below.
         */
        @JvmName("database") get() = opened
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")

    val db: Database
        @JvmName("db") get() = database

    /**
     * Renamed for the same reason: getInstance() is already taken by the function below.
     */
    val instance: Database
        @JvmName("instance") get() = database

    @JvmStatic
    fun getDatabase(): Database = database

    @JvmStatic
    fun getInstance(): Database = database

    @JvmStatic
    fun get(): Database = database
}
