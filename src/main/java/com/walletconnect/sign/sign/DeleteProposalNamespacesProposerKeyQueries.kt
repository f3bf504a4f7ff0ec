/*
 * Returns optionalNamespacesQueries from the database's optional namespace DAO queries, with the
 * same body as DeleteOptionalNamespacesByTopicQueries.
 */
package com.walletconnect.sign.sign

import com.walletconnect.OptionalNamespaceDaoQueriesImpl

internal class DeleteProposalNamespacesProposerKeyQueries(
    private val optionalNamespaceDaoQueries: OptionalNamespaceDaoQueriesImpl,
) : Function0<Any?> {
    override fun invoke(): Any? = optionalNamespaceDaoQueries.database.optionalNamespaceDaoQueries.optionalNamespacesQueries
}
