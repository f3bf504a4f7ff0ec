/*
 * Tracks one level of a nested SQLDelight transaction. Only the level with no enclosing
 * transaction commits or ends the SQLite transaction, and every level hands the driver's current
 * transaction back to its enclosing one.
 */
package com.walletconnect

import com.squareup.sqldelight.android.AndroidSqliteDriver

class Transaction(val database: AndroidSqliteDriver, val enclosing: Transaction?) {
    var successful: Boolean = false
    val threadId: Long = Thread.currentThread().id

    val afterCommitHooks = ArrayList<() -> Unit>()
    val rollbackHooks = ArrayList<() -> Unit>()
    val queryResults = LinkedHashMap<Any, Any>()

    var active = true

    fun endTransaction() {
        val currentThreadId = Thread.currentThread().id
        // threadId is captured at construction, so endTransaction must run on the thread that
        // created the object.
        check(threadId == currentThreadId) {
            """Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used
only within the transaction lambda scope."""
        }
        // Committing requires both successful and active to be true.
        val successfulTransactions = successful && active
        // Only the outermost transaction finishes the database transaction
        if (enclosing == null) {
            if (successfulTransactions) {
                database.database.setTransactionSuccessful()
            }
            database.database.endTransaction()
        }
        database.transactions.set(enclosing)
    }
}
