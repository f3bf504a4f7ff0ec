/*
 * Defines the app's Room database: three DAO accessors, Room's hooks forwarded to the
 * single-letter methods that FDataBase_Impl fills in, a wipe of all tables, and one shared
 * instance per process. While Room builds the database it calls createOpenHelper and
 * createInvalidationTracker, which forward to e and d. onOpened later hands the opened handle to
 * Room. By default f and h supply no auto-migrations and no required migration specs.
 */
package com.callaria.app.data.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.walletconnect.CoinDao
import com.walletconnect.MarketDao
import com.walletconnect.PriceDao

abstract class FDataBase : RoomDatabase() {

    abstract fun marketDao(): CoinDao
    abstract fun coinDao(): MarketDao
    abstract fun priceDao(): PriceDao

    // RoomDatabase's members under the names FDataBase_Impl implements them with:
    // e = createOpenHelper, d = createInvalidationTracker, f = getAutoMigrations,
    // h = getRequiredAutoMigrationSpecs, i = getRequiredTypeConverters.
    protected abstract fun e(config: DatabaseConfiguration): SupportSQLiteOpenHelper
    protected abstract fun d(): InvalidationTracker
    protected open fun f(autoMigrationSpecs: LinkedHashMap<*, *>): MutableList<*> = mutableListOf<Any>()
    protected open fun h(): MutableSet<*> = HashSet<Any>()
    protected open fun i(): MutableMap<*, *> = HashMap<Any, Any>()

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = e(config)

    override fun createInvalidationTracker(): InvalidationTracker = d()

    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        f(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = h() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = i() as Map<Class<*>, List<Class<*>>>

    /** Empties every table. */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `Coin`")
            db.execSQL("DELETE FROM `Market`")
            db.execSQL("DELETE FROM `Price`")
            db.execSQL("DELETE FROM `Xangle`")
            // This is reached only when all four DELETEs succeed; if any one throws,
            // endTransaction rolls all of them back together.
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // This runs after the transaction has ended. A full WAL checkpoint writes the logged
            // deletions into the main file before VACUUM compacts it.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /** The open step of the schema (AppDatabaseSchema): the open database and its change tracker. */
    fun onOpened(db: SupportSQLiteDatabase) {
        // Stores the handle that Room's queries use, then binds the tracker created by d() to it
        // so table changes reach observers.
        mDatabase = db
        internalInitInvalidationTracker(db)
    }


    companion object {


        @Volatile
        var instance: FDataBase? = null

        /** The app's database, built on first use (main-thread reads allowed; a schema change rebuilds it). */
        @JvmStatic
        fun getInstance(context: Context): FDataBase =
            instance ?: synchronized(this) {
                // The second check under the lock ensures that two threads racing past the first
                // check build only one database. applicationContext keeps the singleton from
                // holding an Activity.
                instance ?: Room.databaseBuilder(context.applicationContext, FDataBase::class.java, "callaria-db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build().also { instance = it }
            }
    }
}
