/*
 * Stores and reads the app database's Coin, Market and Price rows through one class whose kind
 * picks the table for clearing and for the insert statement. Writes run inside a transaction that
 * is committed only if every step succeeds and always ended in finally; clearAll and saveAll wrap
 * this in a Completable that does nothing until subscribed. Reads walk a Room cursor and map each
 * row by column name into ExchangeCoin or Coin objects, turning stored text back into decimals and
 * dates through Converters. All statements share db, so they take part in its transactions.
 */
package com.walletconnect

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Market
import com.callaria.app.data.model.Price
import io.reactivex.Completable

/**
 * The app database's DAO: one implementation for the Coin (kind 0), Market (kind 1) and
 * Price (kind 2) tables, plus the ExchangeCoin view and Coin queries.
 */
class MarketDaoImpl(@JvmField val db: RoomDatabase, @JvmField val kind: Int) : MarketDao, CoinDao, PriceDao {

    /**
     * Only the DELETE statement uses this name; kind 2, and any kind other than 0 or 1, falls to
     * Price.
     */
    private val table = when (kind) {
        0 -> "Coin"
        1 -> "Market"
        else -> "Price"
    }

    /**
     * The SQL comes from kind but bind chooses by the entity's class, so the columns line up only
     * when the entities match the kind's table. Each statement's placeholder count equals the
     * indices its bind method uses: 23 for Market, 24 for Coin, 16 for Price.
     */
    private val insertAdapter = object : EntityInsertionAdapter<Any>(db) {
        override fun createQuery(): String = when (kind) {
            // nullif(?, 0) writes NULL when the bound _index is 0 and the value itself otherwise;
            // OR REPLACE lets a row whose key already exists overwrite the stored one.
            1 -> "INSERT OR REPLACE INTO `Market` (`_index`,`id`,`code`,`baseCoinId`,`baseCoinCode`,`coinId`,`dealCoinCode`,`callUnit`,`minTrade`,`minTradePrice`,`openTime`,`sort`,`enable`,`mkMinRate`,`mkMaxRate`,`mkRateYn`,`mkBn`,`onViewEnable`,`onTradeEnable`,`label`,`topYn`,`type`,`mkSellTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            0 -> "INSERT OR REPLACE INTO `Coin` (`_index`,`id`,`code`,`name`,`color1`,`color2`,`trackUrl`,`enable`,`minOut`,`outFee`,`confirmCount`,`sort`,`autoYn`,`ciInfoUrl`,`platformId`,`platformCode`,`thumbnail`,`ciBnOutFee`,`ciBnOutDecimalPoint`,`ioInEnable`,`ioOutEnable`,`tagYn`,`chainName`,`authPlatformId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `Price` (`_index`,`acc_volume`,`marketId`,`amount`,`volume`,`high`,`low`,`b_volume`,`close`,`open`,`b_close`,`acc_amount`,`coin`,`cidx`,`mk_ci_code`,`ci_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Only Market and Coin are tested; any other object is cast to Price and throws
        // ClassCastException if it is not one.
        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            when (entity) {
                is Market -> bindMarket(statement, entity)
                is Coin -> bindCoin(statement, entity)
                else -> bindPrice(statement, entity as Price)
            }
        }
    }

    /**
     * Room compiles this statement once and hands it out through acquire; every acquire must be
     * matched by release.
     */
    private val deleteAll = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM `$table`"
    }

    /**
     * Used only by insertMarketRows.
     */
    private val marketUpdate = MarketWriteStatement(db, 1)

