/*
 * Flowable transformer that debounces: an item is emitted only after timeoutMillis pass with no
 * newer item, timed on the given scheduler.
 */
package com.walletconnect

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

class ThrottleTransformer<T>(
    val timeoutMillis: Long,
    val scheduler: Scheduler
) : FlowableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Flowable<T> {
        // A zero timeout turns throttling off and returns upstream unchanged.
        return if (timeoutMillis == 0L) upstream else upstream.throttleWithTimeout(
            timeoutMillis,
            TimeUnit.MILLISECONDS,
            scheduler
        )
    }
}
