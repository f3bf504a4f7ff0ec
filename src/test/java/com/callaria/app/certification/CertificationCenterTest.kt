package com.callaria.app.certification

import com.callaria.app.R
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.ui.certification.VbankNoticeActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.CertificationCenterBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Certification centre: the member's verifications as the server has them, and the virtual-account step it opens. */
@RunWith(RobolectricTestRunner::class)
class CertificationCenterTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theCentreShowsTheVerifiedIdentityAndOpensTheVirtualAccountStep() {
        // demo: identity verified (E), no OTP; its seeded virtual account taken away (none issued yet)
        server.state.account("demo@callaria.test").vrAccount = null
        CertKit.signIn(server, "demo@callaria.test")
        val centre = Robolectric.buildActivity(CertificationCenterActivity::class.java).setup().get()
        val rows = centre.binding as CertificationCenterBinding
        val me = MyRepository.getInstance().myInfo

        val identity = centre.getString(R.string.done_identification_certification, me.name, me.dueDiligenceInfo.mBirth, me.maskingPhone)
        CertKit.waitFor { rows.identityStatusText.text.toString().takeIf { it == identity } }
        assertEquals(centre.getString(R.string.do_bank_certification), rows.bankStatusText.text.toString())
        assertEquals(centre.getString(R.string.do_otp_certification), rows.otpDateText.text.toString())
        assertTrue(rows.bankLayout.isEnabled)

        CertKit.click(rows.bankLayout)
        assertTrue(CertKit.started(centre, VbankNoticeActivity::class.java) != null)
    }
}
