/*
 * Gives Room the SQL text and the parameter binding for writing Market rows. The mode is fixed at
 * construction, and both createQuery and bind switch on it. This keeps the chosen statement's
 * placeholders in step with the positions bound: one for the delete and twenty-four for the
 * update. Decimal and date-time fields pass through Converters and are stored as strings. Nullable
 * text columns get an explicit bindNull.
 */
package com.walletconnect

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.callaria.app.data.model.Market

// Mode 0 deletes a market by its index; any other mode updates the whole row.
internal class MarketWriteStatement(cr: RoomDatabase, private val mode: Int) : EntityDeletionOrUpdateAdapter<Market>(cr) {
    /**
     * Room asks for the statement text here. Since mode is the only input, an instance always
     * returns the same statement.
     */
    override fun createQuery(): String = when (mode) {
        // UPDATE OR ABORT in the other branch makes SQLite abort the statement on a constraint
        // conflict.
        0 -> "DELETE FROM `Market` WHERE `_index` = ?"
        else -> "UPDATE OR ABORT `Market` SET `_index` = ?,`id` = ?,`code` = ?,`baseCoinId` = ?,`baseCoinCode` = ?,`coinId` = ?,`dealCoinCode` = ?,`callUnit` = ?,`minTrade` = ?,`minTradePrice` = ?,`openTime` = ?,`sort` = ?,`enable` = ?,`mkMinRate` = ?,`mkMaxRate` = ?,`mkRateYn` = ?,`mkBn` = ?,`onViewEnable` = ?,`onTradeEnable` = ?,`label` = ?,`topYn` = ?,`type` = ?,`mkSellTime` = ? WHERE `_index` = ?"
    }

    /**
     * Positions must match the placeholders of createQuery's statement for the same mode. Adding
     * or moving a column means editing both methods together.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Market) {
        when (mode) {
            // The delete binds only position 1, the entity's _index.
            0 -> statement.bindLong(1, entity._index.toLong())
            else -> {
                // Position 1 is the _index value in the SET list. The same value is bound again at
                // 24 for the WHERE clause, so the key is rewritten unchanged.
                statement.bindLong(1, entity._index.toLong())
                statement.bindLong(2, entity.id)
                statement.bindString(3, entity.code)
                statement.bindLong(4, entity.baseCoinId)
                statement.bindString(5, entity.baseCoinCode)
                statement.bindLong(6, entity.coinId)
                statement.bindString(7, entity.dealCoinCode)
                val tmpCallUnit = entity.callUnit
                // callUnit is stored as the text from Converters.fromDecimal, not as a numeric
                // binding. The same applies to minTradePrice at position 10.
                val tmp = Converters.fromDecimal(tmpCallUnit)
                statement.bindString(8, tmp)
                statement.bindDouble(9, entity.minTrade)
                val tmpMinTradePrice = entity.minTradePrice
                val tmp_1 = Converters.fromDecimal(tmpMinTradePrice)
                statement.bindString(10, tmp_1)
                val tmpOpenTime = entity.openTime
                // openTime is stored as the text that Converters.fromDateTime produces.
                val tmp_2 = Converters.fromDateTime(tmpOpenTime)
                statement.bindString(11, tmp_2)
                statement.bindLong(12, entity.sort.toLong())
                statement.bindString(13, entity.enable)
                val tmpMkMinRate = entity.mkMinRate
                // Null fields get bindNull. The same pattern repeats for positions 15, 16, 17 and
                // 20.
                if (tmpMkMinRate == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, tmpMkMinRate)
                }
                val tmpMkMaxRate = entity.mkMaxRate
                if (tmpMkMaxRate == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, tmpMkMaxRate)
                }
                val tmpMkRateYn = entity.mkRateYn
                if (tmpMkRateYn == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, tmpMkRateYn)
                }
                val tmpMkBn = entity.mkBn
                if (tmpMkBn == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, tmpMkBn)
                }
                statement.bindString(18, entity.onViewEnable)
                statement.bindString(19, entity.onTradeEnable)
                val tmpLabel = entity.label
                if (tmpLabel == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, tmpLabel)
                }
                statement.bindString(21, entity.topYn)
                statement.bindLong(22, entity.type.toLong())
                val tmpMkSellTime = entity.mkSellTime
                // The converter runs only when mkSellTime is present, so a missing date reaches
                // position 23 as SQL NULL.
                val tmp_3 = if (tmpMkSellTime == null) {
                    null
                } else {
                    Converters.fromDateTime(tmpMkSellTime)
                }
                if (tmp_3 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, tmp_3)
                }
                // This is the WHERE key, so the UPDATE targets the row by its own index.
                statement.bindLong(24, entity._index.toLong())
            }
        }
    }
}
