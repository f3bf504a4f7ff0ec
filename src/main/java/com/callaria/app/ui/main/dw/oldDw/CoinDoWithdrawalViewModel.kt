/*
 * Holds the state of a coin withdrawal form and loads what it needs from the server. On creation
 * it sets the screen message, works out whether a tag is required, and fetches the withdrawal
 * terms. checkPolicy and getAddress pass their results to the callback objects they are given.
 * selectSubCoin sets the fee, then calculateMaxAmount combines it with walletData and
 * withdrawalLimit, so all three should be set before the maximum means anything.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.SubCoin
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.model.WithdrawalLimit
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.TermOf
import io.reactivex.Single
import com.callaria.app.data.FResponse
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ObservableString
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.AmountFormat
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.Collections

class CoinDoWithdrawalViewModel(application: Application, val coin: Coin) : BaseViewModel(application) {

    val isLoading = ObservableBoolean()
    val tagRequired = ObservableBoolean()

    val isChecked = ObservableBoolean()

    val policyAgreed = MutableLiveData(false)

    val isSubCoinSelected = ObservableBoolean()

    val isAddressRegistered = ObservableBoolean()

    /**
     * Maximum after the fee, from calculateMaxAmount; unlike maxAmountText it is not clamped and
     * can be negative.
     */
    var amountValue: BigDecimal = BigDecimal.ZERO

    /**
     * Fee of the coin or of the chosen sub coin; stays zero until selectSubCoin runs.
     */
    var outFee: BigDecimal = BigDecimal.ZERO

    val maxAmountText = MutableLiveData("0")
    val feeText = MutableLiveData("0")
    val addressText = MutableLiveData("")
    val minAmountText = MutableLiveData("0")
    val walletData = MutableLiveData<Wallet>()
    val selectedSubCoinName = ObservableField<String>("")
    val tagText = MutableLiveData("")
    val memoText = MutableLiveData("")
    val withdrawalLimit = MutableLiveData<WithdrawalLimit>()

    val errorText = MutableLiveData<Coin>()

    val subCoins = ObservableArrayList<Vasp>()

    val selectedAddress = MutableLiveData<Vasp>(null)

    /**
     * Position of the chosen sub coin in the coin's subCoins; stays -1 until selectSubCoin runs
     * for a coin that has sub coins.
     */
    var selectedIndex = -1

    var decimalPlaces = 8

    val termsData = MutableLiveData(false)

    /** The typed amount is within balance and minimum (WithdrawalTextWatcher); the form's submit follows it. */
    val submitEnabled = ObservableString<Boolean>(false)

    /** The typed address and amount (two-way from the form) and the withdrawal terms. */
    val walletAddress = MutableLiveData("")
    val withdrawalAmount = MutableLiveData("")
    val termOf = MutableLiveData<TermOf>()
    val authenticationAddress = AuthenticationAddress(FConstant.OperationMode.SELECT)
    private val termsText = MutableLiveData<String>()

    init {

        message.set(activity.getString(R.string.coin_do_withdrawal2, coin.names, 1))

        // Only the exact values "Y" or "true" require a tag; null, empty or any other value, such
        // as "y", leave it false.
        tagRequired.set(!coin.tagYn.isNullOrEmpty() && (coin.tagYn == "Y" || coin.tagYn == "true"))

        getTerms()
    }

    private fun getTerms() {

        // The unwrapped reply goes to GetTermsCallback with termOf first, then its content fills
        // termsText (getTermTitle); any error is posted to singleLiveEvent instead.
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.etcApi().getTerm(FConstant.TermType.DO_WITHDRAWAL.code), null))
                .doOnSuccess(GetTermsCallback(termOf))
                .subscribe(Consumer { res -> termsText.setValue(res.data.content) },
                        Consumer { throwable -> singleLiveEvent.setValue(throwable) }))
    }

    fun checkPolicy(step2: () -> Unit) {

        // step2 is handed to DispatchConsumer with this view model, so that class decides whether
        // and when it runs.
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().isPolicyChange(), LoadingStateConsumer(loading, 6)))
                .subscribe(DispatchConsumer(this, step2, 0), Consumer {
                    singleLiveEvent.setValue(it)
                }))

    }

    /**
     * The coin found by seToken feeds GetAddressCoinCallback; only results passing
     * NON_EMPTY_FILTER reach GetAddressRefreshCallback.
     */
    fun getAddress(seToken: String) {

        // The network's platform coin (by its token, e.g. ETH) and the private wallets registered for it.
        addDisposable(CoinRepository.getInstance(activity).getCoinByCode(seToken)
                .flatMap { ServerReplies.unwrap(GetAddressCoinCallback(this)(it) as Single<FResponse<List<AuthenticationAddress>>>) }
                .filter(GetAddressRefreshNonEmptyFilter.NON_EMPTY_FILTER)
                .subscribe(GetAddressRefreshCallback(this), GetAddressIgnoreError.IGNORE_ERROR))

    }

    fun calculateMaxAmount() {
        // A missing wallet or limit counts as 0.0, which drives the minimum to zero; e.g.
        // available 5, once 3, day 10 gives 3.0.
        val maxTmp = Collections.min(listOf(
                walletData.value?.available?.toDouble() ?: 0.0,
                withdrawalLimit.value?.limit?.once?.toDouble() ?: 0.0,
                withdrawalLimit.value?.limit?.day?.toDouble() ?: 0.0
        ))

        // Going through the double's string form keeps the short decimal "3.0" rather than its
        // binary expansion; with a fee of 0.5 the example gives 2.5.
        amountValue = BigDecimal(maxTmp.toString()).subtract(outFee)

        // A fee larger than the cap would go negative, so the shown maximum is clamped to
        // zero.
        maxAmountText.setValue(AmountFormat.formatAvailable(if (amountValue < BigDecimal.ZERO) BigDecimal.ZERO else amountValue, decimalPlaces))
    }

    /**
     * index must lie within data.subCoins, or the lookup throws.
     */
    fun selectSubCoin(data: Coin, index: Int) {

        if (data.subCoins.isNullOrEmpty()) {
            outFee = data.outFee
        } else {
            selectedIndex = index
            data.subCoins[index].let {
                outFee = it.outFee
            }
        }

        AppLog.debug(outFee)
        feeText.setValue(AmountFormat.format(outFee, -1))

        walletData.value?.let {
            // Setting walletData to its own value notifies its observers again; with no wallet
            // loaded, the maximum is not recomputed.
            walletData.setValue(it)
            calculateMaxAmount()
        }
    }

    // The form's binding (activity_coin_do_withdrawal) reads these: the typed address, tag and
    // amount (two-way), the terms, and the flags under its names.
    fun getAddress() = tagText
    fun getTermTitle() = termsText
    fun getVasp() = selectedAddress
    fun getCoinDetail() = errorText
    fun getSwitched() = policyAgreed
    fun getWalletName() = selectedSubCoinName
    fun getNetworkName() = feeText
    fun getWithdrawalNotice() = maxAmountText
    /**
     * getShowTooltip and getNetworkMode both expose isLoading, so both follow one flag.
     */
    fun getShowTooltip() = isLoading
    fun getNetworkMode() = isLoading
    fun getArrivalEnabled() = isChecked
    fun getShowAddressLabel() = isAddressRegistered
    fun getFeeLabelEnabled() = isSubCoinSelected
}
