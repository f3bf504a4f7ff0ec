package com.walletconnect

import com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity

// Members that the shared kind classes (CheckedChangeDispatcher, FocusChangeListener, DispatchingCallback) call on the
// my-info screens under these names.

/** A ticked or unticked agreement box re-checks whether the refund form may be sent. */
internal fun DoAddressReturnMineActivity.validateInput() = updateSubmitEnabled()
internal fun DoAddressReturnWhoActivity.validateInput() = updateSubmitEnabled()
internal fun DoForDepositActivity.validateInput() = updateCompleteEnabled()
internal fun DoFromAddressActivity.validateInput() = updateSubmitState()

/** The address the rename/delete screen was opened with. */
internal fun PrivateWalletInfoActivity.getDataModel() = getModel()

/** Step 3's nickname box (the binding's A) and the reason it is refused, which colours the box's border. */
typealias PrivateWalletAddStep3Binding = ActivityPrivateWalletAddStep3BaseBinding
internal val ActivityPrivateWalletAddStep3BaseBinding.inputBox get() = otpButton
internal val PrivateWalletAddStep3ViewModel.errorText get() = nicknameErrorReason
