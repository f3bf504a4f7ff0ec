/*
 * Returns optionalNamespacesQueries from the database's optional namespace DAO queries, typed as
 * Any? rather than as a list.
 */
package com.walletconnect.sign.sign

import com.walletconnect.OptionalNamespaceDaoQueriesImpl

internal class InsertOrAbortOptionalNamespaceQueries(
    private val optionalNamespaceDaoQueries: OptionalNamespaceDaoQueriesImpl,
) : Function0<Any?> {
    override fun invoke(): Any? = optionalNamespaceDaoQueries.database.optionalNamespaceDaoQueries.optionalNamespacesQueries
}
