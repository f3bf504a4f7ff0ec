/*
 * Covers the personal-info screen reached from the my-info tab in two tests, each with its own
 * server. The first reads the login history and then runs the password reset. Its confirm dialog
 * logs out, the screen finishes, and the reset request screen sends a mail after the captcha. The
 * second tries to close the account while assets remain and expects the refusal. It then zeroes
 * the balances on the server and tries again, until the account is marked closed and the result
 * goes back to the personal-info screen.
 */
package com.callaria.app.myinfo

import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.ConnectionInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.main.myInfo.ConnectionInfoActivity
import com.callaria.app.ui.main.myInfo.ConnectionInfoListViewModel
import com.callaria.app.ui.main.myInfo.MemberWithdrawalActivity
import com.callaria.app.ui.main.myInfo.PersonInfoActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityMemberWithdrawalBinding
import com.walletconnect.MessageDialog
import com.walletconnect.ResetPasswordRequestBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Personal info from the tab: the login history, the password reset (logout, then the reset request) and closing the account. */
@RunWith(RobolectricTestRunner::class)
class PersonInfoTest {

    /**
     * fromMyInfo starts the app, logs in and taps the row; only the screen it opens is kept.
     */
    private fun openPersonInfo(server: ExchangeServer) = MyInfoKit.fromMyInfo(server, R.id.personal_info_, PersonInfoActivity::class.java).second

    @Test
    fun historyThenPasswordReset() {
        ExchangeServer.start().use { server ->
            val person = openPersonInfo(server)
            StartKit.viewWithText(person.window.decorView, "김철수")
            click(person.findViewById(R.id.connection_info_))
            val history = StartKit.next(person, ConnectionInfoActivity::class.java)
            // The history list fills after a server round trip, so the wait lasts until its first
            // item exists; that first item is taken as the latest entry.
            val latest = waitFor { (history.viewModel as ConnectionInfoListViewModel).items.firstOrNull() as ConnectionInfo? }
            assertEquals("S", latest.result)
            // The row showing the latest entry's IP must be shown on screen, not only bound to a
            // view.
            waitFor { StartKit.findView(history.window.decorView) { it is TextView && it.text.toString() == latest.ip && it.isShown } }

            click(person.findViewById(R.id.reset_password_))
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_))
            // The logout request is awaited before the repository's login flag is read, so the
            // check comes after the server call.
            waitFor { server.state.requests("/v1/logout").firstOrNull() }
            assertFalse(MyRepository.getInstance().myInfo.isLogin)
            assertTrue(person.isFinishing)
            val request = StartKit.next(person, ResetPasswordRequestActivity::class.java)
            (request.binding as ResetPasswordRequestBinding).emailInput.setText("otp@callaria.test")
            click(request.findViewById(R.id.complete_))
            // The reset request goes out only once the captcha is solved; the last mail the server
            // holds must then be addressed to the typed email.
            StartKit.solveCaptcha(server, request)
            assertEquals("otp@callaria.test", waitFor { server.state.accounts.mails.lastOrNull() }.to)
        }
    }

    @Test
    fun theAccountClosesOnceNoAssetIsLeft() {
        ExchangeServer.start().use { server ->
            val person = openPersonInfo(server)
            click(person.findViewById(R.id.membership_withdrawal_))
            // The withdrawal screen is started for a result, and its intent is kept to hand the
            // result back to the personal-info screen at the end.
            val (screen, intent) = StartKit.startedForResult(person, MemberWithdrawalActivity::class.java)
            val form = screen.binding as ActivityMemberWithdrawalBinding
            form.reasonInput.setText("No longer trading")
            click(form.agreeCheck)
            val account = server.state.account("otp@callaria.test")
            click(form.completeButton)
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_))
            // assets are left: the server refuses and says why
            val refused = waitFor { (ShadowDialog.getLatestDialog() as? MessageDialog)?.takeIf { it.isShowing } }
            assertNotNull(StartKit.findView(refused.window!!.decorView) { it is TextView && it.text.contains("보유 자산") })
            assertEquals("A", account.status)
            refused.dismiss()
            // Zeroing every balance the server holds for the account is what lets the second
            // attempt succeed.
            server.state.wallets.balancesOf(account).values.forEach { it.total = BigDecimal.ZERO }
            click(form.completeButton)
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_))
            // The identity check skips the refusal dialog in case it is still the latest one
            // shown.
            val done = waitFor { (ShadowDialog.getLatestDialog() as? MessageDialog)?.takeIf { it.isShowing && it !== refused } }
            assertEquals("D", account.status)
            assertEquals("No longer trading", account.deleteReason)
            done.dismiss()
            StartKit.returnResult(person, intent, screen)
            assertTrue(person.isFinishing)
        }
    }
}
