/*
 * Empty error consumer: any failure passed to it is dropped.
 */
package com.callaria.app.ui.login.oldLogin

object OtpSetLoginErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
        }
    }
