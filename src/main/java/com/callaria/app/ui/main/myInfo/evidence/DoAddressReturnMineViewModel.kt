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
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.mi
import com.walletconnect.ru

class DoAddressReturnMineViewModel(
    application: Application,
    data: RefundDeposit
) : BaseViewModel(application) {

    val refundDeposit: RefundDeposit = data

    val scrollListener = ObservableField<(Int, Int) -> Unit>()
    /**
     * Set to 1 - |translationY| / scrollY; e.g. translationY -50 with scrollY 200 gives 0.75.
     */
    val alpha = ObservableFloat(1f)
    val depositData = j42(refundDeposit) //인터넷에서 가져온 데이터

    val addressText = j42("")
    val reasonText = j42("")
    val noteText = j42("")
    val contactText = j42("")
    val amountText = j42("")

    val terms = j42<TermOf>()

    val showProgress = ObservableBoolean()
    val showContent = ObservableBoolean()

    val subCoins = j42<Coin>()
    val depositLoaded = j42(false)

    init {
        message.set(activity.getString(R.string.refund))

        c0.g(
            networkThreadSingle(
                mi.g().getTerm(FConstant.TermType.RETURN_MINE.value),
                ru(loading, 10)
            )
        ).subscribe(
            {
                terms.value = it
            }, { singleLiveEvent.value = it }).let { addDisposable(it) }

        h2.r(refundDeposit)

        // The passed-in deposit is shown until the server response replaces it.
        depositData.value = refundDeposit
        refundDeposit.setEnabled()

        // 스크롤 위치에 따라 alpha 값을 변경
        scrollListener.set { scrollY, translationY ->
            alpha.set(1f - (Math.abs(translationY).toFloat() / scrollY))
        }

        // With tradrIdx of zero or less, no deposit lookup is made and coins load from the
        // passed-in deposit.
        if (refundDeposit.tradrIdx > 0) {
            c0.g(
                networkThreadSingle(
                    mi.b().getDepositInfo(depositData.value!!.tradrIdx),
                    ru(loading, 11)
                )
            ).subscribe(
                {
                    h2.r(it)
                    depositData.value = it
                    depositData.value?.apply {
                        setEnabled()
                        // These fields are copied from the passed-in deposit over the server
                        // response, so they keep the caller's values.
                        cidx = refundDeposit.cidx
                        trVolume = refundDeposit.trVolume
                        code = refundDeposit.code
                        trackUrl = refundDeposit.trackUrl

                        // Becomes true only after the server deposit has been merged.
                        depositLoaded.value = true

                        // Must run after cidx is copied above, because loadSubCoins reads cidx
                        // from depositData.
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
        c0.g(
            networkThreadSingle(
                mi.b().getCoins(depositData.value!!.cidx),
                ru(loading, 9)
            )
        ).subscribe({
            subCoins.value = it
        }, {
            singleLiveEvent.value = it
        }).let {
            addDisposable(it)
        }
    }
}
