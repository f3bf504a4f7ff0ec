package com.callaria.app.trading

import android.view.View
import androidx.fragment.app.Fragment
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.ui.order.TradeFragment

/** The trading screens as the user reaches them: the exchange tab's KRW list, a row, the order screen. */
object TradingKit {
    fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    /** Logs in through the dw tab; back on the main screen it resumes (the socket subscribes for the member). */
    fun login(main: MainActivity, server: com.callaria.standin.ExchangeServer) {
        StartKit.loginThroughTab(main, server)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        StartKit.idle(500)
    }

    fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The exchange tab's KRW list, once its rows are shown. */
    fun krwList(main: MainActivity): ExchangeKrwListFragment {
        val tab = StartKit.openTab(main, StartKit.EXCHANGE)
        return StartKit.waitFor { all(tab).filterIsInstance<ExchangeKrwListFragment>().firstOrNull()?.takeIf { it.binding.linearLayout.childCount > 0 } }
    }

    /** The row of [code] in [list]. */
    fun row(list: ExchangeKrwListFragment, code: String): View =
        (0 until list.binding.linearLayout.childCount).map { list.binding.linearLayout.getChildAt(it) }.first { (it.tag as ExchangeCoin).dealCoinCode == code }

    /** The order screen is live once its book shows: the socket has subscribed for the member and the market. */
    fun bookShown(trade: TradeFragment) = StartKit.waitFor { trade.binding.layoutContainer.getChildAt(15).findViewById<View>(R.id.price_).tag as? TradeHoga }

    /** Taps [ids] on the order form's keypad (open for the field last tapped). */
    fun keys(trade: TradeFragment, vararg ids: Int) = ids.forEach { StartKit.click(trade.binding.actionBinding.root.findViewById(it)) }

    /** Taps the coin's row in the KRW list: its order screen. */
    fun openOrder(main: MainActivity, code: String = "BTC"): OrderActivity {
        StartKit.click(row(krwList(main), code))
        return StartKit.next(main, OrderActivity::class.java)
    }
}
