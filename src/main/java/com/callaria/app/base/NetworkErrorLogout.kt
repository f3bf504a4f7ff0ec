/*
 * Prints the stack trace of any FException and calls logout when its code is the string "401";
 * other throwables are ignored.
 */
package com.callaria.app.base

import com.callaria.app.data.FException

class NetworkErrorLogout(private val viewModel: BaseViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        if (it is FException) {
            it.printStackTrace()
            if (it.code == "401") {
                viewModel.logout()
            }
        }
    }
}
