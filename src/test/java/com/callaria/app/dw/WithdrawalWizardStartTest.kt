package com.callaria.app.dw

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalOtpActivity
import com.callaria.app.ui.main.dw.CoinDwViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.CoinWithdrawalNoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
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
            click(ShadowDialog.getLatestDialog().findViewById(R.id.right_))
            val created = waitFor { vm.walletData.value?.address?.takeIf { it.isNotEmpty() } }
            assertEquals(server.state.wallets.addressOf(server.state.account(DwStartKit.EMAIL), server.state.market.coin("USDT"))!!.address, created)

            DwStartKit.tap(coinScreen, R.id.do_withdrawal_)
            val terms = waitFor { ShadowDialog.getLatestDialog() as? CoinWithdrawalNoticeDialog }
            click(terms.findViewById(R.id.ok_))
            val amount = StartKit.next(coinScreen, CoinDoWithdrawalAmountActivity::class.java)
            StartKit.idle(500)
            DwStartKit.field(amount).setText("20")
            DwStartKit.tap(amount, R.id.complete_)

            val address = StartKit.next(amount, CoinDoWithdrawalAddressActivity::class.java)
            StartKit.idle(500)
            val to = "0x" + "5a".repeat(20)
            DwStartKit.tap(address, R.id.qr_code_)
            DwStartKit.scanQr(address, server, to)
            assertEquals(to, DwStartKit.field(address).text.toString())
            DwStartKit.tap(address, R.id.complete_)

            val check = StartKit.next(address, CoinDoWithdrawalCheckActivity::class.java)
            DwStartKit.tap(check, R.id.complete_)
            val otp = StartKit.next(check, CoinDoWithdrawalOtpActivity::class.java)
            DwStartKit.field(otp).setText(server.state.otpCode(DwStartKit.EMAIL))
            val before = server.state.balance(DwStartKit.EMAIL, "USDT").available
            DwStartKit.tap(otp, R.id.complete_)
            waitFor { server.state.balance(DwStartKit.EMAIL, "USDT").available.takeIf { it < before } }
            assertEquals(0, (before - BigDecimal("22")).compareTo(server.state.balance(DwStartKit.EMAIL, "USDT").available))
        }
    }
}
