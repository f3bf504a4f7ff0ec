package com.callaria.app.ui.main

import android.os.Bundle
import androidx.databinding.ObservableList
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.repository.MarketRepository
import java.math.BigDecimal

// What the screens share: the io/main threading of a flowable, the wallets held and a wallet's
// coin and won rate, the list callbacks of the app's lists and a page's symbol.

/** Runs the flowable on the io thread and delivers on the main thread. */
internal fun <T> io.reactivex.Flowable<T>.networkThreadFlowable(viewModel: BaseViewModel): io.reactivex.Flowable<T> =
    subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

/** The wallets held (set: stored and published, setWallets). */
internal var MarketRepository.wallets: List<com.callaria.app.data.model.Wallet>
    get() = walletMap.values.toList()
    set(value) = setWallets(value)

/** The wallet's coin (its code, name and order come from it). */
internal var com.callaria.app.data.model.Wallet.coin: com.callaria.app.data.model.Coin?
    get() = null
    set(value) {
        if (value != null) setCoin(value)
    }

/** The won rate of a coin traded in USDT (sets the wallet's won value). */
internal var com.callaria.app.data.model.Wallet.krwForUSDT: BigDecimal
    get() = krw
    set(value) {
        setKrwForUSDT(value)
    }

/** A list callback of the app's lists (ListChangeDispatcher) on a list of any element type. */
@Suppress("UNCHECKED_CAST")
internal fun <T> ObservableList<T>.addOnListChangedCallback(callback: com.walletconnect.ObservableListCallback) =
    addOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<T>>)

@Suppress("UNCHECKED_CAST")
internal fun <T> ObservableList<T>.removeOnListChangedCallback(callback: com.walletconnect.ObservableListCallback) =
    removeOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<T>>)

/** A page's symbol (its "_data" argument). */
internal fun com.walletconnect.DataExtra.fromArguments(arguments: Bundle): String? = arguments.getString("_data")
