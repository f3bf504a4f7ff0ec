package com.callaria.app.dw

import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Transfer
import com.callaria.app.ui.main.dw.CoinDwViewModel
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1-2: the dw tab's USDT row opens the coin's wallet with its transfer history. */
@RunWith(RobolectricTestRunner::class)
class CoinHistoryStartTest {
    @Test
    fun theRowOpensTheCoinsHistory() {
        ExchangeServer.start().use { server ->
            val me = server.state.account(DwStartKit.EMAIL)
            val address = server.state.wallets.newAddress(me, server.state.market.coin("USDT"), "")
            server.state.chainDeposit(address.address, "10", "0x" + "ef".repeat(32))
            val screen = DwStartKit.openCoin(server, "USDT")
            val vm = screen.viewModel as CoinDwViewModel
            val rows = waitFor { vm.items.takeIf { it.isNotEmpty() } }
            assertEquals("0x" + "ef".repeat(32), (rows.single() as Transfer).transactionId)
        }
    }
}
