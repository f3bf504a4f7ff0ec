/*
 * Checks that, after a login through the tab, the my-info tab's view model shows a title, level
 * and maker fee built from the member the repository holds. The local exchange server is closed by
 * `use` when the test ends.
 */
package com.callaria.app.myinfo

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-info tab: once logged in it greets the member by name and shows the member's level and fees. */
@RunWith(RobolectricTestRunner::class)
class MyInfoPageTest {

    @Test
    fun theTabShowsTheLoggedInMember() {
        ExchangeServer.start().use { server ->
            val main = StartKit.startApp()
            StartKit.loginThroughTab(main, server)
            val tab = StartKit.openTab(main, StartKit.MY_INFO) as MyInfoFragment
            val me = MyRepository.getInstance().myInfo
            // The title first holds the do-login text and changes once the member's data arrives,
            // so the wait skips that value and returns the first other non-null title.
            val title = waitFor { tab.viewModel.loginTitle.get()?.takeIf { it != app.getString(R.string.do_login) } }
            assertEquals(app.getString(R.string.doing_login, me.name), title)
            assertEquals(me.level.toString(), tab.viewModel.levelText.get())
            assertEquals(app.getString(R.string.maker, me.fee.maker), tab.viewModel.makerFee.get())
        }
    }
}
