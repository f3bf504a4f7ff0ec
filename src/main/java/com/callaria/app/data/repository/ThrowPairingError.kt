/*
 * Rethrows a Core error's throwable, so the callback that receives the error throws.
 */
package com.callaria.app.data.repository

import com.walletconnect.android.Core

object ThrowPairingError : (Core.Model.Error) -> Unit {
    override fun invoke(error: Core.Model.Error) {
        throw error.throwable
    }
}
