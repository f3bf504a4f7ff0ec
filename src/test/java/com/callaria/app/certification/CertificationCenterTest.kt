/*
 * Walks the certification centre against an exchange server that starts fresh in each test and
 * checks both what the app shows and what the server records. Each test logs in through
 * CertKit.openCentre, then clicks views and waits for each following activity with StartKit.next.
 * The first test registers a virtual account from start to finish: the terms, a name check on the
 * member's own account, the three-digit code taken from the transfer the server recorded, and the
 * final registration. The second test opens the submitted-identity page and waits for the server's
 * answer to fill it in.
 */
package com.callaria.app.certification

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.certification.BankOwnershipViewModel
import com.callaria.app.ui.certification.IdentificationInfoActivity
import com.callaria.app.ui.certification.VbankCompleteActivity
import com.callaria.app.ui.certification.VbankNoticeActivity
import com.callaria.app.ui.certification.VbankStep1Activity
import com.callaria.app.ui.certification.VbankStep2Activity
import com.callaria.app.ui.certification.VbankStep3Activity
import com.callaria.app.ui.certification.VbankStep4Activity
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityVbankStep1Binding
import com.walletconnect.CertificationCenterBinding
import com.walletconnect.VbankStep2Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Certification centre (from my info): the member's verifications as the server has them, each row to its flow. */
@RunWith(RobolectricTestRunner::class)
class CertificationCenterTest {

    @Test
    fun theCentreShowsTheVerificationsAndRegistersAVirtualAccount(): Unit = ExchangeServer.start().use { server ->
        // the member: identity verified (E), OTP set; no virtual account issued yet
        server.state.account("otp@callaria.test").vrAccount = null
        // The virtual account was cleared before the centre opened, so the bank row below is drawn
        // from a server that holds no virtual account for the member.
        val centre = CertKit.openCentre(server)
        val rows = centre.binding as CertificationCenterBinding
        val me = MyRepository.getInstance().myInfo
        // The expected text comes from the app's own string resource and the repository's member
        // info, so no format is written out here; the login inside openCentre must already have
        // filled MyRepository.
        val identity = centre.getString(R.string.done_identification_certification, me.name, me.dueDiligenceInfo.mBirth, me.maskingPhone)
        // The identity status arrives from the server after the screen is up, so the test polls
        // until the text matches instead of asserting at once.
        StartKit.waitFor { rows.identityStatusText.text.toString().takeIf { it == identity } }
        assertEquals(centre.getString(R.string.do_bank_certification), rows.bankStatusText.text.toString())

        // virtual account: notice, terms, own account's name check, the 1-won code, registration
        StartKit.click(rows.bankLayout)
        val notice = StartKit.next(centre, VbankNoticeActivity::class.java)
        StartKit.click(notice.findViewById(R.id.complete_))
        val step1 = StartKit.next(notice, VbankStep1Activity::class.java)
        val terms = step1.binding as ActivityVbankStep1Binding
        StartKit.click(terms.termsCheck)
        assertFalse(terms.completeButton.isEnabled) // one consent does not open the next step
        StartKit.click(terms.privacyCheck)
        assertTrue(terms.completeButton.isEnabled)
        StartKit.click(step1.findViewById(R.id.complete_))
        val step2 = StartKit.next(step1, VbankStep2Activity::class.java)
        // Waiting for more than one item makes sure the bank list is loaded before the bank dialog
        // is opened and searched by label.
        StartKit.waitFor { (step2.binding as VbankStep2Binding).viewModel.items.size.takeIf { it > 1 } }
        StartKit.click(step2.findViewById(R.id.bank_))
        CertKit.pick("KB국민은행")
        (step2.binding as VbankStep2Binding).numberInput.setText("12340100056789")
        StartKit.click(step2.findViewById(R.id.check_))
        // myBank stays null until the server accepts the account as the member's own, so this wait
        // ends only after a successful name check.
        StartKit.waitFor { (step2.binding as VbankStep2Binding).viewModel.myBank.get() }
        StartKit.click(step2.findViewById(R.id.complete_))
        val step3 = StartKit.next(step2, VbankStep3Activity::class.java)
        StartKit.waitFor { (step3.viewModel as BankOwnershipViewModel).bank }
        // The server records each 1-won transfer; the last one belongs to this account, and the
        // last three characters of its memo are the code typed below.
        val transfer = server.state.kyc.bankTransfers.last()
        assertEquals("12340100056789", transfer.accountNumber)
        // No confirm click follows the three digits; step 4 opening is what shows the code was
        // accepted.
        CertKit.type(step3, transfer.memo.takeLast(3))
        val step4 = StartKit.next(step3, VbankStep4Activity::class.java)
        StartKit.click(step4.findViewById(R.id.complete_))
        StartKit.next(step4, VbankCompleteActivity::class.java)
        // The holder stored on the server's new virtual account is checked, so the registration is
        // proven to have reached the server and not only the screen.
        assertEquals("콜라리아 김철수", server.state.account("otp@callaria.test").vrAccount!!.holder)
    }

    @Test
    fun theSubmittedIdentityIsShownFromTheCentre(): Unit = ExchangeServer.start().use { server ->
        val centre = CertKit.openCentre(server)
        StartKit.click(centre.findViewById(R.id.user_info_))
        val info = StartKit.next(centre, IdentificationInfoActivity::class.java)
        StartKit.waitFor { StartKit.findView(info.window.decorView) { it is android.widget.TextView && it.text.toString() == "김철수" && it.isShown } } // once the server's answer is in
        StartKit.viewWithText(info.window.decorView, info.getString(R.string.internal_status))
        // The explicit Unit makes the block return Unit, as the declared type requires, whatever
        // viewWithText returns.
        Unit
    }
}
