/*
 * Reads and writes the key/value rows of the StoreValues table, grouped by storeId. The three
 * reads return Query2 objects that run their SQL and hand each cursor row to a mapper. Each Query2
 * is built with one of the three listener lists below. Every write runs its statement and then
 * passes all three lists to notifyQueries. The driver and the cursors are cast to Android types,
 * so any other driver or cursor type fails with ClassCastException.
 */
package com.walletconnect.android.sdk.core.android

import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.walletconnect.CursorWrapper
import com.walletconnect.Query2
import com.walletconnect.SqlDriver
import com.walletconnect.TransacterImpl
import com.walletconnect.android.sdk.storage.data.dao.sync.GetStoreValueByStoreIdAndKey
import com.walletconnect.android.sdk.storage.data.dao.sync.GetStoreValuesByStoreId
import com.walletconnect.android.sdk.storage.data.dao.sync.StoreValuesQueries
import java.util.concurrent.CopyOnWriteArrayList

internal class StoreValuesQueriesImpl(
    private val database: AndroidCoreDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), StoreValuesQueries {
    // Live queries of each kind, notified after every write to StoreValues
    internal val getStoreValuesByStoreId: MutableList<Query2<*>> = CopyOnWriteArrayList()

    /**
     * Copy-on-write lists let listeners be added or removed while a notification iterates over a
     * snapshot of the list.
     */
    internal val getStoreValueByStoreIdAndKey: MutableList<Query2<*>> = CopyOnWriteArrayList()

    internal val doesStoreValueNotExists: MutableList<Query2<*>> = CopyOnWriteArrayList()

    /**
     * Columns are read by position in SELECT order: key, value, timestamp. A NULL in any of them
     * makes its !! throw NullPointerException before the mapper runs.
     */
    override fun <T : Any> getStoreValuesByStoreId(storeId: Long, mapper: (key: String, value_: String, timestamp: Long) -> T): com.walletconnect.Query2<T> = GetStoreValuesByStoreIdQuery(storeId) { cursor ->
        cursor as CursorWrapper
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getLongOrNull(2)!!
        )
    }

    /**
     * The default mapper packs the three columns into a GetStoreValuesByStoreId, with the same
     * null rules as the generic overload.
     */
    override fun getStoreValuesByStoreId(storeId: Long): com.walletconnect.Query2<GetStoreValuesByStoreId> = getStoreValuesByStoreId(storeId) { key, value_, timestamp ->
        GetStoreValuesByStoreId(
            key,
            value_,
            timestamp
        )
    }

    override fun <T : Any> getStoreValueByStoreIdAndKey(storeId: Long, key: String, mapper: (key: String, value_: String, timestamp: Long) -> T): com.walletconnect.Query2<T> = GetStoreValueByStoreIdAndKeyQuery(storeId, key) { cursor ->
        cursor as CursorWrapper
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getLongOrNull(2)!!
        )
    }

    /**
     * The lambda parameter is key_ so it does not shadow the method's key argument.
     */
    override fun getStoreValueByStoreIdAndKey(storeId: Long, key: String): com.walletconnect.Query2<GetStoreValueByStoreIdAndKey> = getStoreValueByStoreIdAndKey(storeId, key) { key_, value_, timestamp ->
        GetStoreValueByStoreIdAndKey(
            key_,
            value_,
            timestamp
        )
    }

    /**
     * SELECT NOT EXISTS yields 1 when no row matches, so true means the pair is absent. For
     * example, with no row for storeId 5 and key "a", the cursor holds 1 and the result is true.
     * After that row is inserted, the cursor holds 0 and the result is false.
     */
    override fun doesStoreValueNotExists(storeId: Long, key: String): com.walletconnect.Query2<kotlin.Boolean> = DoesStoreValueNotExistsQuery(storeId, key) { cursor ->
        (cursor as CursorWrapper).getLongOrNull(0)!! == 1L
    }

    /**
     * The storeId is kept on the query so every re-execution binds the same store. The 1 passed to
     * executeQuery is the number of ? placeholders bound below.
     */
    inner class GetStoreValuesByStoreIdQuery<out T : kotlin.Any>(public val storeId: Long, mapper: (com.walletconnect.SqlCursor) -> T) : Query2<T>(getStoreValuesByStoreId, mapper) {
        override fun execute(): com.walletconnect.SqlCursor =
            (driver as AndroidSqliteDriver).executeQuery(-192632490, """
  |SELECT key, value, timestamp
  |FROM StoreValues
  |WHERE storeId = ?
  """.trimMargin(),
            1) {
    // Bind indexes are 1-based and follow the order of the ? placeholders.
    bindLong(1, storeId)
  }

        override fun toString(): String = "StoreValues.sq:getStoreValuesByStoreId"
    }

    inner class GetStoreValueByStoreIdAndKeyQuery<out T : kotlin.Any>(public val storeId: Long, public val key: String, mapper: (com.walletconnect.SqlCursor) -> T) : Query2<T>(getStoreValueByStoreIdAndKey, mapper) {
        override fun execute(): com.walletconnect.SqlCursor =
            (driver as AndroidSqliteDriver).executeQuery(-1930579383, """
  |SELECT key, value, timestamp
  |FROM StoreValues
  |WHERE storeId = ? AND key = ?
  """.trimMargin(),
            2) {
    bindLong(1, storeId)
    bindString(2, key)
  }

        override fun toString(): String = "StoreValues.sq:getStoreValueByStoreIdAndKey"
    }

    /**
     * Inside NOT EXISTS, LIMIT 1 lets the subquery stop at the first matching row.
     */
    inner class DoesStoreValueNotExistsQuery<out T : kotlin.Any>(public val storeId: Long, public val key: String, mapper: (com.walletconnect.SqlCursor) -> T) : Query2<T>(doesStoreValueNotExists, mapper) {
        override fun execute(): com.walletconnect.SqlCursor =
            (driver as AndroidSqliteDriver).executeQuery(-942421980, """
  |SELECT NOT EXISTS (
  |    SELECT 1
  |    FROM StoreValues
  |    WHERE storeId = ? AND key = ?
  |    LIMIT 1
  |)
  """.trimMargin(),
            2) {
    bindLong(1, storeId)
    bindString(2, key)
  }

        override fun toString(): String = "StoreValues.sq:doesStoreValueNotExists"
    }

    /**
     * With OR ABORT, a row that breaks a table constraint makes SQLite abort this statement and
     * undo its changes.
     */
    override fun insertOrAbortStoreValue(
        storeId: Long,
        key: String,
        value_: String,
        timestamp: Long
    ) {
        (driver as AndroidSqliteDriver).c(-1005312062, """
  |INSERT OR ABORT INTO StoreValues(storeId, key, value, timestamp)
  |VALUES (?, ?, ?, ?)
  """.trimMargin()) {
    bindLong(1, storeId)
    bindString(2, key)
    bindString(3, value_)
    bindLong(4, timestamp)
  }
        // All three lists are notified because a new row can change the result of any read for
        // this storeId and key.
        notifyQueries(-1005312062) {database.storeValuesQueries.getStoreValueByStoreIdAndKey + database.storeValuesQueries.doesStoreValueNotExists + database.storeValuesQueries.getStoreValuesByStoreId}
    }

    /**
     * Parameters bind 1 to 4 in the order the placeholders appear: the SET values first, then the
     * WHERE keys. If no row matches, nothing changes, but the notification below still runs.
     */
    override fun updateStoreValue(
        value_: String,
        timestamp: Long,
        storeId: Long,
        key: String
    ) {
        (driver as AndroidSqliteDriver).c(1082434299, """
  |UPDATE OR ABORT StoreValues
  |SET value = ?, timestamp = ?
  |WHERE storeId = ? AND key = ?
  """.trimMargin()) {
    bindString(1, value_)
    bindLong(2, timestamp)
    bindLong(3, storeId)
    bindString(4, key)
  }
        notifyQueries(1082434299) {database.storeValuesQueries.getStoreValueByStoreIdAndKey + database.storeValuesQueries.doesStoreValueNotExists + database.storeValuesQueries.getStoreValuesByStoreId}
    }

    /**
     * Removes every row matching storeId and key. Afterwards, doesStoreValueNotExists for that
     * pair yields true.
     */
    override fun deleteStoreValue(
        storeId: Long,
        key: String
    ) {
        (driver as AndroidSqliteDriver).c(845266269, """
  |DELETE FROM StoreValues
  |WHERE storeId = ? AND key = ?
  """.trimMargin()) {
    bindLong(1, storeId)
    bindString(2, key)
  }
        notifyQueries(845266269) {database.storeValuesQueries.getStoreValueByStoreIdAndKey + database.storeValuesQueries.doesStoreValueNotExists + database.storeValuesQueries.getStoreValuesByStoreId}
    }
}
