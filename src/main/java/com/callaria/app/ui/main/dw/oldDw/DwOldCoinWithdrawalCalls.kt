package com.callaria.app.ui.main.dw.oldDw

import androidx.databinding.ObservableArrayList
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.TermOf
import com.callaria.app.data.model.Vasp
import com.walletconnect.ViewAction
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.Single
import io.reactivex.functions.Consumer

// The old coin withdrawal's requests that its screen calls on CoinDoWithdrawalViewModel; each runs
// through the view model's own helper classes (GetData*, GetTravelVasps*, CheckAddress*,
// CheckTravelPrice*, GetAddress*).

/** The withdrawal terms' text: the first term's content. */
val TermOf.data: TermOf.Terms get() = contents?.terms?.firstOrNull() ?: TermOf.Terms(name, "")

/** The coin's withdrawal limit, then the coin itself (fee, networks, wallet); see GetDataOnDataFunction. */
@Suppress("UNCHECKED_CAST")
fun CoinDoWithdrawalViewModel.getData() {
    addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().withdrawalLimit(coin.id), null))
        .doOnSubscribe(GetDataLoadingCallback(this))
        .doOnSuccess(GetDataLimitCallback(this))
        .flatMap { ServerReplies.unwrap(GetDataCoinsMapper(this)(Unit) as Single<FResponse<Coin>>) }
        .doFinally(ViewAction(this, 2))
        .subscribe(GetDataOnDataFunction(this), GetDataPrintError.PRINT_ERROR))
}

/** The exchanges a withdrawal may go to (travel rule), into subCoins. */
@Suppress("UNCHECKED_CAST")
fun CoinDoWithdrawalViewModel.getTravelVasps() {
    addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getTravelVasps(), LoadingStateConsumer(loading, 12)))
        .subscribe(Consumer { GetTravelVaspsAddAllCallback(subCoins as ObservableArrayList<Any>)(it) }, Consumer { GetTravelVaspsPrintError()(it) }))
}

/** Checks the typed address (and tag, both bound from the form) for the chosen exchange; see CheckAddressCallback. */
fun CoinDoWithdrawalViewModel.checkAddress() {
    val address = walletAddress.value.orEmpty().trim()
    val tag = if (tagRequired.get()) tagText.value.orEmpty().trim() else ""
    addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().checkAddress(coin.id, address, tag, selectedAddress.value?.vaspId ?: ""), LoadingStateConsumer(loading, 5)))
        .subscribe(CheckAddressCallback(this), CheckAddressErrorCallback(singleLiveEvent)))
}

@Suppress("UNCHECKED_CAST")
/** The travel-rule price check of the amount for the chosen exchange, then the policy checks and step 2. */
fun CoinDoWithdrawalViewModel.checkTravelPrice(step2: () -> Unit) {
    val selected = selectedAddress.value ?: return
    val body = Vasp(vaspId = selected.vaspId, vaspType = selected.vaspType).apply {
        ciCode = coin.code
        amount = addressText.value
    }
    addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().checkTravelPrice(body), LoadingStateConsumer(loading, 8)))
        .flatMap { CheckTravelPriceVaspCallback(this)(it) as Single<Any> }
        .subscribe(Consumer { CheckTravelPriceNextCallback(this, step2)(it.toString()) }, CheckTravelPriceErrorCallback(singleLiveEvent)))
}

/** The private wallets registered for the coin's platform (by platform coin id). */
@Suppress("UNCHECKED_CAST")
fun CoinDoWithdrawalViewModel.getAddress(platformId: Int) {
    addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getCoins(platformId), null))
        .flatMap { ServerReplies.unwrap(GetAddressCoinCallback(this)(it) as Single<FResponse<List<AuthenticationAddress>>>) }
        .filter(GetAddressNonEmptyFilter.NON_EMPTY_FILTER)
        .subscribe(GetAddressSuccessCallback(this), GetAddressIgnoreError.IGNORE_ERROR))
}
