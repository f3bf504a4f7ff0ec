package com.callaria.app.myinfo

import android.content.Intent
import com.callaria.app.FConstant
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListViewModel
import com.callaria.standin.AuthAddress
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityPrivateWalletListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Private wallets: the registered addresses are listed and found by their nickname. */
@RunWith(RobolectricTestRunner::class)
class PrivateWalletTest {

    @Test
    fun theRegisteredWalletsAreListedAndSearchedByNickname() {
        ExchangeServer.start().use { server ->
            loginAsOtpUser(server)
            val account = server.state.account("otp@callaria.test")
            val eth = server.state.market.coin("ETH")
            val now = System.currentTimeMillis()
            server.state.wallets.authAddresses += AuthAddress(9001, account, eth.id, "Cold wallet", "0x" + "11".repeat(20), "METAMASK", "1", null, null, null, now)
            server.state.wallets.authAddresses += AuthAddress(9002, account, eth.id, "Trading", "0x" + "22".repeat(20), "METAMASK", "1", null, null, null, now)

            val data = FConstant.gson.toJson(AuthenticationAddress(FConstant.OperationMode.NONE))
            val screen = Robolectric.buildActivity(PrivateWalletListActivity::class.java,
                Intent(app, PrivateWalletListActivity::class.java).putExtra("_data", data)).setup().get()
            val items = (screen.viewModel as PrivateWalletListViewModel).items
            waitFor { if (items.size == 2) true else null }
            // the screen's own clearing of the search box has gone through the debounce (the next change is a search)
            waitFor { if (!screen.skipSearch) true else null }

            (screen.binding as ActivityPrivateWalletListBinding).searchInput.setText("Cold")
            val found = waitFor { if (items.size == 1) items.single() as AuthenticationAddress else null }
            assertEquals("Cold wallet", found.nick)
            assertEquals("0x" + "11".repeat(20), found.address)
        }
    }
}
