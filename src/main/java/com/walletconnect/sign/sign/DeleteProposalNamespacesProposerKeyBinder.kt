/*
 * Binds the proposer key string to parameter index 1 of an SQL statement when invoked.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class DeleteProposalNamespacesProposerKeyBinder(
    private val proposerKey: String,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(p1: SqlStatementBinder) {
        p1.bindString(1, proposerKey)
    }
}
