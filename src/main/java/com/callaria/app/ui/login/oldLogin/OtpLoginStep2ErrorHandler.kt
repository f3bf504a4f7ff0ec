/*
 * Casts every error to FException, which throws ClassCastException for any other type, and copies
 * the message to viewModel.n only for code "4052".
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.FException
import com.walletconnect.OtpCertifyViewModel

class OtpLoginStep2ErrorHandler (private val viewModel: OtpCertifyViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable as FException
        if ("4052" == throwable.code) viewModel.n.setValue(
            throwable.message
        )
    }
}
