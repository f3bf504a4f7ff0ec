package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Coin
import com.walletconnect.ActivityCoinDwBinding
import com.walletconnect.CoinDoDepositBindingBase
import com.walletconnect.ItemDwCoinBinding
import com.walletconnect.ActivityCoinDoWithdrawalAmountBinding
import com.walletconnect.BaseDataBinding
import com.walletconnect.CoinDoWithdrawalVaspBinding
import com.walletconnect.DialogVaspBinding
import com.walletconnect.ItemVaspSelectBinding
import com.callaria.app.ui.view.PageRecyclerView
import com.walletconnect.ActivityCoinDoWithdrawalAddressBinding

// The binding members the deposit/withdrawal screens call under short names.

// A row of the tab (CoinRowItem = ItemDwCoinBinding): updateCoin = setCoin, refresh = apply now.
fun ItemDwCoinBinding.updateCoin(coin: Coin) = setCoin(coin)

fun ItemDwCoinBinding.refresh() = executePendingBindings()

// dialog_vasp (op0) and item_vasp_select (rn1): v tabs; u icon, v name, w the whole item.
val DialogVaspBinding.v get() = tabLayout
val ItemVaspSelectBinding.u get() = icon
val ItemVaspSelectBinding.v get() = title
val ItemVaspSelectBinding.w get() = itemLayout

// The address list (a PageRecyclerView): o0 = start again from the first page.
fun PageRecyclerView.o0() = reset()

/** The address book's delete confirmation (DwClickHandler kind 2). */
typealias DwDialogListener = DwClickHandler

// ---- generated letters ----

// x3 (CoinDoDepositBindingBase): A tagText, C subCoinToggleGroup, G addressText, H secondAddressLayout, u mainAddressText, v firstAddressLayout
val CoinDoDepositBindingBase.A get() = tagText
val CoinDoDepositBindingBase.C get() = subCoinToggleGroup
val CoinDoDepositBindingBase.G get() = addressText
val CoinDoDepositBindingBase.H get() = secondAddressLayout
val CoinDoDepositBindingBase.u get() = mainAddressText
val CoinDoDepositBindingBase.v get() = firstAddressLayout

// f5 (ActivityCoinDwBinding): A recyclerView, v frameLayout
val ActivityCoinDwBinding.A get() = recyclerView
val ActivityCoinDwBinding.v get() = frameLayout

// d4 (ActivityCoinDoWithdrawalAmountBinding): v amountEdit, w noticeText, x amountToggleGroup
val ActivityCoinDoWithdrawalAmountBinding.v get() = amountEdit
val ActivityCoinDoWithdrawalAmountBinding.w get() = noticeText
val ActivityCoinDoWithdrawalAmountBinding.x get() = amountToggleGroup

// p4 (BaseDataBinding): u amountText, y addressText, z confirmText
val BaseDataBinding.u get() = amountText
val BaseDataBinding.y get() = addressText
val BaseDataBinding.z get() = confirmText

// a5 (CoinDoWithdrawalVaspBinding): B limitText, C cancelButton, E noteEdit, u typeToggleGroup, v amountEdit, w addressEdit, y submitButton, z memoEdit
val CoinDoWithdrawalVaspBinding.B get() = limitText
val CoinDoWithdrawalVaspBinding.C get() = cancelButton
val CoinDoWithdrawalVaspBinding.E get() = noteEdit
val CoinDoWithdrawalVaspBinding.u get() = typeToggleGroup
val CoinDoWithdrawalVaspBinding.v get() = amountEdit
val CoinDoWithdrawalVaspBinding.w get() = addressEdit
val CoinDoWithdrawalVaspBinding.y get() = submitButton
val CoinDoWithdrawalVaspBinding.z get() = memoEdit

// z3 (ActivityCoinDoWithdrawalAddressBinding): C noticeText, E privateLayout, F selectLayout, H privateWalletText, I memoLayout, K privateButton, N addressList, O memoEdit, v addressEdit, w exchangeLayout, x exchangeActionText, z addressTypeGroup
val ActivityCoinDoWithdrawalAddressBinding.C get() = noticeText
val ActivityCoinDoWithdrawalAddressBinding.E get() = privateLayout
val ActivityCoinDoWithdrawalAddressBinding.F get() = selectLayout
val ActivityCoinDoWithdrawalAddressBinding.H get() = privateWalletText
val ActivityCoinDoWithdrawalAddressBinding.I get() = memoLayout
val ActivityCoinDoWithdrawalAddressBinding.K get() = privateButton
val ActivityCoinDoWithdrawalAddressBinding.N get() = addressList
val ActivityCoinDoWithdrawalAddressBinding.O get() = memoEdit
val ActivityCoinDoWithdrawalAddressBinding.v get() = addressEdit
val ActivityCoinDoWithdrawalAddressBinding.w get() = exchangeLayout
val ActivityCoinDoWithdrawalAddressBinding.x get() = exchangeActionText
val ActivityCoinDoWithdrawalAddressBinding.z get() = addressTypeGroup

// The address book's add screen (ActivityWithdrawalAddressAddBinding): the wrong-address notice
// under the address, and the address input whose frame turns red.
val com.walletconnect.ActivityWithdrawalAddressAddBinding.wrongAddressText get() = mButtonClose
val com.walletconnect.ActivityWithdrawalAddressAddBinding.addressContainer get() = mTextViewWarning
