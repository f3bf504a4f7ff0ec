package com.walletconnect

import androidx.work.impl.WorkDatabase

// `kind` picks a variant; every variant only keeps the database.
class WorkDatabaseHolder(
    val workDatabase: WorkDatabase,
    kind: Int
)
