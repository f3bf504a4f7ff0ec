package com.callaria.app.myinfo

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.wallets.WalletsKit
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityPrivateWalletListBinding
import com.walletconnect.PrivateWalletInfoBinding
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Private wallets: listed, found by nickname, the search cleared, renamed and deleted through the item menu; the rows follow each step. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the status mark's background is read by its pixels
class PrivateWalletTest {

    /** The nicknames of the rows the list shows. */
    private fun rows(list: PrivateWalletListActivity): List<String> {
        val recycler = (list.binding as ActivityPrivateWalletListBinding).recyclerView
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.isShown }
            .map { (it.tag as AuthenticationAddress).nick }.sorted()
    }

    private fun showsRows(list: PrivateWalletListActivity, vararg nicks: String) = waitFor { if (rows(list) == nicks.toList()) true else null }

    /** The contrast ratio (WCAG) of two colours. */
    private fun contrast(a: Int, b: Int): Double {
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (light, dark) = listOf(luminance(a), luminance(b)).sortedDescending()
        return (light + 0.05) / (dark + 0.05)
    }

    @Test
    fun theRegisteredWalletsAreSearchedRenamedAndDeleted() {
        ExchangeServer.start().use { server ->
            WalletsKit.seedWallets(server)
            val (_, list) = MyInfoKit.fromMyInfo(server, R.id.wallet_address_manager_, PrivateWalletListActivity::class.java)
            val search = (list.binding as ActivityPrivateWalletListBinding).searchInput
            showsRows(list, "Ledger Nano", "Phone hot wallet")
            // the status mark reads on its own background (3:1, the least contrast WCAG asks of a mark)
            val mark = WalletsKit.tagged(list, R.id.status_) { (it as? AuthenticationAddress)?.nick == "Ledger Nano" } as TextView
            assertEquals("Verified", mark.text.toString())
            val background = (mark.background as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
            assertTrue("text %x on %x".format(mark.currentTextColor, background), contrast(mark.currentTextColor, background) >= 3.0)

            search.setText("Phone")
            showsRows(list, "Phone hot wallet")
            // the box's clear mark brings every wallet back
            StartKit.click((list.binding as ActivityPrivateWalletListBinding).clearIcon)
            showsRows(list, "Ledger Nano", "Phone hot wallet")

            // item menu -> modify: the new nickname (the field takes 15 characters) is saved and the list shows it
            StartKit.click(WalletsKit.tagged(list, R.id.menu_) { (it as? AuthenticationAddress)?.nick == "Ledger Nano" })
            WalletsKit.clickDialog(R.id.modify_)
            val (info, intent) = StartKit.startedForResult(list, PrivateWalletInfoActivity::class.java)
            val nick = (info.binding as PrivateWalletInfoBinding).nameInput
            waitFor { if (nick.text.toString() == "Ledger Nano") true else null }
            nick.setText("") // an emptied nickname can't be saved
            waitFor { info.findViewById<android.view.View>(R.id.complete_).takeIf { !it.isEnabled } }
            nick.setText("Ledger cold")
            StartKit.click(info.findViewById(R.id.complete_))
            StartKit.returnResult(list, intent, info)
            assertEquals("Ledger cold", server.state.wallets.authAddresses.single { it.acaidx == 9001 }.nick)
            showsRows(list, "Ledger cold", "Phone hot wallet")

            // item menu -> delete, confirmed in the dialog
            StartKit.click(WalletsKit.tagged(list, R.id.menu_) { (it as? AuthenticationAddress)?.nick == "Phone hot wallet" })
            WalletsKit.clickDialog(R.id.btn_delete_)
            val (delete, intent2) = StartKit.startedForResult(list, PrivateWalletInfoActivity::class.java)
            waitFor { (delete.viewModel as com.callaria.app.ui.main.myInfo.WalletInfoViewModel).addressHolder.value }
            StartKit.click(delete.findViewById(R.id.complete_))
            WalletsKit.clickDialog(R.id.right_)
            StartKit.returnResult(list, intent2, delete)
            assertEquals(listOf(9001), server.state.wallets.authAddresses.map { it.acaidx })
            showsRows(list, "Ledger cold")
        }
    }
}
