package com.callaria.app.ui.certification

/** Checks whether the timer has reached the total seconds (i.e., timer is finishing). */
class TimerFinishChecker(
    private val totalSeconds: Long
) : (Long) -> Boolean {
    /**
     * Exact equality, so only the tick where elapsed equals the total returns true.
     */
    override fun invoke(elapsed: Long): Boolean = elapsed == totalSeconds
}
