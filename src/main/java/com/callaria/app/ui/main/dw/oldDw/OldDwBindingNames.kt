package com.callaria.app.ui.main.dw.oldDw

import com.walletconnect.ActivityKrwDoWithdrawalBinding
import com.walletconnect.ActivityVbankDepositBinding
import com.walletconnect.CoinDoWithdrawalBinding

// The binding views the screens read under their short names (letters in each binding's
// constructor order).

// k8 (ActivityKrwDoWithdrawalBinding): A percentText, C amountInput, D amountLayout, v errorText
val ActivityKrwDoWithdrawalBinding.A get() = percentText
val ActivityKrwDoWithdrawalBinding.C get() = amountInput
val ActivityKrwDoWithdrawalBinding.D get() = amountLayout
val ActivityKrwDoWithdrawalBinding.v get() = errorText

// k4 (CoinDoWithdrawalBinding), as the screen uses them: C network toggle (typeToggle), D check-address button (feeLabel), F exchange
// select (totalText), J percent label (memoLabel), L amount box (footer), N private-wallet radio (radioButton), Q tag input
// (addressInput), u address input (amountInput), v address box (container), x wrong-address text (feeText), y address-ok
// text (limitText), Y wallet-type radio group (radioGroup), Z amount input (memoInput)
val CoinDoWithdrawalBinding.C get() = typeToggle
val CoinDoWithdrawalBinding.D get() = feeLabel
val CoinDoWithdrawalBinding.F get() = totalText
val CoinDoWithdrawalBinding.J get() = memoLabel
val CoinDoWithdrawalBinding.L get() = footer
val CoinDoWithdrawalBinding.N get() = radioButton
val CoinDoWithdrawalBinding.Q get() = addressInput
val CoinDoWithdrawalBinding.u get() = amountInput
val CoinDoWithdrawalBinding.v get() = container
val CoinDoWithdrawalBinding.x get() = feeText
val CoinDoWithdrawalBinding.y get() = limitText
val CoinDoWithdrawalBinding.Y get() = radioGroup
val CoinDoWithdrawalBinding.Z get() = memoInput

// rb (ActivityVbankDepositBinding): u accountText, v bankText
val ActivityVbankDepositBinding.u get() = accountText
val ActivityVbankDepositBinding.v get() = bankText
