/*
 * Stores each received MeanToken in the ObservableField whose requestCode complete_ later sends.
 */
package com.callaria.app.ui.main.dw

import androidx.databinding.ObservableField
import com.callaria.app.data.model.MeanToken

class CoinDoWithdrawalOtpViewModelGetSmsValidators2(val receiver: ObservableField<MeanToken>) : (MeanToken) -> Unit {

    override fun invoke(it: MeanToken) {
        receiver.set(it)
    }
}
