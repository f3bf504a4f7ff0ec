package com.callaria.app.ui.order

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.callaria.app.base.BaseFragment
import com.walletconnect.ActionBinding
import com.walletconnect.CellExchangeBuyingBinding
import com.walletconnect.CellExchangeSellingBinding
import com.walletconnect.ContentFrameBinding
import com.walletconnect.MessageDialog2
import com.walletconnect.TradeBinding
import com.walletconnect.TradeKeypadHelper
import com.walletconnect.jn1
import com.callaria.app.data.model.TradeHoga

// Short names of androidx members, dialogs and bindings that the order screen's code calls.

// ---- Activity

/** onBackPressedDispatcher */
fun ComponentActivity.l(): OnBackPressedDispatcher = onBackPressedDispatcher

/** addCallback(owner, callback) */
fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)

// ---- Bindings: a binding's fields by their letter (constructor order) and the short names of
// ViewDataBinding's members.

/** One order-book level of the trade tab: its level. */
fun jn1.R(hoga: TradeHoga?) = setHoga(hoga)

// fragment_order_trade (b81 = TradeBinding)
val TradeBinding.u get() = titleView
val TradeBinding.v get() = headerBinding
val TradeBinding.w get() = nameView
val TradeBinding.x get() = inputBinding
val TradeBinding.y get() = actionBinding
val TradeBinding.A get() = subtitleView
val TradeBinding.B get() = summaryBinding
val TradeBinding.C get() = amountView
val TradeBinding.D get() = detailBinding
val TradeBinding.E get() = layoutContainer
val TradeBinding.F get() = scrollView

// cell_exchange_buying / cell_exchange_selling: the price and quantity inputs
val CellExchangeBuyingBinding.C get() = priceInput
val CellExchangeBuyingBinding.w get() = quantityInput
val CellExchangeSellingBinding.G get() = priceInput
val CellExchangeSellingBinding.z get() = quantityInput

// the own-orders frame and the keypad
val ContentFrameBinding.u get() = frame
internal val ActionBinding.y0: TradeKeypadHelper? get() = helper

internal fun ActionBinding.R(helper: TradeKeypadHelper?) = setHelper(helper)

/** Closes the keypad's input (its focus and the input's selected state). */
internal fun TradeKeypadHelper.c() = refreshSelection()
