package com.callaria.app.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.walletconnect.CoinDao
import com.walletconnect.MarketDao
import com.walletconnect.MarketDaoImpl
import com.walletconnect.PriceDao

class FDataBase_Impl : FDataBase() {

    companion object {
        const val VERSION = 0
    }
    /**
     * By default, lazy initialises under a lock, so each DAO field is built once, on first access.
     */
    private val _marketDao: MarketDaoImpl by lazy { MarketDaoImpl(this, VERSION) }

    private val _coinDao: MarketDaoImpl by lazy { MarketDaoImpl(this, 1) }

    private val _priceDao: MarketDaoImpl by lazy { MarketDaoImpl(this, 2) }

    /**
     * Both overrides return empty, mutable collections.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf<Migration>()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    override fun marketDao(): MarketDao {
        return _marketDao
    }

    override fun coinDao(): CoinDao {
        return _coinDao
    }

    override fun priceDao(): PriceDao {
        return _priceDao
    }

    // DB 오픈 헬퍼 생성
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val castCallback = RoomOpenHelper(
            config,
            OpenDelegate(
                this,
                45
            ), "8bee7d34498ee7bfa52f163797479859", "343b46e99c6206599fb011376a7f3ada"
        )

        // The two false flags leave useNoBackupDirectory and allowDataLossOnRecovery off.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration(config.context, config.name, castCallback, false, false))

    }

    /** The schema, version 45: tables Coin, Market, Price, Xangle and the ExchangeCoin view over the first three. */
    private class OpenDelegate(private val database: FDataBase_Impl, version: Int) : RoomOpenHelper.Delegate(version) {
        override fun createAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Coin` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `color1` TEXT, `color2` TEXT, `trackUrl` TEXT, `enable` TEXT, `minOut` TEXT, `outFee` TEXT, `confirmCount` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `autoYn` TEXT, `ciInfoUrl` TEXT, `platformId` INTEGER NOT NULL, `platformCode` TEXT, `thumbnail` TEXT, `ciBnOutFee` REAL NOT NULL, `ciBnOutDecimalPoint` INTEGER NOT NULL, `ioInEnable` TEXT, `ioOutEnable` TEXT, `tagYn` TEXT, `chainName` TEXT, `authPlatformId` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Market` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `code` TEXT, `baseCoinId` INTEGER NOT NULL, `baseCoinCode` TEXT, `coinId` INTEGER NOT NULL, `dealCoinCode` TEXT, `callUnit` TEXT, `minTrade` REAL NOT NULL, `minTradePrice` TEXT, `openTime` TEXT, `sort` INTEGER NOT NULL, `enable` TEXT, `mkMinRate` TEXT, `mkMaxRate` TEXT, `mkRateYn` TEXT, `mkBn` TEXT, `onViewEnable` TEXT, `onTradeEnable` TEXT, `label` TEXT, `topYn` TEXT, `type` INTEGER NOT NULL, `mkSellTime` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Price` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `acc_volume` TEXT, `marketId` INTEGER NOT NULL, `amount` TEXT, `volume` TEXT, `high` TEXT, `low` TEXT, `b_volume` TEXT, `close` TEXT, `open` TEXT, `b_close` TEXT, `acc_amount` TEXT, `coin` TEXT, `cidx` INTEGER NOT NULL, `mk_ci_code` TEXT, `ci_code` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Xangle` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `save_time` INTEGER NOT NULL, `data` TEXT, `symbol` TEXT)")
            db.execSQL("CREATE VIEW `ExchangeCoin` AS SELECT m._index, m.id, m.openTime, m.mkSellTime, m.code, c.name, m.baseCoinId, m.baseCoinCode, m.dealCoinCode, m.coinId, m.label, m.topYn, m.sort, p.close, p.b_close, p.acc_amount, p.mk_ci_code, p.amount, p.volume, m.callUnit, m.minTrade, m.minTradePrice, p.open, p.high, p.low, m.enable, m.onViewEnable, m.onTradeEnable, m.mkRateYn, m.mkMaxRate, m.mkMinRate FROM Market m INNER JOIN Coin c ON c.id = m.coinId LEFT JOIN Price p ON p.marketId = m.id")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bee7d34498ee7bfa52f163797479859')")
        }

        override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `Coin`")
            db.execSQL("DROP TABLE IF EXISTS `Market`")
            db.execSQL("DROP TABLE IF EXISTS `Price`")
            db.execSQL("DROP TABLE IF EXISTS `Xangle`")
            db.execSQL("DROP VIEW IF EXISTS `ExchangeCoin`")
        }

        override fun onCreate(db: SupportSQLiteDatabase) {
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            database.mDatabase = db
            database.internalInitInvalidationTracker(db)
        }

        override fun onPreMigrate(db: SupportSQLiteDatabase) {
        }

        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = RoomOpenHelper.ValidationResult(true, null)
    }

    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `Coin`")
            db.execSQL("DELETE FROM `Market`")
            db.execSQL("DELETE FROM `Price`")
            db.execSQL("DELETE FROM `Xangle`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    // 테이블 변경 감시 트래커, exchangecoin 뷰는 Market, Coin, Price 테이블에 의존
    override fun createInvalidationTracker(): InvalidationTracker {
        // The capacities match the contents: one view in this map, three base tables in the set
        // below.
        val viewTables = HashMap<String, Set<String>>(1)
        val exchangeCoinTables = HashSet<String>(3)
        exchangeCoinTables.add("Market")
        exchangeCoinTables.add("Coin")
        exchangeCoinTables.add("Price")
        viewTables.put("exchangecoin", exchangeCoinTables)
        // Xangle is tracked as a table but is not part of the exchangecoin view's dependencies.
        return InvalidationTracker(this, HashMap<String, String>(0), viewTables, "Coin", "Market","Price","Xangle")
    }

    // DAO 클래스별 타입 컨버터 목록 (모두 비어 있음)
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(MarketDao::class.java, emptyList())
        map.put(CoinDao::class.java, emptyList())
        map.put(PriceDao::class.java, emptyList())
        return map
    }

}
