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

/** Settings from the tab: a consent row sends the changed consent to the server and its switch follows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun tappingTheEmailRowChangesTheEmailConsent() {
        ExchangeServer.start().use { server ->
            val (main, tab) = MyInfoKit.openMyInfo(server)
            MyInfoKit.tapRow(tab, R.id.setting_)
            val screen = StartKit.next(main, SettingActivity::class.java)
            val emailSwitch = screen.findViewById<SwitchCompat>(R.id.email_switch_)!!
            val before = emailSwitch.isChecked
            click(screen.findViewById<View>(R.id.email_)!!)
            val sent = waitFor { server.state.requests("/v1/me/update").firstOrNull() }
            assertEquals(if (before) "N" else "Y", sent.params["agreeEmail"])
            waitFor { if (emailSwitch.isChecked != before) true else null }
            assertEquals(if (before) "N" else "Y", server.state.account("otp@callaria.test").agreeEmail)
            StartKit.viewWithText(screen.window.decorView, (screen.viewModel as SettingViewModel).appVersion.get()!!)
        }
    }
}
