/*
 * Error handler for the push-key request; it drops the error.
 */
package com.callaria.app.ui.login.oldLogin

val LoginViewModelOnData4: (Throwable) -> Unit = {
}
