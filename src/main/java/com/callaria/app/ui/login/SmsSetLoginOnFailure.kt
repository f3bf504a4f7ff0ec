/*
 * Accepts any throwable, null included, and does nothing with it.
 */
package com.callaria.app.ui.login

internal object SmsSetLoginOnFailure : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {}
}
