package com.callaria.app.login

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.authenticate
import com.callaria.app.login.LoginKit.click
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.login.BioAuthRegisterActivity
import com.callaria.app.ui.login.LoginManagementActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.LoginViewModel
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.LoginBindingBase
import com.walletconnect.LoginManagementViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** The app's preferences outlive a test (FPreference keeps its store): the next test's login starts without a key. */
    @After
    fun forgetTheKey() {
        FPreference.localCredentialId = ""
    }

    /** After a login: the register screen as VerificationUtils.showBioRegisterDialog opens it, and the device answering. */
    private fun register(server: ExchangeServer) {
        loginAsOtpUser(server)
        val screen = Robolectric.buildActivity(BioAuthRegisterActivity::class.java, Intent(app, BioAuthRegisterActivity::class.java)).setup().get()
        click(screen.findViewById(R.id.register_))
        authenticate(screen)
        waitFor { if (screen.isFinishing) true else null }
    }

    @Test
    fun aRegisteredKeyLogsTheUserInWithoutPassword() {
        ExchangeServer.start().use { server ->
            register(server)
            assertTrue(FPreference.localCredentialId.isNotEmpty())
            assertEquals(1, server.state.requests("/v2/fido/attestation/result").size)

            val login = Robolectric.buildActivity(LoginNewActivity::class.java, Intent(app, LoginNewActivity::class.java)).setup().get()
            val vm = login.viewModel as LoginViewModel
            waitFor { if (vm.loginType.get() == FConstant.LoginType.BIO.value) true else null }
            click((login.binding as LoginBindingBase).submitView)
            authenticate(login)
            waitFor { if (login.isFinishing) true else null }
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            assertEquals(1, server.state.requests("/v2/fido/assertion/result").size)
        }
    }

    @Test
    fun theKeyIsDeletedFromLoginManagement() {
        ExchangeServer.start().use { server ->
            register(server)
            val screen = Robolectric.buildActivity(LoginManagementActivity::class.java, Intent(app, LoginManagementActivity::class.java)).setup().get()
            val vm = screen.viewModel as LoginManagementViewModel
            waitFor { if (vm.loginType.get() == FConstant.LoginType.BIO.value) true else null }
            val id = FPreference.localCredentialId
            click(screen.findViewById(R.id.reset_))
            waitFor { if (vm.loginType.get() == FConstant.LoginType.ID_PW.value) true else null }
            assertEquals("", FPreference.localCredentialId)
            assertEquals(id, server.state.requests("/v2/fido/credentialId/delete").last().json!!.asJsonObject["credentialId"].asString)
            assertEquals(app.getString(R.string.bio_delete_complete), ShadowToast.getTextOfLatestToast())
        }
    }
}
