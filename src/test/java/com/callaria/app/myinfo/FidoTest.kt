/*
 * Drives the FIDO screen's four buttons in order against one ExchangeServer: register, status,
 * authenticate and delete. Each step waits for a visible effect before the next one starts. Setup
 * and teardown match the biometric login tests: biometrics are reported available, and the stored
 * credential id is cleared afterwards.
 */
package com.callaria.app.myinfo

import android.hardware.biometrics.BiometricManager
import android.view.View
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.login.LoginKit.authenticate
import com.callaria.app.ui.main.myInfo.FidoActivity
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.FidoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The FIDO2 screen of the tab (shown on a device with biometrics): register the device's key, read its status, sign with it, delete it. */
@RunWith(RobolectricTestRunner::class)
class FidoTest {
    @Before
    fun deviceHasBiometrics() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @After
    fun forgetTheKey() {
        FPreference.localCredentialId = ""
    }

    @Test
    fun registerStatusAuthenticateDelete() {
        ExchangeServer.start().use { server ->
            val (main, tab) = MyInfoKit.openMyInfo(server)
            // The row is checked as visible while the @Before setting reports biometrics
            // available.
            assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.fido_).visibility)
            MyInfoKit.tapRow(tab, R.id.fido_)
            val screen = StartKit.next(main, FidoActivity::class.java)
            val model = screen.viewModel as FidoViewModel

            click(screen.findViewById(R.id.register_))
            authenticate(screen)
            // The block answers null until registration stores a non-empty id.
            val id = waitFor { FPreference.localCredentialId.takeIf { it.isNotEmpty() } }

            click(screen.findViewById(R.id.status_))
            // The status button reports through errorMessage, and that text must contain the
            // registered id.
            waitFor { model.errorMessage.get()?.takeIf { it.contains(id) } }

            // The registration's request is remembered because authenticate takes the last
            // intent-sender request; without this wait it could answer the old registration
            // request again.
            val registration = shadowOf(screen).lastIntentSenderRequest
            click(screen.findViewById(R.id.authenticate_))
            waitFor { shadowOf(screen).lastIntentSenderRequest.takeIf { it !== registration } }
            authenticate(screen)
            // The first assertion result on the server shows that the signing reached it.
            waitFor { server.state.requests("/v2/fido/assertion/result").firstOrNull() }

            click(screen.findViewById(R.id.delete_))
            waitFor { if (FPreference.localCredentialId.isEmpty()) true else null }
            // The last delete request must name the id stored at registration.
            assertEquals(id, server.state.requests("/v2/fido/credentialId/delete").last().json!!.asJsonObject["credentialId"].asString)
        }
    }
}
