package com.callaria.app.ui.main.dw.oldDw

import com.walletconnect.CoinDoWithdrawalStep2BindingBase
import com.walletconnect.DialogVaspBinding
import com.walletconnect.WithdrawalLimitDialog

// The old withdrawal screens' short names for their dialogs' and bindings' members.

/** er3(context).a(json): the limit dialog for that WithdrawalLimit JSON. */
fun WithdrawalLimitDialog.a(data: String) = showLimit(data)

/** dialog_vasp's exchange grid (u). */
val DialogVaspBinding.u get() = vaspGrid

// w4 (CoinDoWithdrawalStep2BindingBase) letters in its constructor order.
val CoinDoWithdrawalStep2BindingBase.x get() = corporationFirstInput
val CoinDoWithdrawalStep2BindingBase.y get() = corporationSecondInput
val CoinDoWithdrawalStep2BindingBase.A get() = personalSecondInput
val CoinDoWithdrawalStep2BindingBase.G get() = personalFirstInput
