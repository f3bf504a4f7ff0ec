package com.callaria.app.certification

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.callaria.app.FApplication
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MyInfo
import com.callaria.app.ui.certification.BankOwnershipViewModel
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Virtual-account step 3: the 1-won transfer request and the 30-minute window it opens. */
@RunWith(RobolectricTestRunner::class)
class VbankOwnershipTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theTransfersTradeIsKeptForThirtyMinutesAndHandedOnWhenTheCodeIsAccepted() {
        val app = RuntimeEnvironment.getApplication() as FApplication
        // signed in as the demo user (a session the server knows)
        val demo = server.state.account("demo@callaria.test")
        server.state.accounts.sessions["cert-test"] = demo.id
        FPreference.cookie = hashSetOf("DEXKOSESSION=cert-test")
        app.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val identify = Identify(MyInfo(true).apply { uuidx = demo.uuidx; name = "홍길동" }).apply {
            bankCode = "088"
            bankAccount = "110123456789"
        }

        val viewModel = BankOwnershipViewModel(app, identify)
        viewModel.submitOwnership()
        await { FPreference.bankSync.isNotEmpty() }

        val check = server.state.kyc.ownershipChecks.single()
        assertEquals("110123456789", check.accountNumber)
        assertEquals(check.trdNo, FPreference.bank.trdNo)
        assertEquals(30 * 60 * 1000L, FPreference.bankTime - FPreference.requestTime)
        assertEquals("088110123456789", FPreference.bankSync)
        assertTrue(viewModel.timerRunning.get())

        // the code from the transfer's memo was accepted: the trade goes with the registration
        viewModel.complete()
        assertEquals(check.trdNo, identify.trdNo)
        assertEquals(check.mchtTrdNo, identify.mchtTrdNo)
        assertEquals(true, viewModel.liveData.value)
        assertEquals("", FPreference.bankSync)
    }

    private fun await(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
