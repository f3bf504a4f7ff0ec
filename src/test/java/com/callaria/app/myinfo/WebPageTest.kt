package com.callaria.app.myinfo

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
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

/** The tab's policy, terms and video-policy links open their pages of the help site; the chat row opens the Kakao channel. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun thePolicyPagesAndTheChatOpenFromTheTab() {
        ExchangeServer.start().use { server ->
            val (main, tab) = MyInfoKit.openMyInfo(server, login = false)
            val remote = FPreference.remote
            for ((row, doc) in listOf(R.id.personal_policy_ to remote.policy!!, R.id.terms_conditions_ to remote.term!!,
                    R.id.video_policy_ to remote.serviceOperationPolicy!!)) {
                MyInfoKit.tapRow(tab, row)
                val page = StartKit.next(main, WebActivity::class.java).binding as ActivityWebBinding
                assertEquals(FUtils.buildHelpUrl(doc.value), shadowOf(page.webView).lastLoadedUrl)
                waitFor { if (page.titleText.text.toString() == doc.getTitle()) true else null }
            }
            MyInfoKit.tapRow(tab, R.id.chatting_)
            val chat = waitFor { shadowOf(main).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, chat.action)
            assertEquals("pf.kakao.com", chat.data!!.host)
            assertTrue(chat.data!!.path!!.endsWith("/chat"))
        }
    }
}
