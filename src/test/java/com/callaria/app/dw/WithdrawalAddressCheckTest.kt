package com.callaria.app.dw

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalOtpActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.CoinDoWithdrawalAmountBinding
import com.walletconnect.CoinWithdrawalNoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/**
 * The address step of an ETH inner transfer (job 11): the server's check refuses the user's own deposit address,
 * and a friend's address of this exchange goes on as an inner transfer.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalAddressCheckTest {
    @Test
    fun theCheckRefusesTheOwnDepositAddressAndMarksInnerTransfers() = ExchangeServer.start().use { server ->
        val eth = server.state.market.coin("ETH")
        val me = server.state.account(DwStartKit.EMAIL)
        val own = server.state.wallets.newAddress(me, eth, "").address
        server.state.wallets.credit(me, eth, BigDecimal.ONE, null)
        val friend = server.state.accounts.create("friend@callaria.test", "Friend1!")
        val friendsAddress = server.state.wallets.newAddress(friend, eth, "").address

        val coinScreen = DwStartKit.openCoin(server, "ETH")
        DwStartKit.tap(coinScreen, R.id.do_withdrawal_)
        click(waitFor { ShadowDialog.getLatestDialog() as? CoinWithdrawalNoticeDialog }.findViewById(R.id.ok_))
        val amount = StartKit.next(coinScreen, CoinDoWithdrawalAmountActivity::class.java)
        waitFor { (amount.binding as CoinDoWithdrawalAmountBinding).mFeeText.text.toString().takeIf { it.isNotEmpty() && it != "0" } } // the coin's fee is in
        // 0.1 ETH to a friend on this exchange: an inner transfer
        DwStartKit.tap(amount, R.id.inner_switch_)
        DwStartKit.field(amount).setText("0.1")
        DwStartKit.tap(amount, R.id.complete_)
        val address = StartKit.next(amount, CoinDoWithdrawalAddressActivity::class.java)
        StartKit.idle(500)

        // the user's own deposit address: the server's refusal shows and the flow stops here
        DwStartKit.field(address).setText(own)
        DwStartKit.tap(address, R.id.complete_)
        val refusal = StartKit.shownDialog()
        StartKit.viewWithText(refusal.window!!.decorView, "본인의 입금 주소로는 출금할 수 없습니다.") // the server's 4360
        refusal.dismiss()
        assertTrue(generateSequence { shadowOf(address).nextStartedActivity }.none { it.component?.className == CoinDoWithdrawalCheckActivity::class.java.name })

        // a friend's address of this exchange: on to the confirm step, and the server gets an inner transfer (no fee)
        DwStartKit.field(address).setText(friendsAddress)
        DwStartKit.tap(address, R.id.complete_)
        val check = StartKit.next(address, CoinDoWithdrawalCheckActivity::class.java)
        DwStartKit.tap(check, R.id.complete_)
        val otp = StartKit.next(check, CoinDoWithdrawalOtpActivity::class.java)
        DwStartKit.field(otp).setText(server.state.otpCode(DwStartKit.EMAIL))
        DwStartKit.tap(otp, R.id.complete_)
        val sent = waitFor { server.state.requests("/v2/transfers").firstOrNull() }
        assertEquals(friendsAddress to "true", sent.params["toAddress"] to sent.params["local"])
        waitFor { server.state.balance("friend@callaria.test", "ETH").available.takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal("0.9").compareTo(server.state.balance(DwStartKit.EMAIL, "ETH").available))
    }
}
