/*
 * Maps the single COUNT row to true when no acknowledged TempNamespaceDao row for the topic has
 * request_id / 1000 at least requestId / 1000; change listeners come from updateRequestQueries.
 */
package com.walletconnect

import com.squareup.sqldelight.android.AndroidSqliteDriver

internal class TempNamespaceValidityQuery(private val database: TempNamespaceDaoQueries2, private val topic: String, private val requestId: Long, mapper: (QueryCursor) -> Boolean) : Query2<Boolean>(database.updateRequestQueries, mapper) {

    override fun execute(): QueryCursor =
        (database.driver as AndroidSqliteDriver).executeQuery(-954849188, """
    |SELECT COUNT(*) = 0
    |FROM TempNamespaceDao
    |WHERE topic = ? AND request_id / 1000 >= ? AND isAcknowledged = 1
    """.trimMargin(), 2) {
        bindString(1, topic)
        // Integer division applies on both sides, so ids 5000 and 5999 both become 5 and compare
        // equal.
        bindLong(2, requestId / 1000)
    }

    override fun toString(): String = "TempNamespaceDao.sq:isUpdateNamespaceRequestValid"
}
