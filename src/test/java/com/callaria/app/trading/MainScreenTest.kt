package com.callaria.app.trading

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.InvestmentFragment
import com.walletconnect.MessageDialog3
import com.walletconnect.NoticeDialog
import com.walletconnect.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Job 1 and 2: the main screen's tabs (the selected one shown), its login gate, the consent prompt, the daily notices, links and the exit. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun theTabsTheLoginGateTheLinksAndTheExit() = ExchangeServer.start().use { server ->
        val main = StartKit.startApp()
        // the day's popup notices from the board
        assertTrue(ShadowDialog.getShownDialogs().any { it is NoticeDialog && it.isShowing })
        assertTrue(server.state.requests("/v1/board/items").isNotEmpty())
        assertEquals(5, (main.binding as ActivityMainBinding).B.adapter!!.itemCount)
        assertTrue(StartKit.tabPage(main, StartKit.EXCHANGE) is ExchangeFragment)
        // the bottom bar shows the selected tab: its label in a colour of its own
        fun label(tab: Int) = (StartKit.findView((main.binding as ActivityMainBinding).u.getChildAt(tab)) { it is TextView } as TextView).currentTextColor
        val selected = label(StartKit.EXCHANGE)
        assertTrue((1..4).none { label(it) == selected })

        FPreference.isViewingMarketing = true // the consent is asked once per install (the preferences object outlives a test)
        // the investment tab needs a login: the login screen, then the tab and the marketing consent
        assertTrue(StartKit.loginThroughTab(main, server, StartKit.INVESTMENT) is InvestmentFragment)
        val consent = StartKit.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is MessageDialog3 && it.isShowing } }
        StartKit.click(consent.findViewById(R.id.right_))
        StartKit.waitFor { server.state.requests("/v1/me/update").firstOrNull() }.let { assertEquals("Y", it.params["agreePush"]) }
        assertTrue(StartKit.openTab(main, StartKit.MY_INFO) is MyInfoFragment)
        assertEquals(listOf(StartKit.MY_INFO), (0..4).filter { label(it) == selected })

        // a link into the main screen opens its section (deposit/withdrawal)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://exchange.example?type=main&id=2"))
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, link))
        assertTrue(StartKit.waitFor { StartKit.tabPage(main, StartKit.DEPOSIT_WITHDRAWAL) } is DepositWithdrawalFragment)

        // back once shows the hint, back again within 1.5 s leaves
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
