/*
 * Reads and writes rows of the Stores table, each holding an id, accountId, name, symKey and
 * topic, through an Android SQLite driver. Each read method returns a Query whose mapper casts the
 * cursor to AndroidCursor and reads columns by position, and each kind of read has its own
 * listener list that is handed to its Query. The typed overloads of getStoresByAccountId and
 * getStoreByTopic delegate to the generic ones with a mapper that builds Stores.
 * insertOrAbortStore writes a row and then calls notifyQueries with the lists of all six read
 * kinds taken from database.storesQueries.
 */
package com.walletconnect.android.sdk.core.android

import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.walletconnect.android.sdk.storage.data.dao.sync.Stores
import com.walletconnect.android.sdk.storage.data.dao.sync.StoresQueries
import com.walletconnect.AndroidCursor
import com.walletconnect.Query
import com.walletconnect.QueryKt
import com.walletconnect.SqlCursor
import com.walletconnect.SqlDriver
import com.walletconnect.TransacterImpl
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every statement casts driver to AndroidSqliteDriver, so a driver of any other type fails with
 * ClassCastException on the first read or write.
 */
internal class StoresQueriesImpl(private val database: AndroidCoreDatabaseImpl, private val driver: SqlDriver): TransacterImpl(driver), StoresQueries {
    /**
     * Each read kind has its own list, and CopyOnWriteArrayList can be iterated while another
     * thread changes it without ConcurrentModificationException.
     */
    internal val getStoresByAccountId: MutableList<Query<*>> = CopyOnWriteArrayList()

    internal val getStoreIdByAccountIdAndName: MutableList<Query<*>> = CopyOnWriteArrayList()

    internal val getStoreTopicByAccountIdAndName: MutableList<Query<*>> = CopyOnWriteArrayList()

    internal val getStoreByTopic: MutableList<Query<*>> = CopyOnWriteArrayList()

    internal val getAllTopics: MutableList<Query<*>> = CopyOnWriteArrayList()

    internal val doesStoreNotExists: MutableList<Query<*>> = CopyOnWriteArrayList()

    override fun <T : Any> getStoresByAccountId(accountId: String, mapper: (
        id: Long,
        accountId: String,
        name: String,
        symKey: String,
        topic: String
    ) -> T): Query<T> = GetStoresByAccountIdQuery(accountId) { cursor ->
        val androidCursor = cursor as AndroidCursor
        // The indices follow the SELECT order id, accountId, name, symKey, topic, so reordering
        // that SELECT means changing these indices; the !! throws if any column reads back null.
        mapper(
            androidCursor.getLong(0)!!,
            androidCursor.getString(1)!!,
            androidCursor.getString(2)!!,
            androidCursor.getString(3)!!,
            androidCursor.getString(4)!!
        )
    }

    /**
     * The lambda parameter is named accountId_ to keep it apart from the outer accountId argument.
     */
    override fun getStoresByAccountId(accountId: String): Query<Stores> = getStoresByAccountId(accountId) { id, accountId_, name, symKey, topic ->
        Stores(
            id,
            accountId_,
            name,
            symKey,
            topic
        )
    }

    /**
     * The mapper runs only on rows that match both accountId and name, so with no matching store
     * the Query simply yields no rows.
     */
    override fun getStoreIdByAccountIdAndName(
        accountId: String,
        name: String
    ): Query<Long> = GetStoreIdByAccountIdAndNameQuery(accountId, name) { cursor ->
        (cursor as AndroidCursor).getLong(0)!!
    }

    override fun getStoreTopicByAccountIdAndName(
        accountId: String,
        name: String
    ): Query<String> = GetStoreTopicByAccountIdAndNameQuery(accountId, name) { cursor ->
        (cursor as AndroidCursor).getString(0)!!
    }

    override fun <T : Any> getStoreByTopic(topic: String, mapper: (
        id: Long,
        accountId: String,
        name: String,
        symKey: String,
        topic: String
    ) -> T): Query<T> = GetStoreByTopicQuery(topic) { cursor ->
        val androidCursor = cursor as AndroidCursor
        // Same column positions as getStoresByAccountId; only the WHERE filter differs, matching
        // on topic.
        mapper(
            androidCursor.getLong(0)!!,
            androidCursor.getString(1)!!,
            androidCursor.getString(2)!!,
            androidCursor.getString(3)!!,
            androidCursor.getString(4)!!
        )
    }

    override fun getStoreByTopic(topic: String): Query<Stores> = getStoreByTopic(topic) { id, accountId, name, symKey, topic_ ->
        Stores(
            id,
            accountId,
            name,
            symKey,
            topic_
        )
    }

    /**
     * Built inline by QueryKt.Query because there are no arguments to bind; the SQL has no WHERE
     * clause, so the cursor yields one topic string for every row of Stores.
     */
    override fun getAllTopics(): Query<String> = QueryKt.Query(
        -402681346,
        getAllTopics,
        driver,
        "Stores.sq",
        "getAllTopics",
        "SELECT topic\nFROM Stores"
    ) { cursor ->
        (cursor as AndroidCursor).getString(0)!!
    }

