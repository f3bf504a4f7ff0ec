package com.callaria.app.myinfo

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.data.model.VerifyName
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.click
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.started
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressViewModel
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListViewModel
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityDoFromAddressBinding
import com.walletconnect.FromAddressNoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Refund requests: a deposit waiting for the travel-rule check is returned to the address it came from. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {

    @Test
    fun aWaitingDepositIsReturnedToItsSendingAddress() {
        ExchangeServer.start().use { server ->
            loginAsOtpUser(server)
            val account = server.state.account("otp@callaria.test")
            val eth = server.state.market.coin("ETH")
            val depositAddress = server.state.wallets.newAddress(account, eth, "")
            server.state.wallets.chainDeposit(depositAddress.address, BigDecimal("10"), "0x" + "ab".repeat(32), "0x" + "cd".repeat(20))

            val list = Robolectric.buildActivity(WaitingRefundListActivity::class.java, Intent(app, WaitingRefundListActivity::class.java)).setup().get()
            val waiting = waitFor { (list.viewModel as WaitingRefundListViewModel).items.firstOrNull() as VerifyName? }
            val hub = Robolectric.buildActivity(EvidenceCenterMainActivity::class.java,
                Intent(app, EvidenceCenterMainActivity::class.java).putExtra("_data", waiting)).setup().get()
            click(hub.findViewById<android.view.View>(R.id.to_from_address_)!!)
            val (form, _) = started(hub, DoFromAddressActivity::class.java)
            waitFor { (form.viewModel as DoFromAddressViewModel).term.value }
            (form.binding as ActivityDoFromAddressBinding).confirmCheckBox.setText("Upbit")
            click(form.findViewById<android.view.View>(R.id.complete_)!!)
            val notice = ShadowDialog.getLatestDialog() as FromAddressNoticeDialog
            click(notice.findViewById<android.view.View>(R.id.right_)!!)

            val request = waitFor { server.state.wallets.refundRequests.firstOrNull() }
            assertEquals("WF", request.fields["txType"])
            assertEquals("Upbit", request.fields["sendExchange"])
            assertEquals("R", server.state.wallets.waitingDeposits.single().tradStatus)
        }
    }
}
