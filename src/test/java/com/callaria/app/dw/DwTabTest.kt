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
}
