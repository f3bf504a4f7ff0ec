package com.callaria.app.ui.main.dw.oldDw

import com.walletconnect.ActivityKrwDoWithdrawalBinding
import com.walletconnect.ActivityVbankDepositBinding
import com.walletconnect.CoinDoWithdrawalBinding

// The binding views the screens read under their short names (letters in each binding's
// constructor order); this file builds with the bindings.

// k8 (ActivityKrwDoWithdrawalBinding): A percentText, C amountInput, D amountLayout, v errorText
val ActivityKrwDoWithdrawalBinding.A get() = percentText
val ActivityKrwDoWithdrawalBinding.C get() = amountInput
val ActivityKrwDoWithdrawalBinding.D get() = amountLayout
val ActivityKrwDoWithdrawalBinding.v get() = errorText

// k4 (CoinDoWithdrawalBinding): C typeToggle, D feeLabel, F totalText, J memoLabel, L networkContainer, N radioButton, Q addressInput, u amountInput, v container, x feeText, y limitText
val CoinDoWithdrawalBinding.C get() = typeToggle
val CoinDoWithdrawalBinding.D get() = feeLabel
val CoinDoWithdrawalBinding.F get() = totalText
val CoinDoWithdrawalBinding.J get() = memoLabel
val CoinDoWithdrawalBinding.L get() = networkContainer
val CoinDoWithdrawalBinding.N get() = radioButton
val CoinDoWithdrawalBinding.Q get() = addressInput
val CoinDoWithdrawalBinding.u get() = amountInput
val CoinDoWithdrawalBinding.v get() = container
val CoinDoWithdrawalBinding.x get() = feeText
val CoinDoWithdrawalBinding.y get() = limitText

// rb (ActivityVbankDepositBinding): u accountText, v bankText
val ActivityVbankDepositBinding.u get() = accountText
val ActivityVbankDepositBinding.v get() = bankText
