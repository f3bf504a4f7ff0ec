/*
 * Checks the deposit screen opened from a coin screen. USDT's address is created on the server,
 * shown, encoded in a QR URL and copied. On USDT's second network, the TRC-20 button creates and
 * shows a separate address. On XRP, the QR image and the copy buttons for the address and the tag
 * are checked. Every test creates through the first_create_ or second_create_ button, then reads
 * the created address back from the server's wallet state to compare it with what the screen shows
 * or copies.
 */
package com.callaria.app.dw

import android.widget.ImageView
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.main.dw.CoinDoDepositActivity
import com.callaria.app.ui.main.dw.CoinDoDepositViewModel
import com.callaria.standin.ExchangeServer
import com.google.android.material.button.MaterialButton
import com.walletconnect.DepositBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Job 5: the coin screen's deposit: the address is created, shown with its QR image (drawn by the stand-in) and copied; the fee help opens. */
@RunWith(RobolectricTestRunner::class)
class DepositAddressTest {
    @Test
    fun aNewAddressIsShownWithItsQrCode() {
        ExchangeServer.start().use { server ->
            val coin = DwStartKit.openCoin(server, "USDT")
            // The coin screen's deposit button opens the deposit screen, which is picked up with
            // StartKit.next.
            DwStartKit.tap(coin, R.id.do_deposit_)
            val screen = StartKit.next(coin, CoinDoDepositActivity::class.java)
            val vm = screen.viewModel as CoinDoDepositViewModel
            StartKit.idle(500)
            DwStartKit.tap(screen, R.id.first_create_)
            // The screen's address text is polled until it is non-empty.
            val shown = waitFor { vm.addressText.value?.address?.takeIf { it.isNotEmpty() } }
            // single() fails unless exactly one address exists for this member and coin, so a
            // repeated creation would also fail.
            val created = server.state.wallets.addresses.single { it.account.email == DwStartKit.EMAIL && it.coin.code == "USDT" }
            assertEquals(created.address, shown)
            val qr = vm.tagText.value!!
            // The QR image URL points at the server's chart endpoint, 240×240, with the address as
            // the chl value.
            assertEquals("http://127.0.0.1:18080/chart?chs=240x240&cht=qr&chl=${created.address}", qr)
            // The image is fetched from that URL and its first byte checked.
            assertEquals(0x89.toByte(), URL(qr).openStream().use { it.readBytes() }[0])
            DwStartKit.tap(screen, R.id.first_copy_)
            // The copy button puts the address as the clipboard's first item.
            assertEquals(created.address, StartKit.app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
            DwStartKit.tap(screen, R.id.link_)
            // The fee help link opens the in-app web screen.
            StartKit.next(screen, WebActivity::class.java)
        }
    }

    /** Job 5 on a coin of two networks (USDT: ERC-20, TRC-20): the second network's button shows that network's own address, made there. */
    @Test
    fun theSecondNetworkShowsItsAddress() {
        ExchangeServer.start().use { server ->
            val coin = DwStartKit.openCoin(server, "USDT")
            DwStartKit.tap(coin, R.id.do_deposit_)
            val screen = StartKit.next(coin, CoinDoDepositActivity::class.java)
            // second_ is polled until the network buttons have been built.
            val second = waitFor { screen.findViewById<MaterialButton?>(R.id.second_) }
            assertEquals("TRC-20", second.text.toString())
            // the main network's address first, then the second network's
            DwStartKit.tap(screen, R.id.first_create_)
            // The first network's address is recorded with seToken ETH. The second tap waits for
            // it.
            waitFor { server.state.wallets.addresses.firstOrNull { it.account.email == DwStartKit.EMAIL && it.seToken == "ETH" } }
            // Clicking second_ switches the screen to TRC-20 before that network's create button
            // is tapped.
            StartKit.click(second)
            DwStartKit.tap(screen, R.id.second_create_)
            // The second network's address is recorded under seToken TRX.
            val trx = waitFor { server.state.wallets.addresses.firstOrNull { it.account.email == DwStartKit.EMAIL && it.seToken == "TRX" } }
            val shown = screen.findViewById<TextView>(R.id.second_copy_)
            // The copy view stays hidden until the TRC-20 address arrives, so both visibility and
            // text are polled.
            waitFor { shown.takeIf { it.isShown && it.text.toString() == trx.address } }
        }
    }

    /** Job 5 on the XRP deposit screen (an address and a tag): the QR code at a scannable size, copy buttons whose art says copy. */
    @Test
    fun theXrpScreenShowsItsQrCodeAndCopyButtons() {
        ExchangeServer.start().use { server ->
            val coin = DwStartKit.openCoin(server, "XRP")
            DwStartKit.tap(coin, R.id.do_deposit_)
            val screen = StartKit.next(coin, CoinDoDepositActivity::class.java)
            StartKit.idle(500)
            DwStartKit.tap(screen, R.id.first_create_)
            val created = waitFor { server.state.wallets.addresses.firstOrNull { it.account.email == DwStartKit.EMAIL && it.coin.code == "XRP" } }
            val qr = (screen.binding as DepositBinding).iconImage2
            waitFor { qr.takeIf { it.isShown } }
            // 160 dp converted with the screen density, for example 320 px at density 2.
            assertTrue(qr.layoutParams.width >= 160 * screen.resources.displayMetrics.density)
            for (id in listOf(R.id.first_copy_, R.id.first_tag_copy_)) {
                val copy = screen.findViewById<ImageView>(id)
                assertTrue(copy.isShown)
                // Robolectric's drawable shadow reports the resource each image was inflated from.
                assertEquals(R.drawable.ic_copy, shadowOf(copy.drawable).createdFromResId)
            }
            DwStartKit.tap(screen, R.id.first_tag_copy_)
            // The tag copy button copies the address's tag rather than the address.
            assertEquals(created.tag, StartKit.app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        }
    }
}
