/*
 * Seeds a deposit waiting for the travel-rule check and opens the waiting-refund list from the
 * my-info tab. It then walks from the list row to the evidence hub and on to the return-to-sender
 * form. After the notice dialog is confirmed, the server's first refund request must carry the
 * refund type and the exchange name typed in. The only waiting deposit must also move to status R.
 */
package com.callaria.app.myinfo

import android.view.View
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.VerifyName
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressViewModel
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.callaria.app.wallets.WalletsKit
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityDoFromAddressBinding
import com.walletconnect.FromAddressNoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Refund requests: a deposit waiting for the travel-rule check is returned to the address it came from. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {

    @Test
    fun aWaitingDepositIsReturnedToItsSendingAddress() {
        ExchangeServer.start().use { server ->
            WalletsKit.waitingDeposit(server)
            val (_, list) = MyInfoKit.fromMyInfo(server, R.id.evidence_center_, WaitingRefundListActivity::class.java)
            // The deposit row is found by its tag being a VerifyName.
            StartKit.click(WalletsKit.tagged(list, R.id.deposit_) { it is VerifyName })
            val hub = StartKit.next(list, EvidenceCenterMainActivity::class.java)
            StartKit.click(hub.findViewById<View>(R.id.to_from_address_))
            val form = StartKit.next(hub, DoFromAddressActivity::class.java)
            // The form's term is loaded from the server, and the wait holds until it is non-null,
            // before any input is made.
            waitFor { (form.viewModel as DoFromAddressViewModel).term.value }
            (form.binding as ActivityDoFromAddressBinding).confirmCheckBox.setText("Upbit")
            StartKit.click(form.findViewById<View>(R.id.complete_))
            val notice = ShadowDialog.getLatestDialog() as FromAddressNoticeDialog
            StartKit.click(notice.findViewById<View>(R.id.right_))

            // The server records the refund request only after the notice is confirmed; its fields
            // are the form values the app sent.
            val request = waitFor { server.state.wallets.refundRequests.firstOrNull() }
            assertEquals("WF", request.fields["txType"])
            assertEquals("Upbit", request.fields["sendExchange"])
            assertEquals("R", server.state.wallets.waitingDeposits.single().tradStatus)
        }
    }
}
