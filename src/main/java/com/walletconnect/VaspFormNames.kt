package com.walletconnect

import com.callaria.app.base.BaseViewModel
import androidx.databinding.ViewDataBinding

// The names the recipient form's name watcher (KoreanNameTextWatcher) reads on the screen's view
// model and binding (CoinWithdrawalViewModel, activity_coin_do_withdrawal_vasp).

val BaseViewModel.isSurnameValid get() = (this as CoinWithdrawalViewModel).s
val BaseViewModel.isSecondFieldValid get() = (this as CoinWithdrawalViewModel).v
val BaseViewModel.isLastFieldValid get() = (this as CoinWithdrawalViewModel).u
val BaseViewModel.isGivenNameValid get() = (this as CoinWithdrawalViewModel).t

/** The name-format error under the name fields. */
val ViewDataBinding.nameError get() = (this as CoinDoWithdrawalVaspBinding).limitText
val ViewDataBinding.surname get() = (this as CoinDoWithdrawalVaspBinding).noteEdit
val ViewDataBinding.givenName get() = (this as CoinDoWithdrawalVaspBinding).memoEdit
