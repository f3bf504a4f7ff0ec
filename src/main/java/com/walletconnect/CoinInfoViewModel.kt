package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.data.model.CoinInfo

/**
 * The view model of the order screen's coin info tab, the screen state its binding
 * (fragment_order_coin_info, CoinInfoBinding) reads: m the coin's info from the server (the
 * binding's live-data slot `notices`), n whether it has a name (the binding's `isEmpty` slot).
 */
class CoinInfoViewModel(application: Application) : SwitchViewModel(application) {
    @Suppress("UNCHECKED_CAST")
    val m: j42<CoinInfo?> get() = notices as j42<CoinInfo?>
    val n: ObservableBoolean get() = isEmpty

    init {
        // no coin info until the first load (the binding reads the value as a CoinInfo)
        notices.value = null
    }
}
