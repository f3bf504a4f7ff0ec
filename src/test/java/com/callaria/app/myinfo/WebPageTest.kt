/*
 * Runs the logged-out my-info tab through its link rows and then its login. Each policy row must
 * open the web screen on the help-site address built from the remote config's document and show
 * that document's title. The chat row must start a view intent to a chat path on the channel host.
 * The login row then runs login, captcha and OTP and returns the result to the main screen.
 * Accepting the consent dialog that follows must send agreePush as Y.
 */
package com.callaria.app.myinfo

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.login.LoginNewActivity
import com.walletconnect.MessageDialog3
import org.robolectric.shadows.ShadowDialog
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityWebBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tab while logged out: the policy, terms and video-policy links open their pages of the help site, the chat row opens
 * the Kakao channel; the tab's login row logs in, the tab greets the member and asks for the marketing consent.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun thePolicyPagesAndTheChatOpenFromTheTab() {
        ExchangeServer.start().use { server ->
            val (main, tab) = MyInfoKit.openMyInfo(server, login = false)
            val remote = FPreference.remote
            // The three rows are paired with the remote config's documents; the !! fails the test
            // at once if any document is missing.
            for ((row, doc) in listOf(R.id.personal_policy_ to remote.policy!!, R.id.terms_conditions_ to remote.term!!,
                    R.id.video_policy_ to remote.serviceOperationPolicy!!)) {
                MyInfoKit.tapRow(tab, row)
                val page = StartKit.next(main, WebActivity::class.java).binding as ActivityWebBinding
                assertEquals(FUtils.buildHelpUrl(doc.value), shadowOf(page.webView).lastLoadedUrl)
                waitFor { if (page.titleText.text.toString() == doc.getTitle()) true else null }
            }
            MyInfoKit.tapRow(tab, R.id.chatting_)
            // The chat opens outside the app, so it is read as the next activity the main screen
            // started.
            val chat = waitFor { shadowOf(main).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, chat.action)
            assertEquals("pf.kakao.com", chat.data!!.host)
            assertTrue(chat.data!!.path!!.endsWith("/chat"))

            MyInfoKit.tapRow(tab, R.id.login_)
            val (login, loginIntent) = StartKit.startedForResult(main, LoginNewActivity::class.java)
            StartKit.typeAndSolveCaptcha(server, login, "otp@callaria.test", "Callaria1!")
            StartKit.passOtp(server, login, "otp@callaria.test")
            StartKit.returnResult(main, loginIntent, login)
            // The tab's title switches to the greeting only after the login result is handled, and
            // the consent dialog is looked for after that.
            waitFor { tab.viewModel.loginTitle.get()?.takeIf { it == app.getString(R.string.doing_login, "김철수") } }
            val consent = waitFor { (ShadowDialog.getLatestDialog() as? MessageDialog3)?.takeIf { it.isShowing } }
            click(consent.findViewById(R.id.right_))
            assertEquals("Y", waitFor { server.state.requests("/v1/me/update").firstOrNull() }.params["agreePush"])
        }
    }
}