    /**
     * If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction rolls
     * the delete back; the statement is released in the same finally either way.
     */
    override fun clearAll(): Completable = Completable.fromCallable {
        db.assertNotSuspendingTransaction()
        val statement = deleteAll.acquire()
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            deleteAll.release(statement)
        }
    }

    /**
     * Null elements are dropped before insert. The whole list is one transaction, so a failure on
     * any row undoes every row of that call, and an empty list commits nothing.
     */
    override fun saveAll(list: List<*>): Completable = Completable.fromCallable {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertAdapter.insert(list.filterNotNull())
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Inserts one coin. */
    fun insertCoin(coin: Coin) {
        // Runs at once on the caller's thread, unlike the Completable methods; the insert text
        // still follows kind, so the Coin columns match only on a kind-0 instance.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertAdapter.insert(coin)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Rewrites the stored markets with the same _index. */
    fun insertMarketRows(markets: Array<Market>) {
        // All markets are written in one transaction, so one failure leaves none of them changed.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            marketUpdate.handleMultiple(markets)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Rows of the ExchangeCoin view that the query selects. */
    fun readExchangeCoins(query: RoomSQLiteQuery): List<ExchangeCoin> {
        // The cursor is closed in finally, also when mapping throws, e.g. when
        // getColumnIndexOrThrow cannot find a column. The list is sized from cursor.count up
        // front.
        val cursor = dbQuery(db, query, false, null)
        try {
            val result = ArrayList<ExchangeCoin>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(exchangeCoin(cursor))
            }
            return result
        } finally {
            cursor.close()
        }
    }

    /** Rows of the Coin table that the query selects. */
    fun readCoins(query: RoomSQLiteQuery): List<Coin> {
        val cursor = dbQuery(db, query, false, null)
        try {
            val result = ArrayList<Coin>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(coin(cursor))
            }
            return result
        } finally {
            cursor.close()
        }
    }

    /**
     * Returns null for an SQL NULL; each caller then picks its own fallback ("" or "N") or keeps
     * the null.
     */
    private fun text(cursor: Cursor, name: String): String? {
        val index = getColumnIndexOrThrow(cursor, name)
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }

    /**
     * Unlike text, this has no null check: the value is whatever getInt returns for the column.
     */
    private fun int(cursor: Cursor, name: String) = cursor.getInt(getColumnIndexOrThrow(cursor, name))

    /**
     * Column indices are looked up again for every row. A row with NULL topYn reads as "N", NULL
     * code as "", while NULL label stays null; decimal and date columns are stored as text and
     * parsed by Converters.
     */
    private fun exchangeCoin(cursor: Cursor) = ExchangeCoin().apply {
        _index = cursor.getLong(getColumnIndexOrThrow(cursor, "_index"))
        id = int(cursor, "id")
        openTime = Converters.toDateTime(text(cursor, "openTime"))
        mkSellTime = Converters.toDateTime(text(cursor, "mkSellTime"))
        code = text(cursor, "code") ?: ""
        name = text(cursor, "name") ?: ""
        baseCoinId = int(cursor, "baseCoinId")
        baseCoinCode = text(cursor, "baseCoinCode") ?: ""
        dealCoinCode = text(cursor, "dealCoinCode") ?: ""
        coinId = int(cursor, "coinId")
        label = text(cursor, "label")
        topYn = text(cursor, "topYn") ?: "N"
        sort = int(cursor, "sort")
        close = Converters.toDecimal(text(cursor, "close"))
        b_close = Converters.toDecimal(text(cursor, "b_close"))
        acc_amount = Converters.toDecimal(text(cursor, "acc_amount"))
        mk_ci_code = text(cursor, "mk_ci_code") ?: ""
        amount = Converters.toDecimal(text(cursor, "amount"))
        volume = Converters.toDecimal(text(cursor, "volume"))
        callUnit = Converters.toDecimal(text(cursor, "callUnit"))
        minTrade = Converters.toDecimal(text(cursor, "minTrade"))
        minTradePrice = Converters.toDecimal(text(cursor, "minTradePrice"))
        open = Converters.toDecimal(text(cursor, "open"))
        high = Converters.toDecimal(text(cursor, "high"))
        low = Converters.toDecimal(text(cursor, "low"))
        enable = text(cursor, "enable") ?: "N"
        onViewEnable = text(cursor, "onViewEnable") ?: "N"
        onTradeEnable = text(cursor, "onTradeEnable") ?: "N"
        mkRateYn = text(cursor, "mkRateYn") ?: "N"
        mkMaxRate = int(cursor, "mkMaxRate")
        mkMinRate = int(cursor, "mkMinRate")
    }

    /**
     * The name goes to the constructor (NULL gives ""); enable falls back to "" here, whereas the
     * io and tag flags fall back to "N".
     */
    private fun coin(cursor: Cursor) = Coin(text(cursor, "name") ?: "").apply {
        _index = cursor.getLong(getColumnIndexOrThrow(cursor, "_index"))
        id = int(cursor, "id")
        code = text(cursor, "code") ?: ""
        color1 = text(cursor, "color1") ?: ""
        color2 = text(cursor, "color2") ?: ""
        trackUrl = text(cursor, "trackUrl") ?: ""
        enable = text(cursor, "enable") ?: ""
        minOut = Converters.toDecimal(text(cursor, "minOut"))
        outFee = Converters.toDecimal(text(cursor, "outFee"))
        confirmCount = int(cursor, "confirmCount")
        sort = int(cursor, "sort")
        autoYn = text(cursor, "autoYn")
        ciInfoUrl = text(cursor, "ciInfoUrl")
        platformId = int(cursor, "platformId")
        platformCode = text(cursor, "platformCode")
        thumbnail = text(cursor, "thumbnail")
        // ciBnOutFee is the one column read as a float; bindCoin stores it as a double.
        ciBnOutFee = cursor.getFloat(getColumnIndexOrThrow(cursor, "ciBnOutFee"))
        ciBnOutDecimalPoint = int(cursor, "ciBnOutDecimalPoint")
        ioInEnable = text(cursor, "ioInEnable") ?: "N"
        ioOutEnable = text(cursor, "ioOutEnable") ?: "N"
        tagYn = text(cursor, "tagYn") ?: "N"
        chainName = text(cursor, "chainName")
        authPlatformId = int(cursor, "authPlatformId")
    }

    /**
     * bindString does not take null, so a null value becomes an SQL NULL.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    /**
     * Indices 1 to 23 follow the column order of the Market INSERT; index 1 is the _index that
     * nullif tests, so a market with _index 0 is stored with NULL there.
     */
    private fun bindMarket(statement: SupportSQLiteStatement, market: Market) {
        statement.bindLong(1, market._index)
        statement.bindLong(2, market.id.toLong())
        bindText(statement, 3, market.code)
        statement.bindLong(4, market.baseCoinId.toLong())
        bindText(statement, 5, market.baseCoinCode)
        statement.bindLong(6, market.coinId.toLong())
        bindText(statement, 7, market.dealCoinCode)
        bindText(statement, 8, Converters.fromDecimal(market.callUnit))
        statement.bindDouble(9, market.minTrade.toDouble())
        bindText(statement, 10, Converters.fromDecimal(market.minTradePrice))
        bindText(statement, 11, Converters.fromDateTime(market.openTime))
        statement.bindLong(12, market.sort.toLong())
        bindText(statement, 13, market.enable)
        bindText(statement, 14, market.mkMinRate)
        bindText(statement, 15, market.mkMaxRate)
        bindText(statement, 16, market.mkRateYn)
        bindText(statement, 17, market.mkBn)
        bindText(statement, 18, market.onViewEnable)
        bindText(statement, 19, market.onTradeEnable)
        bindText(statement, 20, market.label)
        bindText(statement, 21, market.topYn)
        statement.bindLong(22, market.type.toLong())
        // mkSellTime may be null and is converted only when present, giving NULL otherwise;
        // openTime is always converted.
        bindText(statement, 23, market.mkSellTime?.let { Converters.fromDateTime(it) })
    }

    /**
     * Indices 1 to 24 follow the column order of the Coin INSERT.
     */
    private fun bindCoin(statement: SupportSQLiteStatement, coin: Coin) {
        statement.bindLong(1, coin._index)
        statement.bindLong(2, coin.id.toLong())
        bindText(statement, 3, coin.code)
        bindText(statement, 4, coin.name)
        bindText(statement, 5, coin.color1)
        bindText(statement, 6, coin.color2)
        bindText(statement, 7, coin.trackUrl)
        bindText(statement, 8, coin.enable)
        bindText(statement, 9, Converters.fromDecimal(coin.minOut))
        bindText(statement, 10, Converters.fromDecimal(coin.outFee))
        statement.bindLong(11, coin.confirmCount.toLong())
        statement.bindLong(12, coin.sort.toLong())
        bindText(statement, 13, coin.autoYn)
        bindText(statement, 14, coin.ciInfoUrl)
        statement.bindLong(15, coin.platformId.toLong())
        bindText(statement, 16, coin.platformCode)
        bindText(statement, 17, coin.thumbnail)
        statement.bindDouble(18, coin.ciBnOutFee.toDouble())
        statement.bindLong(19, coin.ciBnOutDecimalPoint.toLong())
        bindText(statement, 20, coin.ioInEnable)
        bindText(statement, 21, coin.ioOutEnable)
        bindText(statement, 22, coin.tagYn)
        bindText(statement, 23, coin.chainName)
        statement.bindLong(24, coin.authPlatformId.toLong())
    }

    /**
     * Indices 1 to 16 follow the column order of the Price INSERT; every decimal is stored as text
     * from Converters.fromDecimal.
     */
    private fun bindPrice(statement: SupportSQLiteStatement, price: Price) {
        statement.bindLong(1, price._index)
        bindText(statement, 2, Converters.fromDecimal(price.acc_volume))
        statement.bindLong(3, price.marketId.toLong())
        bindText(statement, 4, Converters.fromDecimal(price.amount))
        bindText(statement, 5, Converters.fromDecimal(price.volume))
        bindText(statement, 6, Converters.fromDecimal(price.high))
        bindText(statement, 7, Converters.fromDecimal(price.low))
        bindText(statement, 8, Converters.fromDecimal(price.b_volume))
        bindText(statement, 9, Converters.fromDecimal(price.close))
        bindText(statement, 10, Converters.fromDecimal(price.open))
        bindText(statement, 11, Converters.fromDecimal(price.b_close))
        bindText(statement, 12, Converters.fromDecimal(price.acc_amount))
        bindText(statement, 13, price.coin)
        statement.bindLong(14, price.cidx.toLong())
        bindText(statement, 15, price.mk_ci_code)
        bindText(statement, 16, price.ci_code)
    }
}
