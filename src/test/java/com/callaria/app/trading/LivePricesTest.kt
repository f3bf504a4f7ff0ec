package com.callaria.app.trading

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.standin.ExchangeServer
import com.callaria.standin.Side
import com.walletconnect.MessageDialog
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 3: the exchange's pushes on the main screen: new prices in the list, a server message, the own-trade notice. */
@RunWith(RobolectricTestRunner::class)
class LivePricesTest {
    @Test
    fun thePushesReachTheMainScreen() = ExchangeServer.start().use { server ->
        val main = StartKit.startApp()
        TradingKit.login(main, server)
        val list = TradingKit.krwList(main)

        // a new trading day: the exchange tells the app that the prices changed (until the socket is connected)
        var told = 0L
        waitFor {
            if (System.currentTimeMillis() - told > 1000) server.state.market.rollDay(force = true).also { told = System.currentTimeMillis() }
            server.state.requests("/v2/prices").firstOrNull()
        }
        val served = ServerReplies.unwrap(ApiServices.apiV1().getPrices()).blockingGet()
        val row = TradingKit.row(list, "BTC")
        waitFor { (row.tag as ExchangeCoin).takeIf { coin -> served.any { it.marketId == coin.id && it.close.compareTo(coin.close) == 0 } } }

        // the operator's message
        server.state.serverMessage("Maintenance at 2 am")
        val message = try { waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is MessageDialog && it.isShowing && StartKit.findView(it.window!!.decorView) { v -> v is android.widget.TextView && v.text.toString() == "Maintenance at 2 am" } != null } } }
        catch (e: Exception) { error(ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.javaClass.simpleName + ":" + TradingKit.texts(it.window!!.decorView) }.toString()) }
        message.dismiss()

        // the member's own order: the notice on the main screen
        val btc = row.tag as ExchangeCoin
        val bid = server.state.market.book(server.state.market.markets.getValue(btc.id), Side.BUY).first().price
        server.state.placeOrder("otp@callaria.test", btc.id.toString(), Side.BUY, bid.toPlainString(), btc.minTrade.toPlainString())
        assertTrue(waitFor { StartKit.findView(main.window.decorView) { it is android.widget.TextView && it.text.toString() == app.getString(R.string.done_order) } } != null)
    }
}
