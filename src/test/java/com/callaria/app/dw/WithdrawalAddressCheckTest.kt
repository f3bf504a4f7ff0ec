package com.callaria.app.dw

import com.callaria.app.StartKit
import com.callaria.app.data.FException
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressViewModel
import com.callaria.standin.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The address step of a coin withdrawal (job 11): the server's check marks an address of this
 * exchange (an inner transfer) and refuses the user's own deposit address.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalAddressCheckTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        DwKit.signIn(server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theCheckMarksInnerTransfersAndRefusesTheOwnDepositAddress() {
        val eth = server.state.market.coin("ETH")
        val friend = server.state.accounts.create("friend@callaria.test", "Friend1!")
        val friendsAddress = server.state.wallets.newAddress(friend, eth, "").address
        val viewModel = CoinDoWithdrawalAddressViewModel(DwKit.app, WithdrawalAddress(DwKit.coin(server, "ETH")))
        var nextSteps = 0

        viewModel.memo.value = friendsAddress
        viewModel.checkAddress { nextSteps++ }
        StartKit.waitFor { (nextSteps == 1).takeIf { it } }
        assertTrue(viewModel.address.local)

        // the user's own deposit address: the error reaches the screen and the flow stops
        val own = server.state.wallets.newAddress(server.state.account("demo@callaria.test"), eth, "").address
        var error: Any? = null
        viewModel.singleLiveEvent.observeForever { error = it }
        viewModel.memo.value = own
        viewModel.checkAddress { nextSteps++ }
        StartKit.waitFor { error }
        assertEquals("4360", (error as FException).code)
        assertEquals(1, nextSteps)
    }
}
