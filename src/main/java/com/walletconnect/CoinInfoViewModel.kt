package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.CoinInfo

/**
 * The view model of the order screen's coin info tab (q50): m the coin's info from the server, n
 * whether it has a name (the homepage row shows then).
 */
class CoinInfoViewModel(application: Application) : BaseViewModel(application) {
    val m = MutableLiveData<CoinInfo>()
    val n = ObservableBoolean(false)
}
