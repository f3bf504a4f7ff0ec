package com.callaria.app.dw

import android.view.View
import androidx.databinding.DataBindingUtil
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.data.model.Coin
import com.callaria.standin.ExchangeServer
import com.walletconnect.ItemDwCoinBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Job 1: the dw tab lists the coins (KRW, USDT first) with the member's balances. */
@RunWith(RobolectricTestRunner::class)
class DwTabTest {
    private fun rows(v: View, out: MutableList<View> = ArrayList()): List<View> {
        StartKit.findView(v) { if (it.tag is Coin) out += it; false }
        return out
    }

    @Test
    fun theTabListsTheCoinsWithTheBalances() {
        ExchangeServer.start().use { server ->
            val (_, tab) = DwStartKit.startOnTab(server)
            val all = waitFor { rows(tab.requireView()).takeIf { it.size >= 3 } }
            assertEquals(listOf("KRW", "USDT"), all.take(2).map { (it.tag as Coin).code })
            val usdt = DataBindingUtil.getBinding<ItemDwCoinBinding>(all[1])!!.amountText.text.toString()
            assertEquals("USDT", usdt.substringAfter(" "))
            assertEquals(0, BigDecimal(usdt.substringBefore(" ").replace(",", "")).compareTo(server.state.balance(DwStartKit.EMAIL, "USDT").total))
        }
    }

    /** The search (code, name, Korean initials), held-only and over-1,000-KRW filters; a socket wallet event updates the balances and the row's KRW value. */
    @Test
    fun searchFiltersAndSocketBalances() {
        ExchangeServer.start().use { server ->
            val (main, tab) = DwStartKit.startOnTab(server)
            fun shown(expected: List<String>) = waitFor { rows(tab.requireView()).filter { it.isShown }.map { (it.tag as Coin).code }.takeIf { it == expected } }
            shown(listOf("KRW", "USDT", "BTC", "ETH", "XRP", "TRX"))
            // (a reload of the coin list after the login rebuilds the rows: the search starts once it has settled)
            waitFor { (!tab.viewModel.loading.get()).takeIf { it } }
            repeat(30) { Thread.sleep(100); StartKit.idle(100) }
            val bar = tab.binding.searchBar
            for ((query, codes) in listOf("USD" to listOf("USDT"), "리플" to listOf("XRP"), "ㅂㅌ" to listOf("BTC"), "" to listOf("KRW", "USDT", "BTC", "ETH", "XRP", "TRX"))) {
                bar.searchInput.setText(query)
                shown(codes)
            }
            StartKit.click(bar.filterCheck)
            shown(listOf("KRW", "USDT"))
            // the over-1,000-KRW box (the KRW row has no KRW valuation of its own)
            StartKit.click(bar.sortCheck)
            shown(listOf("USDT"))
            StartKit.click(bar.filterCheck)
            shown(listOf("KRW", "USDT", "BTC", "ETH", "XRP", "TRX"))

            // back from the login screen the main screen subscribes the member's socket events
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
            val me = server.state.account(DwStartKit.EMAIL)
            waitFor { server.state.socket.clients.firstOrNull { it.userId == me.id } }
            val before = tab.viewModel.totalKrw.value
            server.state.chainDeposit(server.state.wallets.newAddress(me, server.state.market.coin("USDT"), "").address, "1", "0x" + "ab".repeat(32))
            waitFor { tab.viewModel.totalKrw.value.takeIf { it != before } }
            assertEquals("6,381,380KRW", tab.viewModel.totalKrw.value)
            val usdt = rows(tab.requireView()).first { (it.tag as Coin).code == "USDT" }
            waitFor { DataBindingUtil.getBinding<ItemDwCoinBinding>(usdt)!!.amountText.text.toString().takeIf { BigDecimal(it.substringBefore(" ").replace(",", "")).compareTo(BigDecimal(1001)) == 0 } }
            // the row's KRW value follows: 1,001 USDT at 1,380 KRW
            waitFor { DataBindingUtil.getBinding<ItemDwCoinBinding>(usdt)!!.krwText.text.toString().takeIf { it == "1,381,380 KRW" } }
        }
    }

    /** Back from a screen that covered the main screen (stopped, then started again), the rows follow the wallet events again. */
    @Test
    fun rowsFollowTheWalletAfterComingBack() {
        ExchangeServer.start().use { server ->
            val (main, tab) = DwStartKit.startOnTab(server)
            waitFor { rows(tab.requireView()).takeIf { it.size >= 3 } }
            val screen = InstrumentationRegistry.getInstrumentation()
            screen.callActivityOnPause(main)
            screen.callActivityOnStop(main)
            screen.callActivityOnRestart(main)
            screen.callActivityOnStart(main)
            screen.callActivityOnResume(main)
            val me = server.state.account(DwStartKit.EMAIL)
            waitFor { server.state.socket.clients.firstOrNull { it.userId == me.id } }
            val expected = server.state.balance(DwStartKit.EMAIL, "USDT").total + BigDecimal.ONE
            server.state.chainDeposit(server.state.wallets.newAddress(me, server.state.market.coin("USDT"), "").address, "1", "0x" + "cd".repeat(32))
            waitFor {
                val usdt = rows(tab.requireView()).first { (it.tag as Coin).code == "USDT" }
                DataBindingUtil.getBinding<ItemDwCoinBinding>(usdt)!!.amountText.text.toString().takeIf { BigDecimal(it.substringBefore(" ").replace(",", "")).compareTo(expected) == 0 }
            }
        }
    }
}
