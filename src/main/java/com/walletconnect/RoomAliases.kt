package com.walletconnect

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** RoomSQLiteQuery under the names the app's queries call: count of `?` first, then the SQL. */
object SqlQuery {
    @JvmStatic
    fun obtain(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)

    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

/** Room's DBUtil.query: runs a query on the app database. */
object DbQueries {
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = query(db, sqLiteQuery, false, null)
}

/** Room's CursorUtil.getColumnIndexOrThrow. */
object CursorColumns {
    @JvmStatic
    fun indexOrThrow(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}

// The short names the app's database code uses for its DAOs and for Room's classes.
typealias g40 = CoinDao
typealias my1 = MarketDao
typealias ff2 = PriceDao
typealias k40 = MarketDaoImpl
typealias cr2 = RoomDatabase
typealias dh0 = androidx.room.DatabaseConfiguration
typealias fr2 = androidx.room.RoomOpenHelper
typealias jk1 = androidx.room.InvalidationTracker

/** RoomSQLiteQuery.acquire: d(count of `?`, sql). */
object gr2 {
    @JvmStatic
    fun d(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

/** A Coin query run when subscribed: kind 0 every row, 1 and 2 the first row. */
class h40(private val dao: MarketDaoImpl, private val query: RoomSQLiteQuery, private val kind: Int) : java.util.concurrent.Callable<Any> {
    override fun call(): Any = dao.readCoins(query).let { if (kind == 0) it else it.first() }
}

/** Stores one coin when run (kind 1). */
class j40(private val kind: Int, private val dao: MarketDaoImpl, private val coin: com.callaria.app.data.model.Coin) : java.util.concurrent.Callable<Any> {
    override fun call(): Any {
        dao.insertCoin(coin)
        return Unit
    }
}

/** A Single's source from a Callable (kind 25): its result, or its error. */
class pc1<T : Any>(private val callable: java.util.concurrent.Callable<*>, private val kind: Int) : io.reactivex.SingleOnSubscribe<T> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: io.reactivex.SingleEmitter<T>) {
        try {
            emitter.onSuccess(callable.call() as T)
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}

// Names MarketWriteStatement is written with.
typealias Database = RoomDatabase
typealias EntityDeleteOrUpdateAdapter<T> = androidx.room.EntityDeletionOrUpdateAdapter<T>

/** The text forms decimals and times are stored in (Converters). */
object ContextHolder {
    @JvmStatic
    fun decimalToString(value: java.math.BigDecimal): String = Converters.fromDecimal(value)

    @JvmStatic
    fun dateToString(value: org.joda.time.DateTime): String = Converters.fromDateTime(value)
}

/** Binds an Int column. */
fun androidx.sqlite.db.SupportSQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** Binds a Float column. */
fun androidx.sqlite.db.SupportSQLiteStatement.bindDouble(index: Int, value: Float) = bindDouble(index, value.toDouble())
