package com.callaria.app.dw

import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.ui.main.dw.WithdrawalAddressListViewModel
import com.callaria.standin.ExchangeServer
import com.callaria.standin.SavedAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The withdrawal address book (job 16): the saved addresses of a coin are listed and one is deleted. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        DwKit.signIn(server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theSavedAddressesAreListedAndADeletedOneLeavesTheServer() {
        val demo = server.state.account("demo@callaria.test")
        val btc = server.state.market.coin("BTC")
        server.state.wallets.savedAddresses += SavedAddress(9001, demo, btc, "cold", "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh", "", 1L)
        server.state.wallets.savedAddresses += SavedAddress(9002, demo, btc, "exchange", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT", "", 2L)

        val viewModel = WithdrawalAddressListViewModel(DwKit.app, DwKit.coin(server, "BTC"))
        viewModel.c()
        DwKit.await { viewModel.mAddressList.size == 2 }
        assertEquals(listOf("exchange", "cold"), viewModel.mAddressList.map { (it as WithdrawalAddress).name })

        viewModel.submit(viewModel.mAddressList[1])
        DwKit.await { viewModel.mAddressList.size == 1 }
        assertEquals(listOf(9002), server.state.wallets.savedAddresses.map { it.id })
        assertTrue(server.state.requests("/v1/addresses/9001/delete").isNotEmpty())
    }
}
