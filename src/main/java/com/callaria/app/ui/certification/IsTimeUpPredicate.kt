/*
 * Predicate that is true only when the tick value equals times exactly.
 */
package com.callaria.app.ui.certification

internal class IsTimeUpPredicate(private val times: Long) : (Long) -> Boolean {

    override fun invoke(aLong: Long): Boolean {
        return aLong == times
    }
}
