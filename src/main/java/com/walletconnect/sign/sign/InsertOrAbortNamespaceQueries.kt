/*
 * Returns isUpdateNamespaceRequestValidQueries followed by getNamespacesQueries, joined with plus
 * into one list, from the namespace DAO queries.
 */
package com.walletconnect.sign.sign

import com.walletconnect.NamespaceDaoQueriesImpl

internal class InsertOrAbortNamespaceQueries(
    private val namespaceDaoQueries: NamespaceDaoQueriesImpl,
) : Function0<List<*>> {
    override fun invoke(): List<*> = with(namespaceDaoQueries.database.namespaceDaoQueries) { isUpdateNamespaceRequestValidQueries + getNamespacesQueries }
}
