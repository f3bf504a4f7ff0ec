/*
 * Returns true only at tick 180, where SmsTimeStartTickHandler's display reaches 00:00.
 */
package com.callaria.app.ui.login.oldLogin

class SmsTimeStartFilter : (Long) -> Boolean {
    // countdown length in seconds
    private val threeMinutes = 180

    override fun invoke(aLong: Long): Boolean {
        return aLong == threeMinutes.toLong()
    }
}
