/*
 * Runs the second step of a withdrawal, where the receiver is checked for the travel rule before
 * the transfer is sent. The activity wires the form inputs and click handlers to a
 * VaspWithdrawalViewModel. checkVasp checks the receiver's name and account, and an identity-based
 * check sets verified. An auth code is requested by SMS or pasted from the clipboard, and
 * complete_ sends the transfer using the address, code and receiver data held in the model. Each
 * network call goes through networkThreadSingle with a LoadingStateConsumer on the model's loading
 * flag. Errors are posted to singleLiveEvent, and every subscription is added to the model's
 * disposables.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.ui.main.dw.oldDw.DwOldTypedActivity as ModelActivity
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FUtils
import com.walletconnect.ServerReplies
import com.walletconnect.EditorActionHandler
import com.walletconnect.WithdrawalDoneClick
import com.walletconnect.AppLog
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.FunctionMapper
import com.walletconnect.FunctionAction
import com.walletconnect.WithdrawalSuccessConsumer
import com.walletconnect.MessageDialog
import com.walletconnect.ApiServices
import com.walletconnect.TypedApiRequests
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.AmountFormat
import com.walletconnect.CoinDoWithdrawalStep2BindingBase
import io.reactivex.disposables.Disposable
import com.callaria.app.base.registerRefresh

class CoinDoWithdrawalStep2Activity : ModelActivity<CoinDoWithdrawalStep2BindingBase, VaspWithdrawalViewModel>() {

    /**
     * One handler instance serves the second input of both forms, so personal and corporation
     * entry react the same way to the keyboard action.
     */
    val editorActionListener = EditorActionHandler(this)

    override fun initView() {
        AppLog.debug(model)
        val view: TextView = binding.personalSecondInput
        val listener = editorActionListener
        view.setOnEditorActionListener(listener)
        binding.corporationSecondInput.setOnEditorActionListener(listener)
        Identify(MyRepository.getInstance().myInfo)
    }

    /**
     * With setCancelable(false), a back press or an outside touch does not dismiss the completion
     * dialog; its action runs WithdrawalDoneClick.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val builder = MessageDialog(this)
            builder.setCancelable(false)
            val message = getString(R.string.withdrawal_completed)
            builder.showMessageWithAction(message, WithdrawalDoneClick(this, 0))
        }
    }

    override fun initData() {
        // registerRefresh is called on viewModel, so it must come after initViewModel has created
        // the model from the model passed in from the previous step.
        initViewModel(R.layout.activity_coin_do_withdrawal_step2, VaspWithdrawalViewModel::class.java, model)
        viewModel.registerRefresh(eventHandler)
    }

    // The check button is enabled only when both inputs of the active form are filled and valid
    fun updateButtonState() {
        // In secondary mode only the corporation inputs and the secondary errors count; primary mode uses the personal inputs and
        // the primary errors.
        viewModel.checkEnabled.set(
            if (!viewModel.isSecondaryMode.get())
                binding.personalFirstInput.text.toString().trim().length > 0 &&
                        binding.personalSecondInput.text.toString().trim().length > 0 && !viewModel.primaryNameError.get() &&
                        !viewModel.primaryAccountError.get()
            else
                binding.corporationFirstInput.text.toString().trim().length > 0 &&
                        binding.corporationSecondInput.text.toString().trim().length > 0 && !viewModel.secondaryNameError.get() &&
                        !viewModel.secondaryAccountError.get()
        )
    }

    /**
     * Empties both forms, resets all four error flags, and clears checkEnabled and verified, so
     * the receiver has to be checked again afterwards.
     */
    fun clearForm() {
        binding.personalFirstInput.setText(null)
        binding.personalSecondInput.setText(null)
        binding.corporationFirstInput.setText(null)
        binding.corporationSecondInput.setText(null)
        viewModel.primaryNameError.set(false)
        viewModel.primaryAccountError.set(false)
        viewModel.secondaryNameError.set(false)
        viewModel.secondaryAccountError.set(false)
        viewModel.checkEnabled.set(false)
        viewModel.verified.set(false)
    }

    /**
     * A retry closes the screen only when the user is no longer logged in; otherwise it does
     * nothing.
     */
    override fun onRetry() {
        if (!MyRepository.getInstance().myInfo.isLogin) {
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The mode flag picks the form. The name comes from its first input and the account
            // from its second input, trimmed.
            R.id.check_vasp_ -> {
                val target = viewModel
                val name: String
                val accountInput: AppCompatEditText
                if (!target.isSecondaryMode.get()) {
                    name = ServerReplies.textOf(binding.personalFirstInput)
                    accountInput = binding.personalSecondInput
                } else {
                    name = ServerReplies.textOf(binding.corporationFirstInput)
                    accountInput = binding.corporationSecondInput
                }
                target.checkVasp(name, accountInput.text.toString().trim())
            }
            // When identify holds no value the click does nothing. Otherwise a VERIFY-type Vasp
            // request is built from the address's code, amount and vaspId.
            R.id.check_verify_name_ -> if (viewModel.identify.value != null) {
                val target = viewModel
                val api: ApiV1 = ApiServices.apiV1()
                val address: WithdrawalAddress = target.withdrawalAddress
                val vasp = Vasp(vaspId = address.vaspId, vaspType = FConstant.VaspType.VERIFY.value)
                vasp.ciCode = address.code
                vasp.amount = address.amount.toPlainString()
                val identifyHolder = target.identify
                val identify: Identify? = identifyHolder.value
                // Both identifiers come from the same Identify value: engName1 as primary and
                // engName2 as secondary.
                vasp.primaryIdentifier = identify?.engName1
                val secondIdentify: Identify? = identifyHolder.value
                vasp.secondaryIdentifier = secondIdentify?.engName2
                // Account number is the address, followed by ":tag" when a tag is set
                vasp.accountNumber = address.address + (if (address.tag.length != 0) ":" + address.tag else "")
                // On success verified becomes true; on failure the throwable is posted to
                // singleLiveEvent for the screen to show.
                val single = ServerReplies.unwrap(target.networkThreadSingle(api.checkTravelRule(vasp), LoadingStateConsumer(target.loading, 3)))
                val disposable: Disposable = single.subscribe(
                    KotlinFunctionConsumer(6, { _: Any? -> target.verified.set(true) }),
                    KotlinFunctionConsumer(7, { throwable: Throwable -> target.singleLiveEvent.setValue(throwable) })
                )
                target.addDisposable(disposable)
            }
            R.id.complete_ -> {
                val target = viewModel
                val api: ApiV1 = ApiServices.apiV1()
                val address: WithdrawalAddress = target.withdrawalAddress
                val coinId = address.coinId
                val amount = AmountFormat.stripCommas(address.getAmountText())
                val toAddress = address.address
                // The auth type follows the useOtp flag. requestCode falls back to an empty string
                // when no MeanToken has been fetched through send_.
                val authType = if (target.useOtp.get()) "OTP" else "SMS"
                val authCode = target.authCode.value.toString()
                val token: MeanToken? = target.meanToken.get()
                val requestCode = token?.requestCode ?: ""
                // The receiver name is taken from primaryName or secondaryName by the same mode
                // flag that picks the visible form, so it matches the form the user filled in.
                val single = ServerReplies.unwrap(
                    target.networkThreadSingle(
                        TypedApiRequests.transfers(
                            api, coinId, amount, toAddress, authType, authCode, requestCode, address.seToken,
                            address.local.toString(), address.tag, address.vaspId, target.travelRuleCode,
                            (if (!target.isSecondaryMode.get()) target.primaryName else target.secondaryName).value.toString(),
                            target.receiverInfo.value.toString(), address.resultId, target.additionalInfo.value.toString()
                        ),
                        LoadingStateConsumer(target.loading, 2)
                    )
                )
                // doOnError runs before the error reaches the subscriber, so any failed transfer
                // also clears the entered auth code and a new code is needed to retry.
                val withErrorReset = single.doOnError(KotlinFunctionConsumer(4, { _: Throwable -> target.authCode.setValue("") }))
                val disposable: Disposable = withErrorReset.subscribe(
                    WithdrawalSuccessConsumer(target, 0),
                    KotlinFunctionConsumer(5, { throwable: Throwable -> target.singleLiveEvent.setValue(throwable) })
                )
                target.addDisposable(disposable)
            }
            // Pasting replaces the whole auth code with the clipboard text.
            R.id.paste_ -> viewModel.authCode.setValue(FUtils.getClipboardText(v))
            R.id.send_ -> {
                val target = viewModel
                val onFinish = {}
                // The returned MeanToken is stored in meanToken, and complete_ later sends its
                // requestCode. On success the auth code field is emptied so a code from an earlier
                // request is not reused.
                val single = ServerReplies.unwrap(target.networkThreadSingle(ApiServices.apiV1().getSmsValidators(), LoadingStateConsumer(target.loading, 1)))
                val meanTokenHolder = target.meanToken
                val mapped = single.map(FunctionMapper(0, { token: MeanToken -> meanTokenHolder.set(token) }))
                    .doFinally(FunctionAction(onFinish, 0))
                val disposable: Disposable = mapped.subscribe(
                    KotlinFunctionConsumer(2, { _: Any? -> target.authCode.setValue("") }),
                    KotlinFunctionConsumer(3, { throwable: Throwable -> target.singleLiveEvent.setValue(throwable) })
                )
                target.addDisposable(disposable)
            }
            else -> super.onSingleClick(v)
        }
    }
}
