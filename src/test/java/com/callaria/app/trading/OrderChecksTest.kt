package com.callaria.app.trading

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.shownDialog
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.order.TradeFragment
import com.callaria.standin.ExchangeServer
import com.callaria.standin.MarketDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.RoundingMode

/** Job 6's checks: what each form can spend, keypad entry, the % buttons (a share of the balance), the balance and minimum-total refusals, market hours, a restricted account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderChecksTest {
    private fun shows(dialog: Dialog, text: String) =
        assertTrue("$text in ${TradingKit.texts(dialog.window!!.decorView)}", StartKit.findView(dialog.window!!.decorView) { it is TextView && it.text.toString() == text } != null)

    @Test
    fun theOrderFormsChecks() = ExchangeServer.start().use { server ->
        // the ETH market opens in half an hour
        val markets = server.state.market.markets
        val eth = markets.getValue(2).run { MarketDef(id, deal, base, callUnit, minTrade, minTradePrice, sort, topYn, System.currentTimeMillis() + 1_800_000) }
        markets[2] = eth
        val st = server.state
        st.wallets.credit(st.account("otp@callaria.test"), st.market.coin("BTC"), BigDecimal("0.375"), null)
        val main = StartKit.startApp()
        TradingKit.login(main, server)
        val order = TradingKit.openOrder(main, "BTC")
        val trade = order.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single()
        val view = trade.requireView()
        val form = { trade.viewModel.buyForm.value!! }
        fun showsText(text: String) = waitFor { StartKit.findView(view) { it is TextView && it.text.toString() == text && it.isShown } }

        // what the buy form can spend: the market's KRW
        waitFor { form().callUnitAmount.takeIf { it.signum() > 0 } }
        showsText("%,d KRW".format(st.balance("otp@callaria.test", "KRW").available.toLong()))
        // the price and quantity step buttons say what they do
        assertEquals(listOf("−", "+", "−", "+"), listOf(R.id.buy_price_minus_, R.id.buy_price_plus_, R.id.buy_amount_minus_, R.id.buy_amount_plus_)
            .flatMap { TradingKit.texts(view.findViewById(it)) })

        // the price emptied by its last delete, then stepped up: one call unit (1,000 KRW)
        StartKit.click(view.findViewById(R.id.buy_price_))
        TradingKit.keys(trade, R.id.reset_, R.id.delete_, R.id.plus_)
        assertEquals("1,000", view.findViewById<TextView>(R.id.buy_price_).text.toString())

        // the price (the book's best ask, once the book is in) cleared and typed on the keypad: 40,000,000 KRW
        TradingKit.keys(trade, R.id.reset_, R.id.four_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.ok_)
        assertEquals("40,000,000", view.findViewById<TextView>(R.id.buy_price_).text.toString())
        assertEquals(0, BigDecimal(40_000_000).compareTo(form().callUnitAmount))

        // Max: what the KRW balance buys at that price with the fee, cut to the minimum trade's places
        StartKit.click(view.findViewById(R.id.max_))
        val krw = server.state.balance("otp@callaria.test", "KRW").available
        val max = krw.divide(BigDecimal(40_000_000).multiply(BigDecimal.ONE + server.state.market.takerFee), 4, RoundingMode.DOWN)
        assertEquals(0, max.compareTo(form().totalAmount))

        // one step more exceeds the balance: the error dialog, nothing is sent
        StartKit.click(view.findViewById(R.id.buy_amount_plus_))
        StartKit.click(view.findViewById(R.id.buy_order_))
        shownDialog().let { shows(it, order.getString(R.string.max_buy_price_order_notice, "")); it.dismiss() }

        // 0.0001 BTC typed (4,000 KRW) is below the minimum total
        StartKit.click(view.findViewById(R.id.buy_amount_))
        TradingKit.keys(trade, R.id.reset_, R.id.point_, R.id.zero_, R.id.zero_, R.id.zero_, R.id.one_, R.id.ok_)
        assertEquals(0, BigDecimal("0.0001").compareTo(form().totalAmount))
        StartKit.click(view.findViewById(R.id.buy_order_))
        shownDialog().let { shows(it, order.getString(R.string.price_order_notice, order.model.getMinTradeUnitPriceUnit(order))); it.dismiss() }
        assertTrue(server.state.requests("/v2/orders").none { it.method == "POST" })

        // what the sell form can spend: the BTC held
        StartKit.click(view.findViewById(R.id.sell_))
        showsText("0.375 BTC")

        // market hours: before the ETH market opens, market orders and limit buys are refused
        order.finish()
        val ethOrder = TradingKit.openOrder(main, "ETH")
        val ethFragment = ethOrder.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().single()
        val ethTrade = ethFragment.requireView()
        StartKit.click(ethFragment.binding.subtitleView) // the quick (market order) menu
        StartKit.click(ethTrade.findViewById(R.id.all_buy_order_))
        shownDialog().let { shows(it, ethOrder.getString(R.string.order_reject_market_content)); it.dismiss() }
        StartKit.click(ethFragment.binding.titleView) // the buy menu
        StartKit.click(ethTrade.findViewById(R.id.buy_order_))
        shownDialog().let { shows(it, ethOrder.getString(R.string.order_reject_buy_content, 0L)); it.dismiss() }

        // the exchange restricts the account and tells the app (the screen is live): an order is refused with the reason
        TradingKit.bookShown(ethFragment)
        val member = st.account("otp@callaria.test")
        synchronized(st) { member.tradeYn = "N"; st.socket.pushStatus(member.id, "user", "trade") }
        waitFor { MyRepository.getInstance().myInfo.takeIf { !it.isTrade() } }
        StartKit.click(ethTrade.findViewById(R.id.buy_order_))
        shows(shownDialog(), "Trading is restricted on this account. Please contact customer support.")
        assertTrue(server.state.requests("/v2/orders").none { it.method == "POST" })
    }
}
