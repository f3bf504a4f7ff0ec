/*
 * Backs a refund screen for one deposit. On creation it sets the refund title, requests the return
 * terms into terms, and installs a scroll listener that drives alpha. When the deposit has a
 * positive tradrIdx, it fetches the server's copy, merges some local fields into it, turns on
 * modifyMode and then loads coins. Otherwise it loads coins for the given deposit at once. Each
 * request reports to the shared loading state under its own id (9, 10 or 11), sends errors to
 * singleLiveEvent, and is registered with addDisposable.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.TermOf
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class DoAddressReturnMineViewModel(
    application: Application,
    data: RefundDeposit
) : BaseViewModel(application) {

    /**
     * Keeps the constructor's deposit for the whole lifetime, while refundDeposit may be swapped
     * for the server's copy.
     */
    val deposit: RefundDeposit = data

    val scrollListener = ObservableField<(Int, Int) -> Unit>()
    val alpha = ObservableFloat(1f)
    val refundDeposit = MutableLiveData(deposit) //인터넷에서 가져온 데이터

    val filePath1 = MutableLiveData("")
    val filePath2 = MutableLiveData("")
    val filePath3 = MutableLiveData("")
    val filePath4 = MutableLiveData("")
    val filePath5 = MutableLiveData("")

    val terms = MutableLiveData<TermOf>()

    val tagVisible = ObservableBoolean()
    val addressValid = ObservableBoolean()

    val coin = MutableLiveData<Coin>()
    /**
     * Stays false unless the fetch for an existing deposit succeeds.
     */
    val modifyMode = MutableLiveData(false)

    init {
        message.set(activity.getString(R.string.refund))

        ServerReplies.unwrap(
            networkThreadSingle(
                ApiServices.etcApi().getTerm(FConstant.TermType.RETURN_MINE.value),
                LoadingStateConsumer(loading, 10)
            )
        ).subscribe(
            {
                terms.value = it
            }, { singleLiveEvent.value = it }).let { addDisposable(it) }

        AppLog.debug(deposit)

        refundDeposit.value = deposit
        deposit.setEnabled()

        // 스크롤 위치에 따라 alpha 값을 변경
        scrollListener.set { scrollY, translationY ->
            if (scrollY != 0) {
                // Example: scrollY 200 and translationY -50 give 1 - 50/200 = 0.75; a zero scrollY
                // is skipped, so alpha is left unchanged.
                alpha.set(1f - (Math.abs(translationY).toFloat() / scrollY))
            }
        }

        // Zero or negative tradrIdx skips the fetch and modifyMode stays false.
        if (deposit.tradrIdx > 0) {
            ServerReplies.unwrap(
                networkThreadSingle(
                    ApiServices.apiV1().getDepositInfo(refundDeposit.value!!.tradrIdx),
                    LoadingStateConsumer(loading, 11)
                )
            ).subscribe(
                {
                    AppLog.debug(it)
                    refundDeposit.value = it
                    refundDeposit.value?.apply {
                        setEnabled()
                        // These four values come from the passed deposit and overwrite the ones in
                        // the server reply.
                        cidx = deposit.cidx
                        trVolume = deposit.trVolume
                        code = deposit.code
                        trackUrl = deposit.trackUrl

                        modifyMode.value = true

                        // Must run after cidx is copied above, because loadSubCoins reads cidx
                        // from refundDeposit.
                        loadSubCoins()
                    }

                }, { singleLiveEvent.value = it }).let { addDisposable(it) }
        } else {
            // coins정보 갖고오는 것.
            loadSubCoins()
        }
    }

    /**
     * 입금 건의 코인 정보 조회
     */
    fun loadSubCoins() {
        // refundDeposit starts with deposit, so the value is set here, and cidx comes from
        // whichever copy is current.
        ServerReplies.unwrap(
            networkThreadSingle(
                ApiServices.apiV1().getCoins(refundDeposit.value!!.cidx),
                LoadingStateConsumer(loading, 9)
            )
        ).subscribe({
            coin.value = it
        }, {
            singleLiveEvent.value = it
        }).let {
            addDisposable(it)
        }
    }
}
