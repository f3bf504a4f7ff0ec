package com.walletconnect

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.callaria.app.data.model.Price

/**
 * Type 0 deletes by _index and any other type updates every column. createQuery() and bindPrice must switch
 * on the same type.
 */
class PriceDeleteOrUpdateAdapter(database: RoomDatabase, val type: Int) :
    EntityDeletionOrUpdateAdapter<Price>(database) {

    override fun createQuery(): String {
        return when (type) {
            // UPDATE OR ABORT makes a constraint conflict abort the statement and undo its
            // changes.
            0 -> "DELETE FROM `Price` WHERE `_index` = ?"
            else -> "UPDATE OR ABORT `Price` SET `_index` = ?,`acc_volume` = ?,`marketId` = ?,`amount` = ?,`volume` = ?,`high` = ?,`low` = ?,`b_volume` = ?,`close` = ?,`open` = ?,`b_close` = ?,`acc_amount` = ?,`coin` = ?,`cidx` = ?,`mk_ci_code` = ?,`ci_code` = ? WHERE `_index` = ?"
        }
    }

    override fun bind(supportSQLiteStatement: SupportSQLiteStatement, price: Price) {
        bindPrice(
            supportSQLiteStatement,
            price
        )
    }

    /**
     * Bind indexes follow the placeholder order in createQuery(). Any column change has to be made in both
     * places.
     */
    fun bindPrice(statement: SupportSQLiteStatement, price: Price) {
        when (type) {
            0 ->
            statement.bindLong(1, price._index.toLong())
            else -> {
                statement.bindLong(1, price._index.toLong())
                // These fields are stored as strings via Converters.fromDecimal.
                statement.bindString(2, Converters.fromDecimal(price.acc_volume))
                statement.bindLong(3, price.marketId.toLong())
                statement.bindString(4, Converters.fromDecimal(price.amount))
                statement.bindString(5, Converters.fromDecimal(price.volume))
                statement.bindString(6, Converters.fromDecimal(price.high))
                statement.bindString(7, Converters.fromDecimal(price.low))
                statement.bindString(8, Converters.fromDecimal(price.b_volume))
                statement.bindString(9, Converters.fromDecimal(price.close))
                statement.bindString(10, Converters.fromDecimal(price.open))
                statement.bindString(11, Converters.fromDecimal(price.b_close))
                statement.bindString(12, Converters.fromDecimal(price.acc_amount))
                statement.bindString(13, price.coin)
                statement.bindLong(14, price.cidx.toLong())
                statement.bindString(15, price.mk_ci_code)
                statement.bindString(16, price.ci_code)
                // _index is bound twice: once as the new value and once in the WHERE clause, so
                // the row keeps its key.
                statement.bindLong(17, price._index.toLong())
            }
        }
    }
}
