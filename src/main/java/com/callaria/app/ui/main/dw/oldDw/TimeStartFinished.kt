/*
 * Ends the SMS countdown at tick 180; takeUntil still passes that tick on, so the last value shown
 * is 00:00.
 */
package com.callaria.app.ui.main.dw.oldDw

import io.reactivex.functions.Predicate

class TimeStartFinished internal constructor() : Predicate<Long> {
    override fun test(tick: Long): Boolean {
        return tick == THREE_MINUTES
    }

    companion object {
        private const val THREE_MINUTES: Long = 180
    }
}
