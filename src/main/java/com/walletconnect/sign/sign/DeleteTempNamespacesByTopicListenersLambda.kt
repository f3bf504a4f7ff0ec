/*
 * Returns the same combined list as the request-id variant: getTempNamespacesByRequestId plus
 * isUpdateNamespaceRequestValid, read from tempNamespaceDaoQueries on each call.
 */
package com.walletconnect.sign.sign

import com.walletconnect.TempNamespaceDaoQueries2

class DeleteTempNamespacesByTopicListenersLambda(
    private val queries: TempNamespaceDaoQueries2,
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        val daoQueries = queries.database.tempNamespaceDaoQueries
        return daoQueries.getTempNamespacesByRequestId + daoQueries.isUpdateNamespaceRequestValid
    }
}
