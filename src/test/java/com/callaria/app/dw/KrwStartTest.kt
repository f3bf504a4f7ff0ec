/*
 * Drives the KRW coin screen against a local exchange server through three flows in one run:
 * cancelling a pending deposit request from the history list, a KRW withdrawal whose form total
 * includes the fee, and copying the virtual account to pay into. The test and the server share
 * `server.state`. The test seeds it, the app reads and changes it, and the test checks it. Each
 * step waits on that state or on the UI before the next one starts, so the three flows must run in
 * this order.
 */
package com.callaria.app.dw

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Transfer
import com.callaria.app.ui.main.dw.CoinDwViewModel
import com.callaria.app.ui.main.dw.oldDw.VbankDepositActivity
import com.callaria.standin.ExchangeServer
import com.callaria.standin.RemittanceLog
import com.walletconnect.ActivityCoinDwBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/**
 * The KRW row of the dw tab: job 3 (a pending deposit request is cancelled from the history), job 8 (KRW
 * withdrawal with OTP) and job 6 (the virtual account to pay into, copied).
 */
@RunWith(RobolectricTestRunner::class)
class KrwStartTest {
    @Test
    fun cancelWithdrawAndPayIn() {
        ExchangeServer.start().use { server ->
            val me = server.state.account(DwStartKit.EMAIL)
            // The request is added before the screen opens so the history shows it on its first
            // load; id 7001 is how the test finds its row.
            val request = RemittanceLog(7001, me, 30000, me.name, "", System.currentTimeMillis())
            server.state.wallets.remittances += request
            val screen = DwStartKit.openCoin(server, "KRW")
            val vm = screen.viewModel as CoinDwViewModel
            // The list loads asynchronously, so the wait holds until the transfer is in the view
            // model's items; without it `indexOfFirst` below could give -1.
            waitFor { vm.items.firstOrNull { (it as Transfer).id == 7001 } }
            val list = (screen.binding as ActivityCoinDwBinding).recyclerView
            click(DwStartKit.row(list, vm.items.indexOfFirst { (it as Transfer).id == 7001 }).findViewById(R.id.cancel_))
            // The cancel button opens a confirm dialog, and its right button sends the cancel.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.right_))
            // The server flips this same `RemittanceLog` object to status "C" once the cancel
            // request arrives.
            waitFor { request.status.takeIf { it == "C" } }

            val before = server.state.balance(DwStartKit.EMAIL, "KRW").available
            assertEquals("11,000", DwStartKit.withdrawKrw(server, screen, "10000")) // the form's total: the amount and the fee
            waitFor { server.state.balance(DwStartKit.EMAIL, "KRW").available.takeIf { it < before } }
            // `compareTo` ignores scale, so 11000 and 11000.00 count as equal. The 11000 is the
            // form's total from the line above: the 10000 typed plus the fee.
            assertEquals(0, (before - BigDecimal(11000)).compareTo(server.state.balance(DwStartKit.EMAIL, "KRW").available))
            // the completion message reads as a sentence
            waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { StartKit.findView(it.window!!.decorView) { v -> v is android.widget.TextView && v.text.toString() == "Your withdrawal was requested." } } }

            DwStartKit.tap(screen, R.id.do_deposit_)
            val vbank = StartKit.next(screen, VbankDepositActivity::class.java)
            StartKit.viewWithText(vbank.window.decorView, me.vrAccount!!.accountNumber)
            DwStartKit.tap(vbank, R.id.copy_)
            // The copy button writes to the system clipboard, and the first clip item must read
            // the bank name, a space, then the account number.
            val clip = (StartKit.app.getSystemService(android.content.ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()
            assertEquals(me.vrAccount!!.bankName + " " + me.vrAccount!!.accountNumber, clip)
        }
    }
}
