package com.callaria.app.dw

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.main.dw.CoinDoDepositActivity
import com.callaria.app.ui.main.dw.CoinDoDepositViewModel
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Job 5: the coin screen's deposit: the address is created, shown with its QR image (drawn by the stand-in) and copied; the fee help opens. */
@RunWith(RobolectricTestRunner::class)
class DepositAddressTest {
    @Test
    fun aNewAddressIsShownWithItsQrCode() {
        ExchangeServer.start().use { server ->
            val coin = DwStartKit.openCoin(server, "USDT")
            DwStartKit.tap(coin, R.id.do_deposit_)
            val screen = StartKit.next(coin, CoinDoDepositActivity::class.java)
            val vm = screen.viewModel as CoinDoDepositViewModel
            StartKit.idle(500)
            DwStartKit.tap(screen, R.id.first_create_)
            val shown = waitFor { vm.addressText.value?.address?.takeIf { it.isNotEmpty() } }
            val created = server.state.wallets.addresses.single { it.account.email == DwStartKit.EMAIL && it.coin.code == "USDT" }
            assertEquals(created.address, shown)
            val qr = vm.tagText.value!!
            assertEquals("http://127.0.0.1:18080/chart?chs=240x240&cht=qr&chl=${created.address}", qr)
            assertEquals(0x89.toByte(), URL(qr).openStream().use { it.readBytes() }[0])
            DwStartKit.tap(screen, R.id.first_copy_)
            assertEquals(created.address, StartKit.app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
            DwStartKit.tap(screen, R.id.link_)
            StartKit.next(screen, WebActivity::class.java)
        }
    }
}
