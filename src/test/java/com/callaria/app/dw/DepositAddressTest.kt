package com.callaria.app.dw

import com.callaria.app.ui.main.dw.CoinDoDepositViewModel
import com.callaria.standin.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Coin deposit (job 5): the address is created, shown and drawn as a QR code by the server. */
@RunWith(RobolectricTestRunner::class)
class DepositAddressTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        DwKit.signIn(server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aNewAddressIsShownWithItsQrCode() {
        val viewModel = CoinDoDepositViewModel(DwKit.app, DwKit.coin(server, "ETH"))
        viewModel.createAddress(true)
        DwKit.await { viewModel.addressText.value?.address?.isNotEmpty() == true }

        val created = server.state.wallets.addresses.single { it.account.email == "demo@callaria.test" && it.coin.code == "ETH" }
        assertEquals(created.address, viewModel.addressText.value!!.address)
        assertTrue(viewModel.processing.get())
        val qr = viewModel.tagText.value!!
        assertEquals("http://127.0.0.1:18080/chart?chs=240x240&cht=qr&chl=${created.address}", qr)
        // the image the screen loads is a PNG of that address
        val png = URL(qr).openStream().use { it.readBytes() }
        assertEquals(0x89.toByte(), png[0])
        assertEquals('P'.code.toByte(), png[1])
    }
}
