package com.callaria.app.ui.main.myInfo

import android.content.Intent
import android.view.View

import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.buildHelpUrl
import com.callaria.app.util.getClipboardText
import com.walletconnect.PrivateWalletAddStep3ViewModel
import com.walletconnect.c0
import com.walletconnect.dg2
import com.walletconnect.f11
import com.walletconnect.h2
import com.walletconnect.mi
import com.walletconnect.ms
import com.walletconnect.r60
import com.walletconnect.ru
import com.walletconnect.t9

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class PrivateWalletAddStep3Activity : WalletActivityBase() {

    /**
     * Denominator of the character counter for field A; a 7-character entry shows as "7/15".
     */
    private val counterFormat = "%d/15"

    override fun initView() {
        getViewModel<PrivateWalletAddStep3ViewModel>().apply {
            c0.g(m(mi.b().getAuthAddress(), ru(g_2, 1)))
                .subscribe({ list ->
                    for (address in list) {
                        n.add(address.nick)
                    }
                    h2.r(n)
                }, {
                    f.value = it
                }).apply {
                    e(this)
                }
        }

        (binding as t9).z.text = String.format(counterFormat, (binding as t9).A.length())

        (binding as t9).A.onFocusChangeListener = dg2(this, 0)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            getViewModel<PrivateWalletAddStep3ViewModel>().apply {
                u.e(true)
                s.e(false)
                if (!r.d()) {
                    // When r.d() is false, this cancels the countdown that send_ stored in
                    // disposable; the isDisposed check avoids disposing it twice.
                    if (!disposable.isDisposed) disposable.dispose()
                    t.e(false)
                    o.i(this@PrivateWalletAddStep3Activity.getString(R.string.send_sms_number))
                }
            }
            (binding as t9).A.postDelayed(r60(this, 16), 200L)
        }
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_private_wallet_add_step3, PrivateWalletAddStep3ViewModel::class.java,
            authAddress
        )
        h2.r(authAddress)
    }

    fun updateSendEnabled() {
        getViewModel<PrivateWalletAddStep3ViewModel>().apply {
            // Sending is enabled only when all three conditions hold; any one false disables it.
            l.e(v.d() && w.d() == "" && u.d())
        }
    }

    companion object {
        val defaultValue = 0
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.certification_ -> {
                getViewModel<PrivateWalletAddStep3ViewModel>().apply {
                    // OTP validation needs no request code; the SMS check sends the requestCode
                    // stored by send_, or an empty string if none was stored.
                    val single: Single<FResponse<Any>> = if (r.d()) {
                        mi.b().validatorsOTP(q.d().toString())
                    } else {
                        mi.b()
                            .validatorsSms(
                                x.get()?.requestCode ?: "",
                                q.d().toString()
                            )
                    }
                    m(single, ru(g_2, 29))
                        .subscribe({
                            h.i(true)
                        }, {
                            f.value = it
                        }).apply {
                            e(this)
                        }
                }
            }
            R.id.complete_ -> {
                getViewModel<PrivateWalletAddStep3ViewModel>().apply {
                    // Nothing happens while p is empty; the nick is trimmed before it goes on to
                    // step 4.
                    if (p.d() != null) {
                        authAddress.nick = p.d()!!.trim()
                        f11.w(
                            this@PrivateWalletAddStep3Activity,
                            PrivateWalletAddStep4Activity::class.java,
                            authAddress
                        )
                    }
                }
            }
            R.id.paste_ -> {
                getViewModel<PrivateWalletAddStep3ViewModel>().q.i(
                    getClipboardText(
                        v
                    )
                )
            }
            R.id.send_ -> {
                getViewModel<PrivateWalletAddStep3ViewModel>().apply {
                    c0.g(m(mi.b().getSmsValidators(), ru(g_2, 0)))
                        .map {
                            // Keeps the response so a later certification_ click can read its
                            // requestCode.
                            x.set(it)
                        }
                        .subscribe({
                            t.e(false)
                            // 180-second countdown shown as mm:ss
                            val threeMinutes = 180
                            // Kept in disposable so onLoadingChanged can cancel the countdown.
                            disposable = networkThreadFlowable(
                                Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                                    .onBackpressureDrop()
                            )
                                .doOnNext {
                                    // interval emits 0, 1, 2 and so on: tick 0 shows "03:00", and
                                    // tick 65 leaves 115 seconds, shown as "01:55".
                                    val second = threeMinutes - it
                                    val text = String.format(
                                        "%02d:%02d",
                                        second / 60 % 60,
                                        second % 60
                                    )
                                    o.i(text)
                                }
                                .takeUntil {
                                    // takeUntil lets the matching tick through first, so "00:00"
                                    // is shown before the countdown completes, after 181 ticks.
                                    it == threeMinutes.toLong()
                                }
                                .doOnComplete(ms(this@apply, 5))
                                .subscribe()
                            e(disposable)
                        }, {
                            f.value = it
                        }).apply {
                            e(this)
                        }
                }
            }
            R.id.zendesk_ -> {
                // If the remote config has no metamaskInfo, the click does nothing.
                FPreference.getRemoteConfig().metamaskInfo?.let {
                    WebBase(
                        it.title,
                        buildHelpUrl(it.value)
                    )
                }?.run {
                    val intent = Intent(this@PrivateWalletAddStep3Activity, WebActivity::class.java)
                    intent.putExtra("_data", this)
                    startActivity(intent, null)
                }
            }
            else -> super.onSingleClick(v)
        }
    }
}
