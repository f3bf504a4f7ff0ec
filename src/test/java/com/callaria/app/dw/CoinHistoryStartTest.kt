/*
 * Drives the coin deposit/withdrawal screens end to end under Robolectric against an in-process
 * ExchangeServer. Each test seeds the server's state (addresses, chain deposits, transfers), opens
 * a coin screen through DwStartKit, then clicks views and polls with waitFor until the view model
 * or the server state reaches the expected value. The first test walks from the history list
 * through the in/out filter, the explorer link, the waiting-deposit check and the push links. The
 * other two check that a reload shows a fresh deposit and that each filter pages through the
 * history request by request.
 */
package com.callaria.app.dw

import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableList
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Transfer
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.CoinDwActivity
import com.callaria.app.ui.main.dw.CoinDwViewModel
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity
import com.callaria.app.ui.main.dw.DepositWaitingListActivity
import com.callaria.app.ui.main.dw.DepositWaitingListViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityCoinDwBinding
import com.walletconnect.ActivityDepositWaitingInfoBinding
import com.walletconnect.ActivityDepositWaitingListBinding
import com.walletconnect.DepositWaitingViewModel
import com.walletconnect.ObservableListCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 2: the tab's USDT row opens the coin's wallet: its history filters in/out, links a transfer to
 * the explorer, and leads to the deposits waiting for the sender check (job 10); the app links deposit and
 * depositWait open the same screens.
 */
@RunWith(RobolectricTestRunner::class)
class CoinHistoryStartTest {
    /**
     * Builds a transaction id of "0x" plus n in lowercase hex, zero-padded to 64 digits, so tx(18)
     * is 62 zeros followed by "12". Distinct n give distinct ids, and the explorer URL expected
     * below can be built from the same call.
     */
    private fun tx(n: Int) = "0x" + "%064x".format(n)

    @Test
    fun historyPagesFiltersAndLinks() {
        // use closes the server when the block ends, also when an assertion throws, so each test
        // starts from a fresh server state.
        ExchangeServer.start().use { server ->
            val me = server.state.account(DwStartKit.EMAIL)
            val usdt = server.state.market.coin("USDT")
            val address = server.state.wallets.newAddress(me, usdt, "")
            // Eighteen 1 USDT deposits with ids tx(1) to tx(18) land at the new address.
            for (n in 1..18) server.state.chainDeposit(address.address, "1", tx(n))
            // The withdrawal filter below expects exactly {9000}, so this is the only transfer
            // that is not a deposit.
            server.state.wallets.transfers += com.callaria.standin.Transfer(9000, me, usdt, false, "5".toBigDecimal(), "2".toBigDecimal(),
                System.currentTimeMillis(), "완료", tx(99), address.address, "0x" + "77".repeat(20), "", false, "GENERAL")
            // This 1000 USDT deposit is the one that later waits for the sender check. The
            // history's 19 rows are the 18 deposits plus transfer 9000, and waitDepositCount
            // reaches 1 for this one.
            server.state.chainDeposit(address.address, "1000", tx(100), fromAddress = "0x00000000000000000000000000000000b1a2c3d4")
            val (main, tab) = DwStartKit.startOnTab(server)
            val screen = DwStartKit.openCoin(main, tab, "USDT")
            val vm = screen.viewModel as CoinDwViewModel
            val list = (screen.binding as ActivityCoinDwBinding).recyclerView
            // a refresh broadcast may load a page twice: the rows are compared as a set
            fun shown(test: (Transfer) -> Boolean) = waitFor { vm.items.map { it as Transfer }.takeIf { it.isNotEmpty() && it.all(test) }?.also { StartKit.idle(500) } }.map { it.id }.toSet()
            // waitFor retries until the block returns non-null, here the distinct id count once it
            // is 19, so the assertion also checks the value it hands back.
            assertEquals(19, waitFor { vm.items.map { (it as Transfer).id }.toSet().size.takeIf { it == 19 } })
            // Choosing the withdrawal radio reloads the items. shown waits until every loaded row
            // passes the test, then idles 500 ms so late rows land before the ids are collected.
            click((screen.binding as ActivityCoinDwBinding).radioGroup.findViewById(R.id.withdrawal_))
            assertEquals(setOf(9000), shown { !it.isDeposit })
            // Under the deposit filter, 18 rows are expected: the large waiting deposit is not
            // among them.
            click((screen.binding as ActivityCoinDwBinding).radioGroup.findViewById(R.id.deposit_))
            assertEquals(18, shown { it.isDeposit }.size)
            // Row 0 under the deposit filter is tx(18), as the expected explorer URL shows, so the
            // newest deposit comes first.
            click(DwStartKit.row(list, 0).findViewById(R.id.transaction_))
            // nextStartedActivity pops one started intent per call and returns null when none are
            // left, which ends the sequence. This collects every activity the screen started.
            val started = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
            // If no ACTION_VIEW intent was started, the compared value becomes the list of started
            // intents, so the failure shows what was launched instead.
            assertEquals("https://etherscan.io/tx/" + tx(18), started.firstOrNull { it.action == Intent.ACTION_VIEW }?.data?.toString() ?: started.toString())

            // the large deposit waits for its sender check
            waitFor { vm.waitDepositCount.get().takeIf { it == 1 } }
            // The waiting-deposit button opens the list screen, whose view model loads the single
            // waiting row.
            DwStartKit.tap(screen, R.id.deposit_waiting_)
            val waiting = StartKit.next(screen, DepositWaitingListActivity::class.java)
            val rows = (waiting.viewModel as DepositWaitingListViewModel).items
            waitFor { rows.takeIf { it.size == 1 } }
            // The row's verify button leads to the info screen for that deposit.
            click(DwStartKit.row((waiting.binding as ActivityDepositWaitingListBinding).recyclerView, 0).findViewById(R.id.verify_))
            // the sender check: the exchange of origin and the member's English names confirm the sender
            server.state.kyc.identities[me.id]!!.apply { addProperty("engName1", "HONG"); addProperty("engName2", "GILDONG") }
            // The English names are put on the server before the info screen starts loading, so
            // identify is filled from them.
            val info = StartKit.next(waiting, DepositWaitingInfoActivity::class.java)
            val infoVm = info.viewModel as DepositWaitingViewModel
            // The exchange picker is only opened once both vaspList and identify have arrived.
            waitFor { infoVm.takeIf { it.vaspList.isNotEmpty() && it.identify.value != null } }
            click((info.binding as ActivityDepositWaitingInfoBinding).exchangeSelectLayout)
            // The dialog option is found by its Vasp tag and that Vasp's id, not by its label.
            click(StartKit.findView(info.dialog.window!!.decorView) { (it.tag as? Vasp)?.vaspId == "VASP-BINANCE" }!!)
            // This is the available balance before the check, taken so the credit can be measured.
            val available = server.state.balance(DwStartKit.EMAIL, "USDT").available
            click((info.binding as ActivityDepositWaitingInfoBinding).checkButton)
            // single() also fails if more than one waiting deposit exists. The status "C" on it
            // marks the check as done.
            waitFor { server.state.wallets.waitingDeposits.single().tradStatus.takeIf { it == "C" } }
            // compareTo ignores scale, so 1000 and 1000.00 count as equal. For example, 5
            // available becomes 1005 after the approval.
            assertEquals(0, (available + "1000".toBigDecimal()).compareTo(server.state.balance(DwStartKit.EMAIL, "USDT").available))

            // the links of a push message
            main.handleIntentData(Intent(Intent.ACTION_VIEW, Uri.parse("app://exchange.example?type=deposit&id=${usdt.id}")))
            // A deposit link with the coin's id opens the coin screen with the USDT Coin as its
            // model.
            assertTrue(StartKit.next(main, CoinDwActivity::class.java).model.let { it is com.callaria.app.data.model.Coin && it.code == "USDT" })
            main.handleIntentData(Intent(Intent.ACTION_VIEW, Uri.parse("app://exchange.example?type=depositWait&id=${usdt.id}")))
            // A depositWait link with the same id opens the waiting list instead.
            StartKit.next(main, DepositWaitingListActivity::class.java)
        }
    }

