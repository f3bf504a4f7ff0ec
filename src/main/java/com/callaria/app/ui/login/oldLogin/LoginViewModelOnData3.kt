/*
 * Success handler for the push-key request; it ignores the response.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.FResponse

val LoginViewModelOnData3: (FResponse<Any>) -> Unit = {
}
