package com.callaria.app.myinfo

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.callaria.app.R
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.click
import com.callaria.app.login.LoginKit.loginAsOtpUser
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.ext.SettingActivity
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings: a consent row sends the changed consent to the server and its switch follows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun tappingTheEmailRowChangesTheEmailConsent() {
        ExchangeServer.start().use { server ->
            loginAsOtpUser(server)
            val screen = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
            val emailSwitch = screen.findViewById<SwitchCompat>(R.id.email_switch_)!!
            val before = emailSwitch.isChecked
            click(screen.findViewById<android.view.View>(R.id.email_)!!)
            val sent = waitFor { server.state.requests("/v1/me/update").firstOrNull() }
            assertEquals(if (before) "N" else "Y", sent.params["agreeEmail"])
            waitFor { if (emailSwitch.isChecked != before) true else null }
            assertEquals(if (before) "N" else "Y", server.state.account("otp@callaria.test").agreeEmail)
        }
    }
}
