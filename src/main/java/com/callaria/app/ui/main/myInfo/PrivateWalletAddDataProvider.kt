/*
 * Supplies a wallet step's AuthenticationAddress: the parcelable under "_data" in the launching
 * intent, or a new one in ADD mode when that extra is missing.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.FConstant
import com.callaria.app.data.model.AuthenticationAddress

class PrivateWalletAddDataProvider (private val activity: WalletActivityBase) : () -> AuthenticationAddress {
    override fun invoke(): AuthenticationAddress {
        return activity.intent.getParcelableExtra("_data") ?: AuthenticationAddress(FConstant.OperationMode.ADD)
    }
}
