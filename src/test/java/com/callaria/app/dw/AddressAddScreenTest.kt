package com.callaria.app.dw

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.ui.main.dw.WithdrawalAddressAddActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.WithdrawalAddressAddBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * STAGED (compiles only once the dw screens are in the build): adding a withdrawal address (job 17)
 * on WithdrawalAddressAddActivity: name and address typed, registered on the server, handed back.
 */
@RunWith(RobolectricTestRunner::class)
class AddressAddScreenTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        DwKit.signIn(server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aTypedAddressIsSavedAndHandedBack() {
        val screen = Robolectric.buildActivity(WithdrawalAddressAddActivity::class.java,
            Intent(DwKit.app, WithdrawalAddressAddActivity::class.java).putExtra("_data", DwKit.coin(server, "BTC"))).setup().get()
        val form = screen.binding as WithdrawalAddressAddBinding
        form.mTextViewHint.setText("cold wallet")
        form.mTextViewWarning.setText("bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, form.mButtonConfirm.isEnabled)
        form.mButtonConfirm.performClick()
        DwKit.await { screen.isFinishing }

        val saved = server.state.wallets.savedAddresses.single()
        assertEquals("cold wallet", saved.name)
        assertEquals("bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh", saved.address)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(saved.address, shadowOf(screen).resultIntent.getParcelableExtra<WithdrawalAddress>("_data")!!.address)
    }
}
