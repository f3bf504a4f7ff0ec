/*
 * Backs the deposit screen for one coin. Construction sets the screen message, decides from
 * coin.tagYn whether a tag is required, and requests the deposit terms into termsText.
 * createAddress asks the server to create a wallet for the coin with a network name from
 * chooseNetwork. loadWallet fetches the existing wallet, and both hand their results to handler
 * objects that hold this view model. chooseNetwork reads coinLiveData, so it must hold the coin
 * before a wallet is created for a coin with sub-coins; otherwise an empty network is sent.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.TermOf
import com.callaria.app.data.model.Wallet
import com.walletconnect.ServerReplies
import androidx.lifecycle.MutableLiveData
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ApiServices
import com.walletconnect.FunctionOrPolicyCheck
import com.walletconnect.LoadingStateConsumer

class CoinDoDepositViewModel(application: Application, val coin: Coin) : BaseViewModel(application) {

    val tagRequired = ObservableBoolean(false)
    val processing = ObservableBoolean(false)
    val busy = ObservableBoolean(false)
    val enabled3 = ObservableBoolean(true)
    val addressVisible = ObservableBoolean(false)
    /** The binding's name of the deposit hint flag (enabled3). */
    val depositHintFlag get() = enabled3

    val addressText = MutableLiveData<Wallet>()
    val tagText = MutableLiveData("")
    val memoText = MutableLiveData("")

    val coinLiveData = MutableLiveData<Coin>()
    val termsText = MutableLiveData<TermOf>()

    init {
        message.set(activity.getString(R.string.coin_do_deposit, coin.code))
        // True only for "Y" or "true"; a null tagYn, "N" or "" gives false.
        tagRequired.set(coin.tagYn?.run { isNotEmpty() && (this == "Y" || this == "true") } ?: false)
        // This request passes null where the other requests pass a LoadingStateConsumer; the
        // result goes to termsText and errors to the handler given singleLiveEvent.
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.etcApi().getTerm(FConstant.TermType.DO_DEPOSIT.value), null))
                .subscribe(KotlinFunctionConsumer(4, TermsValueSetter(termsText)), KotlinFunctionConsumer(5, TermsErrorSetter(singleLiveEvent))))
    }

    fun createAddress(reset: Boolean) {
        if (reset) {
            // With reset, chooseNetwork(true) picks the network, so a coin with sub-coins sends
            // "ETH", and the reply goes straight to the success and failure handlers.
            addDisposable(networkThreadSingle(ApiServices.apiV1().createWallet(coin.id, chooseNetwork(reset)), LoadingStateConsumer(loading, 0))
                    .subscribe(KotlinFunctionConsumer(0, CreateAddressSuccess(this)), KotlinFunctionConsumer(1, CreateAddressFailure(this))))
        } else {
            // Without reset, the wallet is still created with chooseNetwork(true), and the result
            // passes through CreateWalletRequest before the done or error handlers.
            addDisposable(networkThreadSingle(ApiServices.apiV1().createWallet(coin.id, chooseNetwork(true)), LoadingStateConsumer(loading, 1))
                    .flatMap(FunctionOrPolicyCheck(CreateWalletRequest(this, reset), 0))
                    .subscribe(KotlinFunctionConsumer(2, CreateAddressRetrySuccess(this)), KotlinFunctionConsumer(3, CreateAddressRetryFailure(this))))
        }
    }

    // Coins with sub-coins need a network name; other coins send an empty one.
    fun chooseNetwork(reset: Boolean): String {
        // An unset coinLiveData also yields "" through the elvis, the same as a coin without
        // sub-coins.
        return coinLiveData.value?.run {
            if (subCoins.isNotEmpty()) {
                // Example: a coin with two sub-coins gives "ETH" for reset true and "TRX" for
                // reset false.
                if (reset) {
                    "ETH"
                } else {
                    "TRX"
                }
            } else {
                null
            }
        } ?: ""
    }

    fun loadWallet() {
        // The wallet for this coin goes through StoreWallet before WalletAddressHandler sees it.
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getWallet(coin.id), LoadingStateConsumer(loading, 3)))
                .map(FunctionOrPolicyCheck(StoreWallet(this), 1))
                .subscribe(KotlinFunctionConsumer(8, WalletAddressHandler(this)), KotlinFunctionConsumer(9, PrintWalletError)))
    }
}
