/*
 * Returns true only when the value equals 180; 179 gives false.
 */
package com.callaria.app.ui.login

internal class SmsTimeStartFinished : (Long) -> Boolean {
    override fun invoke(aLong: Long): Boolean {
        return 180L == aLong
    }
}
