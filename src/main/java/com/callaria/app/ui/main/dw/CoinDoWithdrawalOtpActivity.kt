package com.callaria.app.ui.main.dw

import android.view.View
import com.callaria.app.R
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FUtils
import com.walletconnect.b50
import com.walletconnect.ServerReplies
import com.walletconnect.c50
import com.walletconnect.d50
import com.walletconnect.WithdrawalOtpBinding
import com.walletconnect.WithdrawalOtpViewModel
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog
import com.walletconnect.l40
import com.walletconnect.ApiServices
import com.walletconnect.n40
import com.walletconnect.TypedApiRequests
import com.walletconnect.ru
import com.walletconnect.AmountFormat
import com.walletconnect.z40

/**
 *
 * 출금 OTP 인증
 *
 */
class CoinDoWithdrawalOtpActivity : b50<WithdrawalOtpBinding, WithdrawalOtpViewModel>() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun C() {
        AppLog.debug(getModel())
    }

    override fun D(isLoading: Boolean) {
        // Only true builds the dialog. It shows the total and coin code, and setCancelable(false)
        // keeps back presses and outside taps from closing it.
        if (isLoading) {
            val dlg = MessageDialog(y())
            dlg.setCancelable(false)
            dlg.showMessageWithAction(getString(R.string.withdrawal_completed, (getModel() as WithdrawalAddress).total, (getModel() as WithdrawalAddress).code), l40(this, 2))
        }
    }

    override fun K() {
        initViewModel(R.layout.activity_coin_do_withdrawal_otp, WithdrawalOtpViewModel::class.java, getModel())
    }

    override fun d() {
        if (!MyRepository.getInstance().myInfo.isLogin) {
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                val viewModel = A() as WithdrawalOtpViewModel
                val api: ApiV1 = ApiServices.apiV1()
                val data = viewModel.address
                val coinId = data.coinId
                val amount = AmountFormat.stripCommas(data.getAmountText())
                val address = data.address
                // The server gets "OTP" or "SMS" as the auth type, and the code is whatever the
                // input field holds at the time of the click.
                val authType = if (viewModel.isOtpMode.get()) "OTP" else "SMS"
                val code = viewModel.inputCode.value.toString()
                val token = viewModel.meanToken.get()
                val requestCode = token?.requestCode ?: ""
                val request = ServerReplies.unwrap(viewModel.networkThreadSingle(TypedApiRequests.transfers(api, coinId, amount, address, authType, code, requestCode, data.seToken,
                    data.local.toString(), data.tag, data.vaspId, data.uuid, data.surname,
                    data.givenName, data.resultId, data.coName), ru(viewModel.loading, 13)))
                // doOnError runs before the subscriber's error handler, so the entered code is
                // already cleared when the failure reaches viewModel.singleLiveEvent.
                val disposable = request.doOnError(c50(3, CoinDoWithdrawalOtpViewModelSend2(viewModel)))
                    .subscribe(d50(viewModel, 0), c50(4, CoinDoWithdrawalOtpViewModelSend4(viewModel.singleLiveEvent)))
                viewModel.addDisposable(disposable)
            }
            R.id.paste_ -> (A() as WithdrawalOtpViewModel).inputCode.setValue(FUtils.getClipboardText(v))
            R.id.send_ -> {
                val viewModel = A() as WithdrawalOtpViewModel
                val onFinally: () -> Unit = {}
                // On success the returned MeanToken is stored, so its requestCode goes with the
                // later complete_ request, and then the countdown starts.
                val request = ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().getSmsValidators(), ru(viewModel.loading, 14)))
                val disposable = request.map(n40(CoinDoWithdrawalOtpViewModelGetSmsValidators2(viewModel.meanToken), 11))
                    .doFinally(z40(onFinally, 1))
                    .subscribe(c50(5, CoinDoWithdrawalOtpViewModelGetSmsValidators4(viewModel)), c50(6, CoinDoWithdrawalOtpViewModelGetSmsValidators5(viewModel.singleLiveEvent)))
                viewModel.addDisposable(disposable)
            }
            else -> super.onSingleClick(v)
        }
    }
}