    override fun doesStoreNotExists(accountId: String, name: String): Query<Boolean> = DoesStoreNotExistsQuery(accountId, name) { cursor ->
        val long = (cursor as AndroidCursor).getLong(0)!!
        // SELECT NOT EXISTS gives 1 when no row matches and 0 otherwise, so with no store for
        // accountId "a" and name "n" this returns true, and once such a row is inserted it returns
        // false.
        long == 1L
    }

    /**
     * INSERT OR ABORT makes a constraint violation fail this statement and undo its changes,
     * instead of replacing or ignoring the row.
     */
    override fun insertOrAbortStore(
        accountId: String,
        name: String,
        symKey: String,
        topic: String
    ) {
        (driver as AndroidSqliteDriver).c(-1783935364, """
        |INSERT OR ABORT INTO Stores(accountId, name, symKey, topic)
        |VALUES (?, ?, ?, ?)
        """.trimMargin()) {
            // Bind positions are 1-based and follow the column order in the INSERT.
            bindString(1, accountId)
            bindString(2, name)
            bindString(3, symKey)
            bindString(4, topic)
        }
        // The identifier is the same one passed with the insert, and all six lists are joined so
        // that every read kind over Stores, including doesStoreNotExists, is in the set passed to
        // notifyQueries.
        notifyQueries(-1783935364, {database.storesQueries.getStoreIdByAccountIdAndName + database.storesQueries.getStoreByTopic + database.storesQueries.getAllTopics + database.storesQueries.getStoresByAccountId + database.storesQueries.getStoreTopicByAccountIdAndName + database.storesQueries.doesStoreNotExists})
    }

    /**
     * accountId is kept on the object so execute binds it again each time the query runs; the
     * argument 1 to executeQuery is the number of bound parameters.
     */
    private inner class GetStoresByAccountIdQuery<out T : Any>(public val accountId: String, mapper: (SqlCursor) -> T) : Query<T>(getStoresByAccountId, mapper) {
        override fun execute(): SqlCursor = (driver as AndroidSqliteDriver).executeQuery(454183256, """
    |SELECT id, accountId, name, symKey, topic
    |FROM Stores
    |WHERE accountId = ?
    """.trimMargin(), 1) {
            bindString(1, accountId)
        }

        override fun toString(): String = "Stores.sq:getStoresByAccountId"
    }

    private inner class GetStoreIdByAccountIdAndNameQuery<out T : Any>(public val accountId: String, public val name: String, mapper: (SqlCursor) -> T) : Query<T>(getStoreIdByAccountIdAndName, mapper) {
        /**
         * Two parameters are bound, accountId first and name second, matching the order of the
         * placeholders in the WHERE clause.
         */
        override fun execute(): SqlCursor = (driver as AndroidSqliteDriver).executeQuery(-592408826, """
    |SELECT id
    |FROM Stores
    |WHERE accountId = ? AND name = ?
    """.trimMargin(), 2) {
            bindString(1, accountId)
            bindString(2, name)
        }

        override fun toString(): String = "Stores.sq:getStoreIdByAccountIdAndName"
    }

    private inner class GetStoreTopicByAccountIdAndNameQuery<out T : Any>(public val accountId: String, public val name: String, mapper: (SqlCursor) -> T) : Query<T>(getStoreTopicByAccountIdAndName, mapper) {
        override fun execute(): SqlCursor = (driver as AndroidSqliteDriver).executeQuery(527432486, """
    |SELECT topic
    |FROM Stores
    |WHERE accountId = ? AND name = ?
    """.trimMargin(), 2) {
            bindString(1, accountId)
            bindString(2, name)
        }

        override fun toString(): String = "Stores.sq:getStoreTopicByAccountIdAndName"
    }

    private inner class GetStoreByTopicQuery<out T : Any>(public val topic: String, mapper: (SqlCursor) -> T) : Query<T>(getStoreByTopic, mapper) {
        override fun execute(): SqlCursor = (driver as AndroidSqliteDriver).executeQuery(-556632962, """
    |SELECT id, accountId, name, symKey, topic
    |FROM Stores
    |WHERE topic = ?
    """.trimMargin(), 1) {
            bindString(1, topic)
        }

        override fun toString(): String = "Stores.sq:getStoreByTopic"
    }

    private inner class DoesStoreNotExistsQuery<out T : Any>(public val accountId: String, public val name: String, mapper: (SqlCursor) -> T) : Query<T>(doesStoreNotExists, mapper) {
        /**
         * LIMIT 1 ends the inner search at the first match, because only the existence of a row
         * matters to NOT EXISTS.
         */
        override fun execute(): SqlCursor = (driver as AndroidSqliteDriver).executeQuery(544412502, """
    |SELECT NOT EXISTS (
    |    SELECT 1
    |    FROM Stores
    |    WHERE accountId = ? AND name = ?
    |    LIMIT 1
    |)
    """.trimMargin(), 2) {
            bindString(1, accountId)
            bindString(2, name)
        }

        override fun toString(): String = "Stores.sq:doesStoreNotExists"
    }
}
