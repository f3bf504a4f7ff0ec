/*
 * Queries the key, chains, methods and events rows stored for one session. execute binds sessionId
 * to the statement's single placeholder, and the mapper is passed on to ri2 together with
 * database.c.
 */
package com.walletconnect

class GetProposalNamespacesQuery(
    val database: hh2,
    val sessionId: Long,
    mapper: (u33) -> Any
) :

    ri2(database.c, mapper) {
    override fun toString(): String {
        return "ProposalNamespaceDao.sq:getProposalNamespaces"
    }

    override fun execute(): u33 {
        return (database.b as com.squareup.sqldelight.android.b).d(1349057010,
            """
            |SELECT key, chains, methods, events
            |FROM ProposalNamespaceDao
            |WHERE session_id = ?
            """.trimMargin(),
            1
        ) {
            bindLong(1, sessionId)
        }
    }
}
