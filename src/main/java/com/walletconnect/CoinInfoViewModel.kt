package com.walletconnect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.CoinInfo

/**
 * The view model of the order screen's coin info tab, the screen state its binding
 * (fragment_order_coin_info, CoinInfoBinding) reads: m the coin's info from the server (the
 * binding's live-data slot `notices`), `isEmpty` whether it has a name.
 */
class CoinInfoViewModel(application: Application) : SwitchViewModel(application) {
    @Suppress("UNCHECKED_CAST")
    val m: MutableLiveData<CoinInfo?> get() = notices as MutableLiveData<CoinInfo?>

    init {
        // no coin info until the first load (the binding reads the value as a CoinInfo)
        notices.value = null
    }
}
