package com.callaria.app.ui.main.dw.oldDw

import android.app.Application
import android.text.TextUtils
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.KrwDeposit
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.functions.Consumer

class KrwDoDepositViewModel(application: Application, val coin: Coin) : BaseViewModel(application) {

    val depositText = MutableLiveData<Any>()
    private val myInfo: MyInfo

    init {
        message.set(activity.getString(R.string.coin_do_deposit, coin.code))

        val myRepository = MyRepository.getInstance()
        myInfo = myRepository.myInfo
    }

    fun send(krwInputAmount: String) {

        // Only input made entirely of digits is sent. Any other input does nothing and shows no
        // error.
        if (TextUtils.isDigitsOnly(krwInputAmount)) {

            // The holder and account number come from the MyInfo read once at construction.
            val krwDeposit = KrwDeposit().apply {
                this.description1 = myInfo.accounts.deposit.holder
                this.remittanceAmount = Integer.parseInt(krwInputAmount)
                this.accountNumber = myInfo.accounts.deposit.accountNumber
            }

            // The request body is a JSON array, even though it holds a single deposit.
            val depositList = arrayListOf(krwDeposit)

            AppLog.debug(FConstant.gson.toJson(depositList))
            addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().depositKRW(FConstant.gson.toJson(depositList)), LoadingStateConsumer(loading, 13)))
                    .subscribe(Consumer {
                        KrwDoDepositViewModelSend2(this).invoke(it)
                    }, Consumer { singleLiveEvent.setValue(it) }))

        }

    }

    // The names its binding (KrwDepositBinding) reads: the account holder's info and the send
    // button (the amount check of the screen's text watcher).
    fun getMyInfo(): MyInfo = myInfo
    fun getSubmitEnabled() = pending

    /** Set by a deposit request's answer (KrwDoDepositViewModelSend2): 1 = accepted; the screen's completion message follows it. */
    val sendEnabled get() = liveData

    /** Loads the KRW coin for the screen (depositText). */
    fun getData() {
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getCoins(coin.id), LoadingStateConsumer(loading, 11)))
                .subscribe(Consumer { KrwDoDepositViewModelGetData2(this).invoke(it) }, Consumer { singleLiveEvent.value = it }))
    }

    /**
     * A deposit request is sent only when no earlier one is still waiting ("R"); otherwise the
     * screen gets the deposit_krw_fail message.
     */
    fun check(amount: String) {
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().depositKRWList(), LoadingStateConsumer(loading, 12)))
                .subscribe(Consumer { KrwDoDepositViewModelCheck2(this, amount).invoke(it) }, Consumer { KrwDoDepositViewModelCheck3(errorEvent).invoke(it) }))
    }
}
