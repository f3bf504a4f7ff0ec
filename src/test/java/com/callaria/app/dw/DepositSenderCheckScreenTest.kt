package com.callaria.app.dw

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.VerifyName
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity
import com.callaria.app.ui.main.dw.DepositWaitingListViewModel
import com.callaria.standin.ExchangeServer
import com.google.gson.JsonObject
import com.walletconnect.ActivityDepositWaitingInfoBinding
import com.walletconnect.DepositWaitingInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * STAGED (compiles only once the dw screens are in the build): the sender check of a waiting
 * deposit (job 20) on DepositWaitingInfoActivity: the user picks the exchange the coins came from and
 * the server confirms the sender with the user's English names.
 */
@RunWith(RobolectricTestRunner::class)
class DepositSenderCheckScreenTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        DwKit.signIn(server)
    }

    @After
    fun tearDown() = server.close()

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + if (root is ViewGroup) (0 until root.childCount).asSequence().flatMap { views(root.getChildAt(it)) } else emptySequence()

    @Test
    fun theSenderIsConfirmedWithTheExchangeOfOrigin() {
        val demo = server.state.account("demo@callaria.test")
        server.state.kyc.identities[demo.id] = JsonObject().apply {
            addProperty("uuidx", demo.uuidx); addProperty("name", demo.name)
            addProperty("engName1", "HONG"); addProperty("engName2", "GILDONG")
        }
        val address = server.state.wallets.newAddress(demo, server.state.market.coin("ETH"), "")
        server.state.chainDeposit(address.address, "5", "0x" + "cd".repeat(32), fromAddress = "0x00000000000000000000000000000000b1a2c3d4")
        val waiting = server.state.wallets.waitingDeposits.single()
        // the row as the list screen hands it over
        val list = DepositWaitingListViewModel(DwKit.app, DwKit.coin(server, "ETH"))
        list.refresh()
        DwKit.await { list.items.isNotEmpty() }
        val row = list.items.single() as VerifyName

        val screen = Robolectric.buildActivity(DepositWaitingInfoActivity::class.java,
            Intent(DwKit.app, DepositWaitingInfoActivity::class.java).putExtra("_data", row)).setup().get()
        val viewModel = screen.viewModel as DepositWaitingInfoViewModel
        DwKit.await { viewModel.vaspList.isNotEmpty() && viewModel.identify.value != null }
        val form = screen.binding as ActivityDepositWaitingInfoBinding

        click(form.exchangeSelectLayout)
        val binance = views(screen.dialog.window!!.decorView).first { (it.tag as? Vasp)?.vaspId == "VASP-BINANCE" }
        click(binance)
        assertEquals("VASP-BINANCE", viewModel.selectedVasp.value?.vaspId)

        click(form.checkButton)
        DwKit.await { waiting.tradStatus != "W" }
        assertEquals("C", waiting.tradStatus)
        assertEquals("VASP-BINANCE", waiting.senderVasp)
        assertEquals("HONGGILDONG", waiting.senderName)
    }
}
