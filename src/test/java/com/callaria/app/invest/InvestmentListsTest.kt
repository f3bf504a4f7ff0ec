/*
 * Checks each investment sub-tab's list against orders, deposits and rebases seeded in the
 * exchange state before the app opens, so the first load already shows them. `trade` gives the
 * user one filled sell and one open bid, which the first four tests share. Each test opens the app
 * through `InvestKit.open`, which sets the default time zone to Seoul. The `@After` method resets
 * it afterwards.
 */
package com.callaria.app.invest

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.Rebase
import com.callaria.app.data.model.VerifyName
import com.callaria.app.ui.main.investment.ConclusionFilterActivity
import com.callaria.app.ui.main.investment.InvestmentViewModel
import com.callaria.app.ui.main.investment.NotConclusionFragment
import com.callaria.app.ui.main.investment.ReBaseListFragment
import com.callaria.app.ui.main.investment.WaitingDwFragment
import com.callaria.standin.CoinDef
import com.callaria.standin.ExchangeServer
import com.callaria.standin.ExchangeState
import com.callaria.standin.Side
import com.callaria.standin.rebases
import com.walletconnect.ConclusionFilterBinding
import com.walletconnect.MessageDialog
import com.walletconnect.OrderHistoryFragment
import com.walletconnect.FilledOrdersFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** The investment tab's lists, from the app's start, against what the user did on the exchange. */
@RunWith(RobolectricTestRunner::class)
class InvestmentListsTest {
    /**
     * `InvestKit.open` changes the default Java and Joda time zones; resetting them after each
     * test keeps later tests in the same JVM from running in Seoul time.
     */
    @After
    fun restoreZone() = InvestKit.restoreZone()

    /** The user sold 100 USDT into the market maker's best bid (filled) and bids 10 USDT at 1300 (open). */
    private fun trade(st: ExchangeState) = st.placeOrder(InvestKit.USER, "USDT.KRW", Side.SELL, "1379", "100") to
        st.placeOrder(InvestKit.USER, "USDT.KRW", Side.BUY, "1300", "10")

    @Test
    fun orderHistoryListsAllOrdersAndTheFilterScreenNarrowsIt() {
        ExchangeServer.start().use { server ->
            val (sold, bid) = trade(server.state)
            val (main, host) = InvestKit.open(server)
            val page = InvestKit.subTab(host, InvestKit.HISTORY) as OrderHistoryFragment
            // The wait holds until both orders are loaded, and the bid, placed second, must be
            // listed before the sell.
            assertEquals(listOf(bid.id, sold.id), waitFor { page.viewModel.items.takeIf { it.size == 2 } }.map { (it as Order).id })
            StartKit.click(page.requireView().findViewById(R.id.filter_))
            // The filter screen is started for a result; the intent is kept so that its answer can
            // be handed back to the main activity.
            val (filter, intent) = StartKit.startedForResult(main, ConclusionFilterActivity::class.java)
            val form = filter.binding as ConclusionFilterBinding
            // After these two taps the returned filter keeps only the sell, as the next two checks
            // show.
            StartKit.click(filter.findViewById(R.id.selling_))
            StartKit.click(form.tabBuying)
            StartKit.returnResult(main, intent, filter)
            assertEquals(listOf(sold.id), waitFor { page.viewModel.items.takeIf { it.size == 1 } }.map { (it as Order).id })
            // The narrowing happens on the server: the last `/v2/nextOrders` request asks for
            // `orderType` "S".
            assertEquals("S", server.state.requests("/v2/nextOrders").last().params["orderType"])
        }
    }

    @Test
    fun filledOrdersListTheFills() {
        ExchangeServer.start().use { server ->
            val (sold, _) = trade(server.state)
            val (_, host) = InvestKit.open(server)
            val page = InvestKit.subTab(host, InvestKit.FILLED) as FilledOrdersFragment
            // `singleOrNull` is non-null only for exactly one item, so the wait also makes sure
            // the open bid is not listed as filled.
            val fill = waitFor { (page.viewModel as InvestmentViewModel).items.singleOrNull() as Order? }
            assertEquals(sold.id, fill.id)
            // The fill's price and amount equal the sell's 1379 and 100.
            assertEquals(BigDecimal("1379"), fill.chePrice)
            assertEquals(BigDecimal("100"), fill.cheAmount)
        }
    }

