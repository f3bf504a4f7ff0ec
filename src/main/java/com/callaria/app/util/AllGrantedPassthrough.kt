/*
 * Identity function that returns the all-granted flag exactly as it was received.
 */
package com.callaria.app.util

object AllGrantedPassthrough : (Boolean) -> Boolean {
    override fun invoke(allGranted: Boolean): Boolean =
        allGranted
}
