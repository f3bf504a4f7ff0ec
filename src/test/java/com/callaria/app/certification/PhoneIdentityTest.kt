package com.callaria.app.certification

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.IdentificationPhoneActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.PhoneIdentityJsBridge
import com.walletconnect.ActivityIdentificationStep2Binding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone identity (NICE) from step 2: the identity page confirms the member's phone, which step 2 shows and keeps. */
@RunWith(RobolectricTestRunner::class)
class PhoneIdentityTest {

    @Test
    fun theConfirmedPhoneComesBackToStepTwo() {
        ExchangeServer.start().use { server ->
            val step2 = CertKit.toStepTwo(server)
            StartKit.click(step2.findViewById(R.id.phone_))
            val (page, pageIntent) = StartKit.startedForResult(step2, IdentificationPhoneActivity::class.java)
            // the identity page as the member fills it in; its result page hands the result to the app's bridge (FlyJsInterface)
            PhoneIdentityJsBridge(page).onData(StartKit.identityPage(server, "김철수", "19850315", "01098765432", "otp@callaria.test"))
            StartKit.returnResult(step2, pageIntent, page)

            assertEquals("01098765432", (step2.binding as ActivityIdentificationStep2Binding).secondaryText.text.toString())
            assertEquals("01098765432", step2.identify.mobNumber)
        }
    }
}
