/*
 * Concatenates getTempNamespacesByRequestId and isUpdateNamespaceRequestValid from the database's
 * tempNamespaceDaoQueries into one list, looking both up again on every invoke.
 */
package com.walletconnect.sign.sign

import com.walletconnect.TempNamespaceDaoQueries2

class DeleteTempNamespacesByRequestIdListenersLambda(
    private val queries: TempNamespaceDaoQueries2,
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        val daoQueries = queries.database.tempNamespaceDaoQueries
        return daoQueries.getTempNamespacesByRequestId + daoQueries.isUpdateNamespaceRequestValid
    }
}
