/*
 * Hands out the next job scheduler id from a stored preference counter, storing its successor on
 * each call and clamping results to the range minId to maxId.
 */
package com.walletconnect

import java.util.concurrent.Callable

class NextJobSchedulerIdCallable(workDatabaseHolder: WorkDatabaseHolder, maxId: Int) :
    Callable<Int> {

    @JvmField
    val owner = workDatabaseHolder
    @JvmField
    val minId = 0
    @JvmField
    val maxId = maxId

    override fun call(): Int {
        val workDatabase = owner.workDatabase

        val value = workDatabase.preferenceDao()
            .getLongValue("next_job_scheduler_id")
        // With no stored value the counter starts at minId, which is 0.
        var nextId = if (value != null) value.toInt() else minId
        // The stored id wraps around to 0 after Int.MAX_VALUE.
        workDatabase.preferenceDao()
            .insertPreference(
                Preference(
                    "next_job_scheduler_id",
                    (if (nextId != Int.MAX_VALUE) nextId + 1 else 0).toLong()
                )
            )
        // Out-of-range ids restart at the minimum.
        if (minId > nextId || nextId > maxId) {
            // Example: maxId 100 and stored 150 return 0 and store 1, so the next call returns 1.
            nextId = minId
            workDatabase.preferenceDao()
                .insertPreference(
                    Preference(
                        "next_job_scheduler_id", (nextId + 1).toLong()
                    )
                )
        }
        return nextId
    }

}
