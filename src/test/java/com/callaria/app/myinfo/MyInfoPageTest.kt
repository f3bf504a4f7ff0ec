package com.callaria.app.myinfo

import androidx.appcompat.app.AppCompatActivity
import com.callaria.app.R
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The my-info tab: once logged in it greets the member by name and shows the member's level and fees. */
@RunWith(RobolectricTestRunner::class)
class MyInfoPageTest {

    @Test
    fun theTabShowsTheLoggedInMember() {
        ExchangeServer.start().use { server ->
            loginAsOtpUser(server)
            val me = MyRepository.getInstance().myInfo
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val tab = MyInfoFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            val title = waitFor { tab.viewModel.loginTitle.get()?.takeIf { it != app.getString(R.string.do_login) } }
            assertEquals(app.getString(R.string.doing_login, me.name), title)
            assertEquals(me.level.toString(), tab.viewModel.levelText.get())
            assertEquals(app.getString(R.string.maker, me.fee.maker), tab.viewModel.makerFee.get())
        }
    }
}
