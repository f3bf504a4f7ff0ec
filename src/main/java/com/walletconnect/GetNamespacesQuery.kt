/*
 * Runs a SQLDelight query that selects the namespace rows of one session. execute passes the SQL
 * with its one parameter to the Android driver, and the mapper given to SqlQuery turns the cursor
 * rows into results.
 */
package com.walletconnect

class GetNamespacesQuery(
    @JvmField val database: NamespaceDaoQueriesImpl,
    @JvmField val sessionId: Long,
    mapper: (SqlResultCursor) -> Any
) : SqlQuery<Any>(database.namespaceQueries, mapper) {

    override fun execute(): SqlResultCursor {
        val driver: SqlDatabaseDriver = database.driver
        return (driver as com.squareup.sqldelight.android.b).d(
            1840122212,
            "SELECT key, chains, accounts, methods, events\nFROM NamespaceDao\nWHERE session_id = ?",
            1
        ) {
            // Binds sessionId to the only ? placeholder, at index 1.
            bindLong(1, sessionId)
        }
    }

    override fun toString(): String =
        "NamespaceDao.sq:getNamespaces"
}
