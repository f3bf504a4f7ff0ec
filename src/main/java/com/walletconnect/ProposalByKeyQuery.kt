/*
 * Looks up ProposalDao rows by proposer_key through SQLDelight. The execute method runs a fixed
 * SELECT on the Android driver with one bound parameter, and the Query base maps each cursor row
 * to T with the supplied mapper.
 */
package com.walletconnect

import com.squareup.sqldelight.android.AndroidSqliteDriver

class ProposalByKeyQuery<T : Any>(
    private val database: ProposalDatabase,
    val proposer_key: String,
    mapper: (SqlCursor) -> T
) : Query<T>(database.getProposalByKeyQueries, mapper) {

    /**
     * The driver must be an AndroidSqliteDriver or this cast throws.
     */
    override fun execute(): SqlCursor = (database.driver as AndroidSqliteDriver).executeQuery(
        1935759180,
        """
    |SELECT pd.request_id, pd.pairingTopic, pd.name, pd.description, pd.url, pd.icons, pd.relay_protocol, pd.relay_data, pd.proposer_key, pd.properties, pd.redirect
    |FROM ProposalDao pd
    |WHERE proposer_key = ?
    """.trimMargin(), 1) {
        // Binds the key to the single placeholder; SQLite parameter indices start at 1.
        bindString(1, proposer_key)
    }

    override fun toString(): String = "ProposalDao.sq:getProposalByKey"
}
