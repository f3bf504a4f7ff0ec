/*
 * Walks the coin withdrawal wizard against a local exchange server in two tests. The first starts
 * with no USDT address: it has one created from the coin screen, then goes through terms, amount,
 * an address read from a QR scan, confirm and OTP, and checks that the balance went down. The
 * second credits XRP, checks that the inner-transfer switch zeroes and restores the fee, then
 * sends a large amount to another exchange through the exchange picker and the VASP name form.
 * Each screen is reached with `StartKit.next` from the screen before it, so the steps must run in
 * this order.
 */
package com.callaria.app.dw

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalOtpActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVaspActivity
import com.callaria.app.ui.main.dw.CoinDwViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.CoinDoWithdrawalAmountBinding
import com.walletconnect.CoinWithdrawalNoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/**
 * Jobs 4 and 7 (with the QR scan): a coin without an address gets one from the coin screen; then the withdrawal
 * wizard (terms, amount, address scanned from a QR code, confirm, OTP) sends it, and the stand-in moves the balance.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalWizardStartTest {
    @Test
    fun aScannedAddressGetsTheCoinsAfterTheOtp() {
        ExchangeServer.start().use { server ->
            DwStartKit.grantCamera()
            val coinScreen = DwStartKit.openCoin(server, "USDT")
            val vm = coinScreen.viewModel as CoinDwViewModel
            // no address yet: the withdrawal asks to create one first
            DwStartKit.tap(coinScreen, R.id.do_withdrawal_)
            // With no address, the withdrawal tap shows a dialog whose right button asks the
            // server to create one; the view model's `walletData` then carries it.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.right_))
            val created = waitFor { vm.walletData.value?.address?.takeIf { it.isNotEmpty() } }
            // The address the app shows must be the one the server stored for this account and
            // coin.
            assertEquals(server.state.wallets.addressOf(server.state.account(DwStartKit.EMAIL), server.state.market.coin("USDT"))!!.address, created)

            DwStartKit.tap(coinScreen, R.id.do_withdrawal_)
            // Now that an address exists, the same tap shows the withdrawal notice dialog instead,
            // and its OK opens the amount step.
            val terms = waitFor { ShadowDialog.getLatestDialog() as? CoinWithdrawalNoticeDialog }
            click(terms.findViewById(R.id.ok_))
            val amount = StartKit.next(coinScreen, CoinDoWithdrawalAmountActivity::class.java)
            // The fee loads asynchronously; typing the amount before it is non-empty and not "0"
            // would test a form without its fee.
            waitFor { (amount.binding as CoinDoWithdrawalAmountBinding).mFeeText.text.toString().takeIf { it.isNotEmpty() && it != "0" } } // the coin's fee is in
            DwStartKit.field(amount).setText("20")
            DwStartKit.tap(amount, R.id.complete_)

            val address = StartKit.next(amount, CoinDoWithdrawalAddressActivity::class.java)
            // Gives the address screen time to finish loading before it is tapped.
            StartKit.idle(500)
            // A 42-character address: "0x" followed by 20 copies of "5a", which is 40 hex digits.
            val to = "0x" + "5a".repeat(20)
            DwStartKit.tap(address, R.id.qr_code_)
            // The scan hands back `to` as the QR content, and the address field must then hold
            // exactly that text.
            DwStartKit.scanQr(address, server, to)
            assertEquals(to, DwStartKit.field(address).text.toString())
            DwStartKit.tap(address, R.id.complete_)

            val check = StartKit.next(address, CoinDoWithdrawalCheckActivity::class.java)
            DwStartKit.tap(check, R.id.complete_)
            val otp = StartKit.next(check, CoinDoWithdrawalOtpActivity::class.java)
            DwStartKit.field(otp).setText(server.state.otpCode(DwStartKit.EMAIL))
            // The balance is read after the OTP is typed but before the final tap, so the wait
            // below sees the drop caused by this send.
            val before = server.state.balance(DwStartKit.EMAIL, "USDT").available
            DwStartKit.tap(otp, R.id.complete_)
            waitFor { server.state.balance(DwStartKit.EMAIL, "USDT").available.takeIf { it < before } }
            // The available balance must fall by 22: the 20 typed plus 2 as the fee.
            assertEquals(0, (before - BigDecimal("22")).compareTo(server.state.balance(DwStartKit.EMAIL, "USDT").available))
        }
    }

    /**
     * Jobs 10, 11, 12 and 14: on the amount step the inner-transfer switch takes the fee off and puts it back;
     * 1,250 XRP (over 1,000,000 KRW) to another exchange: the exchange picked in the selector's dialog, the VASP
     * form's Next enabled by the recipient's name, the name check with the travel-rule network, then the confirm step.
     */
    @Test
    fun aLargeWithdrawalToAnotherExchangeGoesThroughTheVaspForm() {
        ExchangeServer.start().use { server ->
            val me = server.state.account(DwStartKit.EMAIL)
            val xrp = server.state.market.coin("XRP")
            // An address and 2000 XRP are set up before the screen opens, so the tap goes straight
            // to the notice dialog and 1250 fits in the balance.
            server.state.wallets.newAddress(me, xrp, "")
            server.state.wallets.credit(me, xrp, BigDecimal(2000), null)
            val coinScreen = DwStartKit.openCoin(server, "XRP")
            DwStartKit.tap(coinScreen, R.id.do_withdrawal_)
            click(waitFor { ShadowDialog.getLatestDialog() as? CoinWithdrawalNoticeDialog }.findViewById(R.id.ok_))
            val amount = StartKit.next(coinScreen, CoinDoWithdrawalAmountActivity::class.java)
            val fee = (amount.binding as CoinDoWithdrawalAmountBinding).mFeeText
            // The outbound fee is kept so that the second switch tap can be checked against it.
            val outFee = waitFor { fee.text.toString().takeIf { it.isNotEmpty() && it != "0" } }
            // Switching inner transfer on drops the fee to "0", and switching it off brings the
            // same outbound fee back.
            DwStartKit.tap(amount, R.id.inner_switch_)
            assertEquals("0", fee.text.toString())
            DwStartKit.tap(amount, R.id.inner_switch_)
            assertEquals(outFee, fee.text.toString())
            DwStartKit.field(amount).setText("1250")
            DwStartKit.tap(amount, R.id.complete_)

            val address = StartKit.next(amount, CoinDoWithdrawalAddressActivity::class.java)
            StartKit.idle(500)
            DwStartKit.tap(address, R.id.exchange_select_layout2_)
            // Rows in the exchange dialog carry their `Vasp` as the view tag; the test taps the
            // clickable view whose tag has this Korean name.
            click(StartKit.findView(ShadowDialog.getLatestDialog().window!!.decorView) { (it.tag as? Vasp)?.vaspNameKr == "빗썸" && it.hasOnClickListeners() }!!)
            DwStartKit.field(address, 0).setText("rBithumbXrpDepositAddr12345678")
            DwStartKit.field(address, 1).setText("1002003")
            DwStartKit.tap(address, R.id.complete_)

            val vasp = StartKit.next(address, CoinDoWithdrawalVaspActivity::class.java)
            DwStartKit.field(vasp, 0).setText("김")
            DwStartKit.field(vasp, 1).setText("철수")
            // The idle lets the name fields' listeners run; Next is enabled only once both parts
            // of the recipient's name are filled.
            StartKit.idle(100)
            assertTrue(vasp.findViewById<android.view.View>(R.id.complete_).isEnabled)
            // The first tap runs the name check, which the server records as a verification for
            // this account and VASP id. The screen shows the check-complete toast, and only then
            // does the second tap go on to the confirm step.
            DwStartKit.tap(vasp, R.id.complete_)
            waitFor { server.state.wallets.verifications.firstOrNull { it.account.id == me.id && it.vaspId == "VASP-BITHUMB" } }
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == vasp.getString(R.string.vasp_check_complete) } } // the check's answer reached the screen
            DwStartKit.tap(vasp, R.id.complete_)
            StartKit.next(vasp, CoinDoWithdrawalCheckActivity::class.java)
        }
    }
}
