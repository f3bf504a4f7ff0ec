package com.callaria.app.myinfo

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListViewModel
import com.callaria.app.wallets.WalletsKit
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityPrivateWalletListBinding
import com.walletconnect.y9
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Private wallets: listed, found by nickname, renamed and deleted through the item menu. */
@RunWith(RobolectricTestRunner::class)
class PrivateWalletTest {

    @Test
    fun theRegisteredWalletsAreSearchedRenamedAndDeleted() {
        ExchangeServer.start().use { server ->
            WalletsKit.seedWallets(server)
            val (_, list) = WalletsKit.fromMyInfo(server, R.id.wallet_address_manager_, PrivateWalletListActivity::class.java)
            val items = (list.viewModel as PrivateWalletListViewModel).items
            waitFor { if (items.size == 2) true else null }
            // the screen's own clearing of the search box has gone through the debounce (the next change is a search)
            waitFor { if (!list.skipSearch) true else null }
            (list.binding as ActivityPrivateWalletListBinding).searchInput.setText("Cold")
            val found = waitFor { if (items.size == 1) items.single() as AuthenticationAddress else null }
            assertEquals("0x" + "11".repeat(20), found.address)

            // item menu -> modify: the new nickname is saved and the list reloads
            StartKit.click(WalletsKit.tagged(list, R.id.menu_) { (it as? AuthenticationAddress)?.nick == "Cold wallet" })
            WalletsKit.clickDialog(R.id.modify_)
            val (info, intent) = StartKit.startedForResult(list, PrivateWalletInfoActivity::class.java)
            val nick = (info.binding as y9).nameInput
            waitFor { if (nick.text.toString() == "Cold wallet") true else null }
            nick.setText("Cold storage")
            StartKit.click(info.findViewById(R.id.complete_))
            StartKit.returnResult(list, intent, info)
            assertEquals("Cold storage", server.state.wallets.authAddresses.single { it.acaidx == 9001 }.nick)
            waitFor { items.filterIsInstance<AuthenticationAddress>().firstOrNull { it.nick == "Cold storage" } }

            // item menu -> delete, confirmed in the dialog
            StartKit.click(WalletsKit.tagged(list, R.id.menu_) { (it as? AuthenticationAddress)?.nick == "Trading" })
            WalletsKit.clickDialog(R.id.btn_delete_)
            val (delete, intent2) = StartKit.startedForResult(list, PrivateWalletInfoActivity::class.java)
            waitFor { (delete.viewModel as com.callaria.app.ui.main.myInfo.WalletInfoViewModel).addressHolder.value }
            StartKit.click(delete.findViewById(R.id.complete_))
            WalletsKit.clickDialog(R.id.right_)
            StartKit.returnResult(list, intent2, delete)
            assertEquals(listOf(9001), server.state.wallets.authAddresses.map { it.acaidx })
        }
    }
}
