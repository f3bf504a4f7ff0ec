/*
 * Checks the investment tab's assets page from the app's start. The tests cover sub-tab labels
 * that fit on one line, the KRW total worked out from the seeded balances and the USDT price, a
 * single legend entry in the pie chart, and a held coin opening its market's order screen. Each
 * test reads balances and prices from the same server state the app loads. Each test resets the
 * time zone afterwards, because `InvestKit.open` changes it.
 */
package com.callaria.app.invest

import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.main.investment.InvestmentFragment
import com.callaria.app.ui.order.OrderActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.AssetStatusBinding2
import com.walletconnect.InvestmentAssetOrderDialog
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** The investment tab's assets page, from the app's start: its sub-tabs' labels, the held coins, their KRW total and pie chart, and ordering a held coin. */
@RunWith(RobolectricTestRunner::class)
class InvestmentTabTest {
    /**
     * `InvestKit.open` sets the default time zone to Seoul; this resets it after each test.
     */
    @After
    fun restoreZone() = InvestKit.restoreZone()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sub-tabs' labels are measured in the real font
    fun assetsShowTheHoldingsTheirKrwTotalAndThePieChart() {
        ExchangeServer.start().use { server ->
            val st = server.state
            val (_, host) = InvestKit.open(server)
            // each sub-tab's label shows whole, on one line
            val tabs = host.binding.tabLayout
            // For each tab, the wait holds until the label is laid out. The label must then have
            // exactly one line and no ellipsized characters on that line, and the label's text
            // serves as the assertion message.
            for (i in 0 until tabs.tabCount) {
                val label = StartKit.findView(tabs.getTabAt(i)!!.view) { it is android.widget.TextView } as android.widget.TextView
                val layout = waitFor { label.layout }
                assertEquals(label.text.toString(), listOf(1, 0), listOf(layout.lineCount, layout.getEllipsisCount(0)))
            }
            val assets = InvestKit.subTab(host, InvestKit.ASSETS) as InvestmentFragment
            val krw = st.balance(InvestKit.USER, "KRW").total
            // The USDT value in won is its total times its KRW price. With KRW, it gives the
            // header total, which is cut to a whole number and shown with grouping commas, so
            // 1234567.9 reads "1,234,567".
            val usdt = st.balance(InvestKit.USER, "USDT").total.multiply(st.market.krwPrice(st.market.coin("USDT")))
            val header = assets.binding.headerView as AssetStatusBinding2
            waitFor { header.titleText.text.toString().takeIf { it.isNotEmpty() } }
            assertEquals("%,d".format((krw + usdt).toLong()), header.titleText.text.toString())
            // The list has one row, for USDT; KRW counts in the total but is not a row.
            assertEquals(1, assets.binding.listContainer.childCount)  // KRW is in the total, the coins are rows
            assertEquals(listOf("테더"), (0 until header.chartItemLayout.childCount).map { i ->
                (StartKit.findView(header.chartItemLayout.getChildAt(i)) { it is android.widget.TextView } as android.widget.TextView).text.toString()
            })
        }
    }

    @Test
    fun aUserHoldingOnlyWonSeesTheWonAsTheTotal() {
        ExchangeServer.start().use { server ->
            val st = server.state
            // Zeroing USDT before the app opens leaves won as the only holding, so the header must
            // show the KRW total alone.
            st.balance(InvestKit.USER, "USDT").total = BigDecimal.ZERO  // every coin sold: only won is held
            val (_, host) = InvestKit.open(server)
            val header = (InvestKit.subTab(host, InvestKit.ASSETS) as InvestmentFragment).binding.headerView as AssetStatusBinding2
            val krw = "%,d".format(st.balance(InvestKit.USER, "KRW").total.toLong())
            waitFor { header.titleText.text.toString().takeIf { it == krw } }
        }
    }

    @Test
    fun aHeldCoinOpensItsMarketsAndTheOrderScreen() {
        ExchangeServer.start().use { server ->
            val (main, host) = InvestKit.open(server)
            val assets = InvestKit.subTab(host, InvestKit.ASSETS) as InvestmentFragment
            StartKit.click(waitFor { assets.binding.listContainer.getChildAt(0) })
            val dialog = waitFor { ShadowDialog.getLatestDialog() as? InvestmentAssetOrderDialog }
            // The held coin's dialog lists one market, and tapping it opens `OrderActivity` with
            // that market's `ExchangeCoin` in the "_data" extra.
            assertEquals(1, dialog.binding.itemLayout.childCount)  // USDT trades in KRW only
            StartKit.click(dialog.binding.itemLayout.getChildAt(0))
            val order = StartKit.next(main, OrderActivity::class.java)
            assertEquals("USDT.KRW", (order.intent.extras!!.get("_data") as ExchangeCoin).code)
        }
    }
}
