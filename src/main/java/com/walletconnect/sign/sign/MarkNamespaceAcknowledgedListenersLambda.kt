/*
 * Combines getTempNamespacesByRequestId and isUpdateNamespaceRequestValid from
 * tempNamespaceDaoQueries into one list, looked up afresh each time it is invoked.
 */
package com.walletconnect.sign.sign

import com.walletconnect.TempNamespaceDaoQueries2

class MarkNamespaceAcknowledgedListenersLambda(
    private val queries: TempNamespaceDaoQueries2,
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        val daoQueries = queries.database.tempNamespaceDaoQueries
        return daoQueries.getTempNamespacesByRequestId + daoQueries.isUpdateNamespaceRequestValid
    }
}
