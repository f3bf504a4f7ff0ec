/*
 * Opens settings from the my-info tab and compares the consent switches with the member's account
 * on the server, then taps the email row. The request that tap sends must flip only the email
 * consent and repeat the others as shown. The email switch must follow the change, and the server
 * account must hold the new values. The screen must also show the app version from its view model.
 */
package com.callaria.app.myinfo

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.click
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.ext.SettingActivity
import com.callaria.app.ui.ext.SettingViewModel
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings from the tab: the switches show the member's consents; a consent row sends only its own change and its switch follows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun theSwitchesShowTheMemberAndTheEmailRowChangesOnlyTheEmailConsent() {
        ExchangeServer.start().use { server ->
            val member = server.state.account("otp@callaria.test")
            val (main, tab) = MyInfoKit.openMyInfo(server)
            MyInfoKit.tapRow(tab, R.id.setting_)
            val screen = StartKit.next(main, SettingActivity::class.java)
            val emailSwitch = screen.findViewById<SwitchCompat>(R.id.email_switch_)!!
            val smsSwitch = screen.findViewById<SwitchCompat>(R.id.sms_switch_)!!
            val marketingSwitch = screen.findViewById<SwitchCompat>(R.id.push_marketing_switch_)!!
            val pushSwitch = screen.findViewById<SwitchCompat>(R.id.push_switch_)!!
            // Email and SMS are compared with the account's values, while the marketing switch is
            // expected on.
            assertEquals(listOf(member.agreeEmail, member.agreeSms, "Y"),
                listOf(emailSwitch, smsSwitch, marketingSwitch).map { if (it.isChecked) "Y" else "N" })

            val before = emailSwitch.isChecked
            click(screen.findViewById<View>(R.id.email_)!!)
            // Only the first update request is read, since the test makes a single tap.
            val sent = waitFor { server.state.requests("/v1/me/update").firstOrNull() }
            // the other consents go as the screen shows them (app push: this device's switch)
            assertEquals(mapOf("agreeEmail" to if (before) "N" else "Y", "agreeSms" to "N", "agreeServicePush" to "Y",
                "agreePush" to if (pushSwitch.isChecked) "Y" else "N"), sent.params.filterKeys { it.startsWith("agree") })
            // The switch changes only after the server answers, so the test waits until it differs
            // from its state before the tap.
            waitFor { if (emailSwitch.isChecked != before) true else null }
            assertEquals(listOf(if (before) "N" else "Y", "N", "Y"), listOf(member.agreeEmail, member.agreeSms, member.agreeServicePush))
            // After the update, SMS stays off and marketing stays on, showing the tap touched no
            // other switch.
            assertEquals(listOf(false, true), listOf(smsSwitch.isChecked, marketingSwitch.isChecked))
            StartKit.viewWithText(screen.window.decorView, (screen.viewModel as SettingViewModel).appVersion.get()!!)
        }
    }
}
