package com.walletconnect

import androidx.databinding.ViewDataBinding

// The binding types of the my-info screens under the short names their callers use, and the fields the
// com.walletconnect callers (PrivateWalletTextWatcher, MultiTaskRunnable) read under short names.

typealias l9 = PersonInfoBinding
typealias y9 = PrivateWalletInfoBinding
typealias ba = ActivityPrivateWalletListBinding
typealias r9 = ActivityPrivateWalletAddStep2Binding
typealias t9 = ActivityPrivateWalletAddStep3BaseBinding
typealias cc = ActivityWaitingRefundEtcListBinding
typealias ec = ActivityWaitingRefundListBinding
typealias z5 = DoAddressReturnMineBindingBase
typealias x5 = DoAddressReturnMineBindingBase
typealias a6 = DoAddressReturnWhoBinding
typealias d6 = DoForDepositBinding
typealias f6 = ActivityDoFromAddressBinding
typealias fm1 = ItemImageBinding

/** The step-3 nickname box and its "n/15" counter, read off the activity's binding. */
internal val ViewDataBinding.mNickname get() = (this as ActivityPrivateWalletAddStep3BaseBinding).otpButton
internal val ViewDataBinding.mNicknameLength get() = (this as ActivityPrivateWalletAddStep3BaseBinding).feeText

internal val ActivityPrivateWalletAddStep3BaseBinding.A: androidx.appcompat.widget.AppCompatEditText get() = otpButton
internal val ActivityWaitingRefundEtcListBinding.w: com.callaria.app.ui.view.PageRecyclerView get() = recyclerView
internal val ActivityWaitingRefundListBinding.w: com.callaria.app.ui.view.PageRecyclerView get() = pageRecyclerView
