/*
 * Checks two refusals on the virtual-account steps, starting from the centre's bank view. The test
 * clears the member's virtual account and goes through the notice and terms to the account form.
 * It first tries an account whose holder the server does not match to the member, waits for the
 * refusal message and confirms that no bank was kept. It then passes the name check with the
 * member's own account and types a code that cannot match the server's. Finally it checks that the
 * server counted exactly one try, that step 4 did not open and that no virtual account was
 * created.
 */
package com.callaria.app.certification

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.BankOwnershipViewModel
import com.callaria.app.ui.certification.VbankNoticeActivity
import com.callaria.app.ui.certification.VbankStep1Activity
import com.callaria.app.ui.certification.VbankStep2Activity
import com.callaria.app.ui.certification.VbankStep3Activity
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityVbankStep1Binding
import com.walletconnect.VbankStep2Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bank rules the virtual-account steps rest on: only the member's own account passes, a wrong 1-won code is refused and counted. */
@RunWith(RobolectricTestRunner::class)
class CertificationRulesTest {

    @Test
    fun anotherPersonsAccountIsRefusedAndAWrongCodeIsCounted() {
        ExchangeServer.start().use { server ->
            server.state.account("otp@callaria.test").vrAccount = null
            val centre = CertKit.openCentre(server)
            StartKit.click(centre.findViewById(R.id.bank_))
            val notice = StartKit.next(centre, VbankNoticeActivity::class.java)
            StartKit.click(notice.findViewById(R.id.complete_))
            val step1 = StartKit.next(notice, VbankStep1Activity::class.java)
            StartKit.click((step1.binding as ActivityVbankStep1Binding).termsCheck)
            StartKit.click((step1.binding as ActivityVbankStep1Binding).privacyCheck)
            StartKit.click(step1.findViewById(R.id.complete_))
            val step2 = StartKit.next(step1, VbankStep2Activity::class.java)
            val form = step2.binding as VbankStep2Binding
            StartKit.waitFor { form.viewModel.items.size.takeIf { it > 1 } }

            // 홍길동's account: the bank names its holder, who is not the member
            StartKit.click(step2.findViewById(R.id.bank_))
            CertKit.pick("신한은행")
            form.numberInput.setText("110123456789")
            StartKit.click(step2.findViewById(R.id.check_))
            val refused = "예금주명이 일치하지 않습니다." // the server's 4511, shown to the user
            // The refusal is found by its message among every dialog still showing, not by taking
            // the latest one, and it is dismissed before the form is used again.
            StartKit.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && StartKit.findView(d.window!!.decorView) { it is android.widget.TextView && it.text.toString() == refused } != null } }.dismiss()
            // myBank still being null shows the refused account was not kept as the member's bank.
            assertNull(form.viewModel.myBank.get())

            // the member's own account, then a wrong code from the keypad
            StartKit.click(step2.findViewById(R.id.bank_))
            CertKit.pick("KB국민은행")
            form.numberInput.setText("12340100056789")
            StartKit.click(step2.findViewById(R.id.check_))
            StartKit.waitFor { form.viewModel.myBank.get() }
            StartKit.click(step2.findViewById(R.id.complete_))
            val step3 = StartKit.next(step2, VbankStep3Activity::class.java)
            StartKit.waitFor { (step3.viewModel as BankOwnershipViewModel).bank }
            val code = server.state.kyc.bankTransfers.last().memo.takeLast(3)
            // The code is always wrong: a real code of 482 gives 000, and a real code of 000 gives
            // 111.
            CertKit.type(step3, if (code == "000") "111" else "000")
            // tries reaching 1 proves the server received and counted the wrong code before the
            // app's side is checked.
            StartKit.waitFor { server.state.kyc.ownershipChecks.last().tries.takeIf { it == 1 } }
            // The extra idle gives the app time to handle the server's refusal, so a null liveData
            // below is not simply an answer that has not arrived yet.
            StartKit.idle(500)
            assertNull((step3.viewModel as BankOwnershipViewModel).liveData.value) // step 4 is not opened
            assertEquals(null, server.state.account("otp@callaria.test").vrAccount)
        }
    }
}