    /** A deposit that arrives while the coin's screen is open shows once the list loads again. */
    @Test
    fun aDepositMadeWhileTheScreenIsOpenShowsOnReload() {
        ExchangeServer.start().use { server ->
            val address = server.state.wallets.newAddress(server.state.account(DwStartKit.EMAIL), server.state.market.coin("TRX"), "")
            val screen = DwStartKit.openCoin(server, "TRX")
            Thread.sleep(10)
            server.state.chainDeposit(address.address, "1", tx(7))
            // Choosing the deposit filter loads the list again, and the deposit made after opening
            // is expected as the first row.
            click((screen.binding as ActivityCoinDwBinding).radioGroup.findViewById(R.id.deposit_))
            // firstOrNull gives null while the list is empty, so waitFor keeps polling until a row
            // arrives.
            assertEquals(tx(7), waitFor { (screen.viewModel as CoinDwViewModel).items.firstOrNull() as Transfer? }.transactionId)
        }
    }

    /** Scrolling to the end of a coin's history loads the next page (20 a page), after a filter change too. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun historyLoadsTheNextPageAtTheEnd() {
        ExchangeServer.start().use { server ->
            val trx = server.state.market.coin("TRX")
            val address = server.state.wallets.newAddress(server.state.account(DwStartKit.EMAIL), trx, "")
            // 25 deposits fill a first page of 20 and a second page of 5, and a third request
            // returns empty, matching the pages "1", "2", "3" expected below.
            for (n in 1..25) server.state.chainDeposit(address.address, "1", tx(n))
            val screen = DwStartKit.openCoin(server, "TRX")
            val vm = screen.viewModel as CoinDwViewModel
            val list = (screen.binding as ActivityCoinDwBinding).recyclerView
            fun pages() = server.state.requests("/v1/transfers").filter { it.params["coinId"] == trx.id.toString() }.map { it.params["transferType"] + it.params["page"] }
            // Each poll scrolls 5000 px so the list keeps reaching its end and asking for the next
            // page, until 25 distinct ids are loaded.
            fun scrolledToEnd() = waitFor { list.scrollBy(0, 5000); vm.items.map { (it as Transfer).id }.toSet().size.takeIf { it == 25 } }
            // an empty page ends the paging: the filter is changed once the list's last page has answered
            var ends = 0
            vm.items.addOnListChangedCallback(object : ObservableListCallback() {
                // A zero-count insert is how the list reports that an empty page came back.
                override fun onItemRangeInserted(sender: ObservableList<*>?, start: Int, count: Int) { if (count == 0) ends++ }
            })
            assertEquals(25, scrolledToEnd())
            waitFor { ends.takeIf { it > 0 } }
            click((screen.binding as ActivityCoinDwBinding).radioGroup.findViewById(R.id.deposit_))
            // After the filter change, paging starts over from page 1 and again reaches all 25
            // rows.
            assertEquals(25, scrolledToEnd())
            waitFor { pages().takeIf { "I3" in it } }
            // distinct() drops repeated requests, leaving three pages per filter in request order.
            assertEquals(listOf("1", "2", "3", "I1", "I2", "I3"), pages().distinct())
        }
    }
}
