/*
 * Yields getTempNamespacesByRequestId followed by isUpdateNamespaceRequestValid from
 * tempNamespaceDaoQueries as one list, rebuilt on every invoke.
 */
package com.walletconnect.sign.sign

import com.walletconnect.TempNamespaceDaoQueries2

class InsertOrAbortNamespaceListenersLambda(
    private val queries: TempNamespaceDaoQueries2,
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        val daoQueries = queries.database.tempNamespaceDaoQueries
        return daoQueries.getTempNamespacesByRequestId + daoQueries.isUpdateNamespaceRequestValid
    }
}
