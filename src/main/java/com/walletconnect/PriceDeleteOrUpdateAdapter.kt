/*
 * Room statement adapter for Price rows, with two modes chosen by type. Type 0 deletes the row
 * with a given _index, and any other value rewrites every column of the row with that _index,
 * aborting on a conflict. c supplies the SQL for the mode, and e binds one Price through
 * bindPrice, whose argument positions must match that SQL's placeholders.
 */
package com.walletconnect

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.callaria.app.data.model.Price

class PriceDeleteOrUpdateAdapter(database: RoomDatabase, val type: Int) :
    hw0<Price>(database) {

    override fun c(): String {
        return when (type) {
            0 -> "DELETE FROM `Price` WHERE `_index` = ?"
            else -> "UPDATE OR ABORT `Price` SET `_index` = ?,`acc_volume` = ?,`marketId` = ?,`amount` = ?,`volume` = ?,`high` = ?,`low` = ?,`b_volume` = ?,`close` = ?,`open` = ?,`b_close` = ?,`acc_amount` = ?,`coin` = ?,`cidx` = ?,`mk_ci_code` = ?,`ci_code` = ? WHERE `_index` = ?"
        }
    }

    override fun e(supportSQLiteStatement: SupportSQLiteStatement, price: Price) {
        bindPrice(
            supportSQLiteStatement,
            price
        )
    }

    /**
     * Decimal columns are stored as text through Converters.fromDecimal. In update mode _index is
     * bound twice, as parameter 1 for the new value and as parameter 17 for the WHERE clause, so
     * each row keeps its key. Adding a column means shifting every later parameter position.
     */
    fun bindPrice(statement: SupportSQLiteStatement, price: Price) {
        when (type) {
            0 ->
            statement.bindLong(1, price._index.toLong())
            else -> {
                statement.bindLong(1, price._index.toLong())
                statement.bindString(2, AppContextHolder.toDbString(price.acc_volume))
                statement.bindLong(3, price.marketId.toLong())
                statement.bindString(4, AppContextHolder.toDbString(price.amount))
                statement.bindString(5, AppContextHolder.toDbString(price.volume))
                statement.bindString(6, AppContextHolder.toDbString(price.high))
                statement.bindString(7, AppContextHolder.toDbString(price.low))
                statement.bindString(8, AppContextHolder.toDbString(price.b_volume))
                statement.bindString(9, AppContextHolder.toDbString(price.close))
                statement.bindString(10, AppContextHolder.toDbString(price.open))
                statement.bindString(11, AppContextHolder.toDbString(price.b_close))
                statement.bindString(12, AppContextHolder.toDbString(price.acc_amount))
                statement.bindString(13, price.coin)
                statement.bindLong(14, price.cidx.toLong())
                statement.bindString(15, price.mk_ci_code)
                statement.bindString(16, price.ci_code)
                statement.bindLong(17, price._index.toLong())
            }
        }
    }
}

/** The database's text form of a decimal column. */
private object AppContextHolder {
    fun toDbString(value: java.math.BigDecimal): String = Converters.fromDecimal(value)
}
