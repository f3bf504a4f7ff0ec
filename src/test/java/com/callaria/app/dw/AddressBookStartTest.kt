/*
 * Walks a USDT withdrawal to its address step against a local exchange server, then works the
 * address book. The member starts with a deposit address and one saved address named "old". From
 * the address step the book opens for a result and then opens the add screen, where a QR scan
 * fills in a new address named "cold". After that is saved, the old entry is deleted through its
 * row and a confirm dialog, and the new row is picked. Its address must then appear in the address
 * step's field. Each screen is taken from the one that started it, so the steps must run in this
 * order.
 */
package com.callaria.app.dw

import com.callaria.app.R
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity
import com.callaria.app.ui.main.dw.WithdrawalAddressAddActivity
import com.callaria.app.ui.main.dw.WithdrawalAddressListActivity
import com.callaria.app.ui.main.dw.WithdrawalAddressListViewModel
import com.callaria.standin.ExchangeServer
import com.callaria.standin.SavedAddress
import com.walletconnect.ActivityWithdrawalAddressListBinding
import com.walletconnect.CoinWithdrawalNoticeDialog
import com.walletconnect.WithdrawalAddressAddBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 9: from the withdrawal's address step, the address book: an address added by QR scan, an old one deleted, the new one picked. */
@RunWith(RobolectricTestRunner::class)
class AddressBookStartTest {
    @Test
    fun addScannedDeleteOldPickNew() {
        ExchangeServer.start().use { server ->
            DwStartKit.grantCamera()
            // This is the account that DwStartKit logs in as, so the saved addresses below belong
            // to the app's user.
            val me = server.state.account(DwStartKit.EMAIL)
            val usdt = server.state.market.coin("USDT")
            server.state.wallets.newAddress(me, usdt, "")
            // The id 9001 is used later to find this entry's row and to check that the server
            // deleted it.
            server.state.wallets.savedAddresses += SavedAddress(9001, me, usdt, "old", "0x" + "11".repeat(20), "", 1L)
            val coinScreen = DwStartKit.openCoin(server, "USDT")
            DwStartKit.tap(coinScreen, R.id.do_withdrawal_)
            // The withdrawal notice must be accepted before the amount screen starts.
            click(waitFor { ShadowDialog.getLatestDialog() as? CoinWithdrawalNoticeDialog }.findViewById(R.id.ok_))
            val amount = StartKit.next(coinScreen, CoinDoWithdrawalAmountActivity::class.java)
            StartKit.idle(500)
            // The amount is entered only after the view model has loaded its coin.
            waitFor { (amount.viewModel as com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountViewModel).coin.value }
            DwStartKit.field(amount).setText("20")
            DwStartKit.tap(amount, R.id.complete_)
            val address = StartKit.next(amount, CoinDoWithdrawalAddressActivity::class.java)
            StartKit.idle(500)

            DwStartKit.tap(address, R.id.withdrawal_address_list_setting)
            // The book is opened for a result; its intent is kept to answer the address step at
            // the end.
            val (book, bookIntent) = StartKit.startedForResult(address, WithdrawalAddressListActivity::class.java)
            val rows = (book.viewModel as WithdrawalAddressListViewModel).mAddressList
            // Only the "old" entry is listed at first.
            waitFor { rows.takeIf { it.size == 1 } }
            DwStartKit.tap(book, R.id.complete_)
            // The add screen's intent is kept so its result can refresh the book.
            val (add, addIntent) = StartKit.startedForResult(book, WithdrawalAddressAddActivity::class.java)
            (add.binding as WithdrawalAddressAddBinding).mTextViewHint.setText("cold")
            val to = "0x" + "5b".repeat(20)
            DwStartKit.tap(add, R.id.qr_code_)
            // The scan fills in the address field with the given address.
            DwStartKit.scanQr(add, server, to)
            StartKit.idle(1000)
            click((add.binding as WithdrawalAddressAddBinding).mButtonConfirm)
            // Returning the add screen's result lets the book reload its list.
            StartKit.returnResult(book, addIntent, add)
            // The server keeps the entries in the order added, so reversing gives the newest
            // first.
            assertEquals(listOf("cold", "old"), server.state.wallets.savedAddresses.filter { it.account.id == me.id }.map { it.name }.reversed())

            val list = (book.binding as ActivityWithdrawalAddressListBinding).addressList
            waitFor { rows.takeIf { it.size == 2 } }
            // The row is found by id, so the deletion does not depend on where the list puts it.
            click(DwStartKit.row(list, rows.indexOfFirst { (it as WithdrawalAddress).id == 9001 }).findViewById(R.id.delete_))
            // right_ confirms the deletion in the dialog.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.right_))
            // The pick waits until the server has removed the entry, so the list is settled.
            waitFor { server.state.wallets.savedAddresses.takeIf { s -> s.none { it.id == 9001 } } }
            val picked = rows.indexOfFirst { (it as WithdrawalAddress).address == to }
            // The !! fails the test if no text view in the row shows the new address.
            click(StartKit.findView(DwStartKit.row(list, picked)) { it is android.widget.TextView && it.text.toString() == to }!!)
            StartKit.returnResult(address, bookIntent, book)
            // The book's result fills the address step's field with the picked address.
            assertEquals(to, DwStartKit.field(address).text.toString())
        }
    }
}
