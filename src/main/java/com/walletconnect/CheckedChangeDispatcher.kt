/*
 * Routes one CompoundButton checked-change callback to many screens, choosing the handler by the
 * integer fixed at construction. Each case casts target to the type that case expects. It then
 * either updates that view model's checked state and refreshes a button state, or forwards the
 * event to the screen's own handler. target must be set to the matching object before the listener
 * first fires, because a mismatched or missing target makes the cast throw.
 */
package com.walletconnect

import android.view.View
import android.widget.CompoundButton
import com.callaria.app.R
import com.callaria.app.ui.certification.BankAccountCertifyViewModel
import com.callaria.app.ui.certification.VbankStep1Activity
import com.callaria.app.ui.ext.SettingActivity
import com.callaria.app.ui.login.ResetPasswordActivity
import com.walletconnect.ResetPasswordViewModel2 as ResetPasswordViewModel
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalNoticeViewModel
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel
import com.callaria.app.ui.main.investment.AssetStatusViewModel
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity

/**
 * delegate picks the branch; any value outside 0 to 14 runs the final branch, which expects a
 * DepositWithdrawalFragment.
 */
class CheckedChangeDispatcher(val delegate: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Plain public field on the JVM; the object held here must match the type the chosen branch
     * casts to.
     */
    @JvmField
    var target: Any? = null

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (delegate) {
            0 -> {
                // Stores the agreement state first so updateButtonState reads the new value.
                val viewModel = target as BankAccountCertifyViewModel
                viewModel.termsAgreed.value = isChecked
                viewModel.updateButtonState()
            }
            1 -> (target as CoinDoWithdrawalAmountActivity).onCheckedChanged(
                buttonView,
                isChecked
            )
            2 -> {
                // only the button id is read here, nothing else happens
                target as CoinDoWithdrawalNoticeViewModel
                buttonView.id
            }
            3 -> (target as DoAddressReturnMineActivity).updateSubmitEnabled()
            4 -> (target as DoAddressReturnWhoActivity).updateSubmitEnabled()
            5 -> (target as DoForDepositActivity).updateCompleteEnabled()
            6 -> (target as DoFromAddressActivity).updateSubmitState()
            7 -> (target as IdentificationStep1ViewModel).onCheckedChanged(buttonView, isChecked)
            8 -> {
                val viewModel = target as MembershipWithdrawalViewModel
                Logger2.logFlag(isChecked)
                // The agreement_ box only sets its own flag and is never added to the selected
                // items.
                if (buttonView.id == R.id.agreement_) {
                    viewModel.agreementChecked.value = isChecked
                } else {
                    // other boxes keep their label in the checked set
                    val checkedItems = viewModel.selectedItems
                    val text = buttonView.text.toString()
                    if (isChecked) {
                        checkedItems.add(text)
                    } else {
                        checkedItems.remove(text)
                    }
                }
                // Runs after either branch so the submit state always reflects the box that just
                // changed.
                viewModel.checkSubmitEnabled()
            }
            9 -> (target as PrivateWalletAddStep2Activity).onCheckedChanged(buttonView, isChecked)
            10 -> {
                val viewModel = target as QuestionViewModel
                viewModel.checkedRequired.set(isChecked)
                viewModel.updateSubmitEnabled()
            }
            11 -> {
                val activity = target as ResetPasswordActivity
                val field: View
                val task: ResetPasswordTask
                // The eye toggle decides which input and which ResetPasswordTask index are used: 0
                // for the password and 1 for the confirmation.
                if (buttonView.id == R.id.password_eye_) {
                    (activity.viewModel as ResetPasswordViewModel).passwordVisible.set(isChecked)
                    field = (activity.binding as ResetPasswordBinding).passwordInput
                    task = ResetPasswordTask(activity, 0)
                } else {
                    (activity.viewModel as ResetPasswordViewModel).passwordConfirmVisible.set(isChecked)
                    field = (activity.binding as ResetPasswordBinding).confirmInput
                    task = ResetPasswordTask(activity, 1)
                }
                // The task runs on the chosen input 100 ms later, after the visibility flag has
                // already been set.
                field.postDelayed(task, 100L)
            }
            12 -> (target as SettingActivity).onCheckedChanged(buttonView, isChecked)
            13 -> (target as VbankStep1Activity).onCheckedChanged(buttonView, isChecked)
            14 -> (target as AssetStatusViewModel).onCheckedChangedUnder(isChecked)
            else -> {
                val fragment = target as DepositWithdrawalFragment
                // reset the option box and only listen to it again while this one is checked
                (fragment.binding as FragmentDwBinding).optionLayout.checkBox.setOnCheckedChangeListener(null)
                (fragment.binding as FragmentDwBinding).optionLayout.checkBox.isChecked = false
                // The listener was cleared before the forced uncheck so that change did not reach
                // the old handler. A new CheckChangeHandler is attached only when this box is on,
                // and the view model is told in both cases.
                if (isChecked) {
                    (fragment.binding as FragmentDwBinding).optionLayout.checkBox.setOnCheckedChangeListener(
                        CheckChangeHandler(fragment, 1)
                    )
                }
                (fragment.viewModel as DepositWithdrawalViewModel).onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