    @Test
    fun anOpenOrderIsCancelledFromItsRow() {
        ExchangeServer.start().use { server ->
            val (_, bid) = trade(server.state)
            val (_, host) = InvestKit.open(server)
            val page = InvestKit.subTab(host, InvestKit.OPEN) as NotConclusionFragment
            // The cancel button is the shown, clickable view tagged with the bid's `Order`.
            StartKit.click(waitFor { InvestKit.rowButton<Order>(page) { it.id == bid.id } })
            // The server marks the bid "CC" when the cancel arrives, and the page's list then
            // empties.
            waitFor { bid.status.takeIf { it == "CC" } }
            waitFor { page.viewModel.items.takeIf { it.isEmpty() } }
            assertEquals(emptyList<Any>(), server.state.market.openOrdersOf(server.state.account(InvestKit.USER)))
        }
    }

    @Test
    fun cancellingAnOrderNoLongerOpenShowsTheExchangesAnswer() {
        ExchangeServer.start().use { server ->
            val st = server.state
            val (_, bid) = trade(st)
            val (_, host) = InvestKit.open(server)
            val page = InvestKit.subTab(host, InvestKit.OPEN) as NotConclusionFragment
            val row = waitFor { InvestKit.rowButton<Order>(page) { it.id == bid.id } }
            // The bid is cancelled on the server while its row is still shown, under `st`'s lock,
            // so the app's cancel meets an order that is already closed.
            synchronized(st) { st.market.cancel(bid) }  // cancelled meanwhile on another device
            StartKit.click(row)
            // `runCatching` turns a failed text lookup into null, so `waitFor` keeps polling until
            // a shown `MessageDialog` holds the exchange's answer.
            waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing && it is MessageDialog }
                .firstNotNullOfOrNull { d -> runCatching { StartKit.viewWithText(d.window!!.decorView, "이미 체결되었거나 취소된 주문입니다.") }.getOrNull() } }
        }
    }

    @Test
    fun aDepositHeldForTheTravelRuleIsListedAsPending() {
        ExchangeServer.start().use { server ->
            val st = server.state
            val address = st.wallets.newAddress(st.account(InvestKit.USER), st.market.coin("ETH"), "")
            // The transaction id is "0x" followed by 32 copies of "ef", which is 64 hex digits;
            // the pending row must carry it as `trTxId`.
            st.chainDeposit(address.address, "10", "0x" + "ef".repeat(32))
            val (_, host) = InvestKit.open(server)
            val page = InvestKit.subTab(host, InvestKit.WAITING) as WaitingDwFragment
            val row = waitFor { page.viewModel.items.singleOrNull() as VerifyName? }
            assertEquals("0x" + "ef".repeat(32), row.trTxId)
        }
    }

    @Test
    fun theAmplRebaseHistoryListsTheRebases() {
        ExchangeServer.start().use { server ->
            val st = server.state
            // A coin with id 100 is registered in the market before the app opens, so the AMPL
            // page can list its rebases.
            val ampl = CoinDef(100, "AMPL", "Ampleforth", "#000000", "#FFFFFF", BigDecimal.ONE, BigDecimal.ONE, 9, "N", "", "", 12, 100)
            st.market.coins[ampl.id] = ampl
            st.wallets.credit(st.account(InvestKit.USER), ampl, BigDecimal("200"), BigDecimal("300000"))
            // A rebase of 0.05 on the 200 credited gives 200 × 1.05 = 210, and the row shows its
            // rate as "5.00%".
            st.rebases.rebase(ampl, BigDecimal("0.05"))
            val (_, host) = InvestKit.open(server)
            val page = InvestKit.subTab(host, InvestKit.AMPL) as ReBaseListFragment
            val row = waitFor { page.viewModel.items.singleOrNull() as Rebase? }
            assertEquals("5.00%", row.rate)
            assertEquals(0, BigDecimal("210").compareTo(st.balance(InvestKit.USER, "AMPL").total))
        }
    }
}
