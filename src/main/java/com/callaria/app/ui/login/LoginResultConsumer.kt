package com.callaria.app.ui.login

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.base.networkThreadFlowable
import com.walletconnect.LoginManagementViewModel
import com.walletconnect.ResendCodeAction
import com.walletconnect.AppLog
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The owner must be a LoginManagementViewModel for types 0 and 1 and an SmsViewModel otherwise, or the cast throws.
 */
class LoginResultConsumer (private val owner: BioAuthViewModel, val type: Int) : Consumer<Any> {

    override fun accept(response: Any?) {
        when (type) {
            0 -> (owner as LoginManagementViewModel).let { host ->
                AppLog.debug(response)
                host.loginType.set(FConstant.LoginType.BIO.value)
            }

            1 -> (owner as LoginManagementViewModel).let { host ->
                AppLog.debug(response.toString())
                // After deletion the local id is cleared and login falls back to ID and password,
                // so biometric login is no longer offered.
                FPreference.localCredentialId = ""
                host.loginType.set(FConstant.LoginType.ID_PW.value)
                FUtils.showShortToast(host.activity, host.activity.getString(R.string.bio_delete_complete))
            }

            else -> (owner as SmsViewModel).let { host ->
                host.sendEnabled.value = false
                // 1초마다 남은 시간을 갱신한다
                val disposable = host.networkThreadFlowable(Flowable.interval( 0, 1, TimeUnit.SECONDS)
                    .onBackpressureDrop())
                    .doOnNext { tick -> SmsTimeStartTick(host)(tick) }
                    .takeUntil { tick: Long -> SmsTimeStartFinished()(tick) }
                    .doOnComplete(ResendCodeAction(1, host))
                    .subscribe()
                // The timer ticks at 0 and then every second, keeping sending disabled. takeUntil
                // passes the tick that reaches TIMER_SECONDS and then completes, which runs ResendCodeAction.
                host.addDisposable(disposable)
            }
        }
    }
}
