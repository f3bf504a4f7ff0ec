/*
 * Prints FException stack traces and calls logout for code "401"; any other throwable passes
 * without effect.
 */
package com.callaria.app.base

import com.callaria.app.data.FException

class NetworkErrorLogoutAlt(private val viewModel: BaseViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        if (it is FException) {
            it.printStackTrace()
            if (it.code == "401") {
                viewModel.logout()
            }
        }
    }
}
