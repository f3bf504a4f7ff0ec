/*
 * Tests FIDO2 key registration and key login under Robolectric. Before each test the shadow
 * biometric manager says the device can authenticate. After each test the stored credential id is
 * reset. register() logs the OTP user in, lets the authenticator answer the registration screen,
 * and returns the main activity for further navigation. Each test checks local state, screen state
 * and how many requests the ExchangeServer recorded at its FIDO endpoints.
 */
package com.callaria.app.login

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.login.LoginKit.authenticate
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.openLogin
import com.callaria.app.ui.login.BioAuthRegisterActivity
import com.callaria.app.ui.login.LoginManagementActivity
import com.callaria.app.ui.login.LoginViewModel
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.util.FPreference
import com.callaria.app.data.repository.MyRepository
import com.callaria.standin.ExchangeServer
import com.walletconnect.LoginBindingBase
import com.walletconnect.LoginManagementViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast

/** FIDO2: registering the device's key after a login, logging in with it, and deleting it. */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {
    @Before
    fun deviceHasBiometrics() {
        // The shadow is taken from the application's own BiometricManager, so every screen that
        // asks the system sees a device able to authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** The app's preferences outlive a test (FPreference keeps its store): the next test's login starts without a key. */
    @After
    fun forgetTheKey() {
        // This runs even when a test fails partway, so a key registered before the failure does
        // not reach the next test.
        FPreference.localCredentialId = ""
    }

    /** A login from the my-info tab: the tab offers the registration screen, the device answers. */
    private fun register(server: ExchangeServer): MainActivity {
        // loginAsOtpUser has already handed the login result back to the tab, so the registration
        // screen is expected to be the next activity main starts.
        val main = loginAsOtpUser(server).main
        val screen = StartKit.next(main, BioAuthRegisterActivity::class.java)
        click(screen.findViewById(R.id.register_))
        // authenticate waits for the screen's intent-sender request, runs the authenticator
        // activity, and feeds its result into the screen's onActivityResult.
        authenticate(screen)
        // The block answers null until the screen finishes, which marks the end of the
        // registration round trip.
        waitFor { if (screen.isFinishing) true else null }
        return main
    }

    @Test
    fun aRegisteredKeyLogsTheUserInWithoutPassword() {
        ExchangeServer.start().use { server ->
            register(server)
            assertTrue(FPreference.localCredentialId.isNotEmpty())
            // Exactly one attestation result means the registration reached the server once.
            assertEquals(1, server.state.requests("/v2/fido/attestation/result").size)

            // the app started again: the login screen offers the key
            val opened = openLogin()
            val login = opened.login
            val vm = login.viewModel as LoginViewModel
            // The submit button is tapped only once the view model reads BIO.
            waitFor { if (vm.loginType.get() == FConstant.LoginType.BIO.value) true else null }
            click((login.binding as LoginBindingBase).submitView)
            authenticate(login)
            // The login screen's result goes back to the my-info tab, as it does after a password
            // login.
            opened.back()
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            assertTrue(MyRepository.getInstance().myInfo.isLogin)
            // An OK result, a logged-in repository and a single assertion result together show
            // that the login went through the key, with no password typed.
            assertEquals(1, server.state.requests("/v2/fido/assertion/result").size)
        }
    }

    @Test
    fun theKeyIsDeletedAndRegisteredAgainInLoginManagement() {
        ExchangeServer.start().use { server ->
            val main = register(server)
            // This reuses the main activity from register and taps the tab's login management row.
            click(StartKit.openTab(main, StartKit.MY_INFO).requireView().findViewById(R.id.login_management_))
            val screen = StartKit.next(main, LoginManagementActivity::class.java)
            val vm = screen.viewModel as LoginManagementViewModel
            waitFor { if (vm.loginType.get() == FConstant.LoginType.BIO.value) true else null }
            // The id is read before the reset clears it, so it can be compared with the body of
            // the delete request.
            val id = FPreference.localCredentialId
            click(screen.findViewById(R.id.reset_))
            waitFor { if (vm.loginType.get() == FConstant.LoginType.ID_PW.value) true else null }
            assertEquals("", FPreference.localCredentialId)
            // The last delete request's JSON body must carry the id that was stored before the
            // reset.
            assertEquals(id, server.state.requests("/v2/fido/credentialId/delete").last().json!!.asJsonObject["credentialId"].asString)
            assertEquals(app.getString(R.string.bio_delete_complete), ShadowToast.getTextOfLatestToast())
            // and registered again from the same screen
            click(screen.findViewById(R.id.complete_))
            // A second attestation result on the server shows the key was registered again.
            authenticate(screen)
            waitFor { if (vm.loginType.get() == FConstant.LoginType.BIO.value) true else null }
            assertEquals(2, server.state.requests("/v2/fido/attestation/result").size)
        }
    }
}
