package com.callaria.app.dw

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositActivity
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 7: the KRW deposit request (the old deposit screen, which nothing in the app opens: started by its intent after the
 * app's start and the login): below 1,000 KRW the button stays off; the typed amount reaches the server in the member's
 * name and the screen confirms it, also when the member already has another transfer (a KRW withdrawal).
 */
@RunWith(RobolectricTestRunner::class)
class KrwDepositRequestTest {
    @Test
    fun aDepositRequestReachesTheServerAndIsConfirmed() {
        ExchangeServer.start().use { server ->
            val (main, tab) = DwStartKit.startOnTab(server)
            val krw = waitFor { StartKit.findView(tab.requireView()) { (it.tag as? Coin)?.code == "KRW" } }.tag as Coin
            val coinScreen = DwStartKit.openCoin(main, tab, "KRW")
            DwStartKit.withdrawKrw(server, coinScreen, "37000")
            waitFor { server.state.wallets.transfers.singleOrNull() }
            val screen = Robolectric.buildActivity(KrwDoDepositActivity::class.java, Intent(StartKit.app, KrwDoDepositActivity::class.java).putExtra("_data", krw)).setup().get()
            StartKit.idle(500)
            val send = screen.findViewById<View>(R.id.complete_)
            DwStartKit.field(screen).setText("1000")
            StartKit.idle(100)
            assertTrue(send.isEnabled)
            val enabledColour = (send.background.current as ColorDrawable).color
            DwStartKit.field(screen).setText("500")
            StartKit.idle(100)
            assertFalse(send.isEnabled)
            // the disabled button looks disabled
            assertNotEquals(enabledColour, (send.background.current as ColorDrawable).color)

            DwStartKit.field(screen).setText("25000")
            StartKit.click(send)
            waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { StartKit.findView(it.window!!.decorView) { v -> v is android.widget.TextView && v.text.toString() == StartKit.app.getString(R.string.deposit_krw_complete) } } }
            val log = server.state.wallets.remittances.single()
            assertEquals(25000, log.amount)
            assertEquals(server.state.account(DwStartKit.EMAIL).id, log.account.id)
            assertEquals("R", log.status)
        }
    }
}
