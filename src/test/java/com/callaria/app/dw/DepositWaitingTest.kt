package com.callaria.app.dw

import com.callaria.app.data.model.VerifyName
import com.callaria.app.ui.main.dw.DepositWaitingListViewModel
import com.callaria.standin.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Deposits waiting for the travel-rule sender check (job 19): a large incoming deposit is listed as waiting. */
@RunWith(RobolectricTestRunner::class)
class DepositWaitingTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        DwKit.signIn(server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aLargeDepositWaitsForItsSenderCheck() {
        val demo = server.state.account("demo@callaria.test")
        val address = server.state.wallets.newAddress(demo, server.state.market.coin("ETH"), "")
        val txid = "0x" + "ab".repeat(32)
        server.state.chainDeposit(address.address, "5", txid, fromAddress = "0x00000000000000000000000000000000000000aa")

        val viewModel = DepositWaitingListViewModel(DwKit.app, DwKit.coin(server, "ETH"))
        viewModel.refresh()
        DwKit.await { viewModel.items.isNotEmpty() }

        val waiting = viewModel.items.single() as VerifyName
        assertEquals(0, BigDecimal("5").compareTo(waiting.trVolume))
        assertEquals(txid, waiting.trTxId)
        assertTrue(waiting.isWaiting)
        // the row carries the coin it was opened for (its code picks the explorer link)
        assertEquals("ETH", waiting.code)
        assertTrue(waiting.enable)
    }
}
