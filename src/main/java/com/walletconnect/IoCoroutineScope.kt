/*
 * Holds one shared coroutine scope that runs on the IO dispatcher, under a supervisor job so a
 * failed child leaves its siblings running.
 */
package com.walletconnect

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IoCoroutineScope
{
    val supervisorJob: CompletableJob = SupervisorJob()
    val ioScope = CoroutineScope(supervisorJob + Dispatchers.IO)
}
