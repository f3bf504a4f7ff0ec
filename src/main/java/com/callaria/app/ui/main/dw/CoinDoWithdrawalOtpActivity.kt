/*
 * Handles the code-verification step of a withdrawal. send_ requests SMS validators, stores the
 * returned MeanToken in the view model and starts a countdown. complete_ submits the transfer with
 * the entered code and that token's requestCode, and paste_ fills the code from the clipboard.
 * Each subscription is handed to viewModel.addDisposable, and request failures are pushed to
 * viewModel.singleLiveEvent for the screen to react to.
 */
package com.callaria.app.ui.main.dw

import android.view.View
import com.callaria.app.R
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FUtils
import com.walletconnect.WithdrawalStepActivity
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.OtpSuccessConsumer
import com.walletconnect.WithdrawalOtpBinding
import com.walletconnect.WithdrawalOtpViewModel
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog
import com.walletconnect.CoinDwClick
import com.walletconnect.ApiServices
import com.walletconnect.FunctionOrPolicyCheck
import com.walletconnect.TypedApiRequests
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.AmountFormat
import com.walletconnect.WithdrawalScreenAction

/**
 *
 * 출금 OTP 인증
 *
 */
class CoinDoWithdrawalOtpActivity : WithdrawalStepActivity<WithdrawalOtpBinding, WithdrawalOtpViewModel>() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun C() {
        AppLog.debug(getModel())
    }

    /**
     * Only a true argument does anything: it shows a dialog that cannot be dismissed by
     * cancelling, built from the model's total and code.
     */
    override fun D(isLoading: Boolean) {
        if (isLoading) {
            val dlg = MessageDialog(y())
            dlg.setCancelable(false)
            dlg.showMessageWithAction(getString(R.string.withdrawal_completed, (getModel() as WithdrawalAddress).total, (getModel() as WithdrawalAddress).code), CoinDwClick(this, 2))
        }
    }

    override fun K() {
        initViewModel(R.layout.activity_coin_do_withdrawal_otp, WithdrawalOtpViewModel::class.java, getModel())
    }

    /**
     * Closes the screen whenever the repository reports no logged-in user.
     */
    override fun d() {
        if (!MyRepository.getInstance().myInfo.isLogin) {
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                // All transfer fields come from viewModel.address rather than the intent model.
                // The amount text goes through AmountFormat.stripCommas before sending.
                val viewModel = A() as WithdrawalOtpViewModel
                val api: ApiV1 = ApiServices.apiV1()
                val data = viewModel.address
                val coinId = data.coinId
                val amount = AmountFormat.stripCommas(data.getAmountText())
                val address = data.address
                // The mode flag decides the auth type sent with the code: isOtpMode true sends
                // "OTP", otherwise "SMS".
                val authType = if (viewModel.isOtpMode.get()) "OTP" else "SMS"
                val code = viewModel.inputCode.value.toString()
                val token = viewModel.meanToken.get()
                // meanToken is only set by a successful send_ request; if it is still null,
                // requestCode falls back to an empty string.
                val requestCode = token?.requestCode ?: ""
                val request = ServerReplies.unwrap(viewModel.networkThreadSingle(TypedApiRequests.transfers(api, coinId, amount, address, authType, code, requestCode, data.seToken,
                    data.local.toString(), data.tag, data.vaspId, data.uuid, data.surname,
                    data.givenName, data.resultId, data.coName), LoadingStateConsumer(viewModel.loading, 13)))
                // doOnError runs before the subscriber's error handler, so the entered code is
                // already cleared when the failure reaches viewModel.singleLiveEvent.
                val disposable = request.doOnError(KotlinFunctionConsumer(3, CoinDoWithdrawalOtpViewModelSend2(viewModel)))
                    .subscribe(OtpSuccessConsumer(viewModel, 0), KotlinFunctionConsumer(4, CoinDoWithdrawalOtpViewModelSend4(viewModel.singleLiveEvent)))
                viewModel.addDisposable(disposable)
            }
            // Pasting only fills inputCode; it does not submit.
            R.id.paste_ -> (A() as WithdrawalOtpViewModel).inputCode.setValue(FUtils.getClipboardText(v))
            R.id.send_ -> {
                val viewModel = A() as WithdrawalOtpViewModel
                val onFinally: () -> Unit = {}
                val request = ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().getSmsValidators(), LoadingStateConsumer(viewModel.loading, 14)))
                // The mapping step hands the received MeanToken to GetSmsValidators2, which stores
                // it in viewModel.meanToken for complete_ to read. The success handler then starts
                // the countdown, and the doFinally action wraps an empty lambda.
                val disposable = request.map(FunctionOrPolicyCheck(CoinDoWithdrawalOtpViewModelGetSmsValidators2(viewModel.meanToken), 11))
                    .doFinally(WithdrawalScreenAction(onFinally, 1))
                    .subscribe(KotlinFunctionConsumer(5, CoinDoWithdrawalOtpViewModelGetSmsValidators4(viewModel)), KotlinFunctionConsumer(6, CoinDoWithdrawalOtpViewModelGetSmsValidators5(viewModel.singleLiveEvent)))
                viewModel.addDisposable(disposable)
            }
            else -> super.onSingleClick(v)
        }
    }
}
