package com.callaria.app.myinfo

import android.content.Intent
import com.callaria.app.data.model.ConnectionInfo
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.main.myInfo.ConnectionInfoActivity
import com.callaria.app.ui.main.myInfo.ConnectionInfoListViewModel
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Connection history: the logins of the account, newest first. */
@RunWith(RobolectricTestRunner::class)
class ConnectionHistoryTest {

    @Test
    fun theLoginJustMadeIsListed() {
        ExchangeServer.start().use { server ->
            loginAsOtpUser(server)
            val screen = Robolectric.buildActivity(ConnectionInfoActivity::class.java, Intent(app, ConnectionInfoActivity::class.java)).setup().get()
            val items = (screen.viewModel as ConnectionInfoListViewModel).items
            val latest = waitFor { items.firstOrNull() as ConnectionInfo? }
            assertEquals("로그인 성공", latest.msg)
            assertEquals("S", latest.result)
            assertEquals(1, server.state.requests("/v1/me/connections").single().params["page"]?.toInt())
        }
    }
}
