/*
 * Returns isUpdateNamespaceRequestValidQueries followed by getNamespacesQueries from the namespace
 * DAO queries, joined with plus into one list.
 */
package com.walletconnect.sign.sign

import com.walletconnect.NamespaceDaoQueriesImpl

internal class DeleteNamespacesByTopicQueries(
    private val namespaceDaoQueries: NamespaceDaoQueriesImpl,
) : Function0<List<*>> {
    override fun invoke(): List<*> = with(namespaceDaoQueries.database.namespaceDaoQueries) { isUpdateNamespaceRequestValidQueries + getNamespacesQueries }
}
