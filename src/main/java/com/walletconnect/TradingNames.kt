package com.walletconnect

import com.callaria.app.ui.main.dw.bookOrderAgreed
import android.content.Intent
import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import com.callaria.app.FConstant
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.TradeMine
import com.callaria.app.ui.order.DailyConclusionViewModel
import com.callaria.app.ui.order.DailyPriceViewModel

// Short names that the trading screens' classes in this package call (androidx members, the
// list notifications).

/** The payload of an app broadcast (its "_data" extra). */
internal fun Intent.readPayload(): String? = getStringExtra("_data")

/** The change of count items from start, as a list's change registry dispatches it. */
internal object ChangeRegistry {
    @JvmStatic
    fun changes(start: Int, count: Int): IntArray = intArrayOf(start, count)
}

/** Dispatches a change (what 1 = items changed) of a list to its callbacks. */
internal fun ListChangeRegistry.dispatch(list: ObservableList<*>, what: Int, change: IntArray) {
    if (what == 1) notifyChanged(list, change[0], change[1]) else notifyChanged(list)
}

/** An order from the socket's own-trade message, for the coin shown. */
internal fun Order.Companion.socketOrder(trade: TradeMine, coin: ExchangeCoin?) = socketOrder(trade, coin!!)

/** The price tab's pages load from their first page again. */
internal fun DailyConclusionViewModel.reset() = refresh()

internal fun DailyPriceViewModel.reset() = refresh()

// ---- The own-trade socket message (TradeMine) by the names the own-orders list reads.
internal val TradeMine.mKIDX get() = MKIDX
internal val TradeMine.tR get() = TR
internal val TradeMine.cHE_TIME get() = CHE_TIME
internal val TradeMine.oC_TIME get() = OC_TIME
internal val TradeMine.oC_AMOUNT get() = OC_AMOUNT
internal val TradeMine.oC_PRICE get() = OC_PRICE
internal val TradeMine.c_FEE get() = C_FEE
internal val TradeMine.pRICE get() = PRICE
internal val TradeMine.aMOUNT get() = AMOUNT
internal val TradeMine.oCIDX get() = OCIDX
internal val TradeMine.oRG_OCIDX get() = ORG_OCIDX

// ---- The order screen's menus (OrderMenuListener) and the investment host

/** The activity's fragment host: c() = its fragment manager. */
class FragmentHostRef(private val activity: androidx.fragment.app.FragmentActivity) {
    fun c(): androidx.fragment.app.FragmentManager = activity.supportFragmentManager
}

internal val androidx.fragment.app.FragmentActivity.s: FragmentHostRef get() = FragmentHostRef(this)

/** findFragmentById */
internal fun androidx.fragment.app.FragmentManager.B(id: Int) = findFragmentById(id)

internal fun <VM : BaseViewModel> BaseFragment<*, VM>.viewModel(): VM = viewModel

internal val <VM : BaseViewModel> BaseFragment<*, VM>.mViewModel: VM get() = viewModel

internal val <B : androidx.databinding.ViewDataBinding> BaseFragment<B, *>.mBinding: B get() = binding

internal val com.callaria.app.util.FPreference.hasBookOrderPref: Boolean get() = bookOrderAgreed

// ---- The filter screen's dates

internal val com.callaria.app.data.model.SearchFilter.from: String get() = getFrom()

internal val com.callaria.app.data.model.SearchFilter.to: String get() = getTo()

/** The order history loads (again) from its first page. */
internal fun com.callaria.app.ui.main.investment.OrderHistoryViewModel.requestData() = refresh()

internal fun com.callaria.app.ui.main.investment.OrderHistoryViewModel.onRetry() = refresh()

