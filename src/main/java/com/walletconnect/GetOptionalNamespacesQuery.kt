/*
 * Selects the key, chains, methods and events of every OptionalNamespaceDao row for one
 * session_id. Each row goes to mapper, and the query listens on queries.selectForRemove.
 */
package com.walletconnect

class GetOptionalNamespacesQuery<out T : Any>(
    val queries: OptionalNamespaceDaoQueriesImpl,
    val sessionId: Long,
    mapper: (SqlCursor) -> T
) : Query<T>(queries.selectForRemove, mapper) {
    override fun execute(): SqlCursor =
        queries.driver.executeQuery(
            -1631335187,
            """
            |SELECT key, chains, methods, events
            |FROM OptionalNamespaceDao
            |WHERE session_id = ?
            """.trimMargin(), 1
        ) {
            bindLong(1, sessionId)
        }

    override fun toString(): String = "OptionalNamespaceDao.sq:getOptionalNamespaces"
}
