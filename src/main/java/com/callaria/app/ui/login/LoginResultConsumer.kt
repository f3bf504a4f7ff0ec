package com.callaria.app.ui.login

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.bw1
import com.walletconnect.h2
import com.walletconnect.jp2
import com.walletconnect.vr2
import com.walletconnect.wr2
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The owner must be a bw1 for types 0 and 1 and an SMSNewViewModel otherwise, or the cast throws.
 */
class LoginResultConsumer (private val owner: BioAuthViewModel, val type: Int) : Consumer<Any> {

    override fun accept(response: Any?) {
        when (type) {
            0 -> (owner as bw1).let { host ->
                h2.r(response)
                host.m.set(FConstant.LoginType.BIO.value)
            }

            1 -> (owner as bw1).let { host ->
                h2.r(response.toString())
                // After deletion the local id is cleared and login falls back to ID and password,
                // so biometric login is no longer offered.
                FPreference.instance.localCredentialId = ""
                host.m.set(FConstant.LoginType.ID_PW.value)
                FUtils.showShortToast(host.getActivity(), host.getActivity().getString(R.string.bio_delete_complete))
            }

            else -> (owner as SMSNewViewModel).let { host ->
                host.sendEnabled.i(false)
                // 1초마다 남은 시간을 갱신한다
                val disposable = host.networkThreadFlowable(Flowable.interval( 0, 1, TimeUnit.SECONDS)
                    .onBackpressureDrop())
                    .doOnNext(jp2(6) { tick -> host.onTimerTick(tick as Long) })
                    .takeUntil(wr2 { tick -> (tick as Long) >= SMSNewViewModel.TIMER_SECONDS })
                    .doOnComplete(vr2(1, host))
                    .subscribe()
                // The timer ticks at 0 and then every second, keeping sending disabled. takeUntil
                // passes the tick that reaches TIMER_SECONDS and then completes, which runs vr2.
                host.addDisposable(disposable)
            }
        }
    }
}
