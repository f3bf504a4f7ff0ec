/*
 * Gives Room the SQL for the app database. createAllTables builds the Coin, Market, Price and
 * Xangle tables, then a view joining markets to their coin names and prices, then Room's master
 * table row. dropAllTables removes them again, and onOpen passes each opened connection to the
 * FDataBase given at construction.
 */
package com.walletconnect

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.callaria.app.data.db.FDataBase

/**
 * The app database's schema (kind 1), version [version]: tables Coin, Market, Price, Xangle and the
 * ExchangeCoin view over the first three.
 */
class AppDatabaseSchema(private val database: FDataBase, version: Int, private val kind: Int) : RoomOpenHelper.Delegate(version) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every table uses an autoincrement _index as its key, so the server id column is stored
        // as plain data and carries no uniqueness constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Coin` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `color1` TEXT, `color2` TEXT, `trackUrl` TEXT, `enable` TEXT, `minOut` TEXT, `outFee` TEXT, `confirmCount` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `autoYn` TEXT, `ciInfoUrl` TEXT, `platformId` INTEGER NOT NULL, `platformCode` TEXT, `thumbnail` TEXT, `ciBnOutFee` REAL NOT NULL, `ciBnOutDecimalPoint` INTEGER NOT NULL, `ioInEnable` TEXT, `ioOutEnable` TEXT, `tagYn` TEXT, `chainName` TEXT, `authPlatformId` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Market` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `code` TEXT, `baseCoinId` INTEGER NOT NULL, `baseCoinCode` TEXT, `coinId` INTEGER NOT NULL, `dealCoinCode` TEXT, `callUnit` TEXT, `minTrade` REAL NOT NULL, `minTradePrice` TEXT, `openTime` TEXT, `sort` INTEGER NOT NULL, `enable` TEXT, `mkMinRate` TEXT, `mkMaxRate` TEXT, `mkRateYn` TEXT, `mkBn` TEXT, `onViewEnable` TEXT, `onTradeEnable` TEXT, `label` TEXT, `topYn` TEXT, `type` INTEGER NOT NULL, `mkSellTime` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Price` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `acc_volume` TEXT, `marketId` INTEGER NOT NULL, `amount` TEXT, `volume` TEXT, `high` TEXT, `low` TEXT, `b_volume` TEXT, `close` TEXT, `open` TEXT, `b_close` TEXT, `acc_amount` TEXT, `coin` TEXT, `cidx` INTEGER NOT NULL, `mk_ci_code` TEXT, `ci_code` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Xangle` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `save_time` INTEGER NOT NULL, `data` TEXT, `symbol` TEXT)")
        // Created after the tables it reads. The inner join keeps only markets whose coinId
        // matches a Coin row, and the left join keeps those markets even without a price, leaving
        // the price columns null. For example, a market with coinId 3 and no Price row still
        // appears once with close null, while two Price rows for one market give two rows.
        db.execSQL("CREATE VIEW `ExchangeCoin` AS SELECT m._index, m.id, m.openTime, m.mkSellTime, m.code, c.name, m.baseCoinId, m.baseCoinCode, m.dealCoinCode, m.coinId, m.label, m.topYn, m.sort, p.close, p.b_close, p.acc_amount, p.mk_ci_code, p.amount, p.volume, m.callUnit, m.minTrade, m.minTradePrice, p.open, p.high, p.low, m.enable, m.onViewEnable, m.onTradeEnable, m.mkRateYn, m.mkMaxRate, m.mkMinRate FROM Market m INNER JOIN Coin c ON c.id = m.coinId LEFT JOIN Price p ON p.marketId = m.id")
        // Room's master table stores the schema identity that the open helper compares on later
        // opens.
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

    /**
     * Hands each opened connection to the database object passed in the constructor.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = RoomOpenHelper.ValidationResult(true, null)
}
