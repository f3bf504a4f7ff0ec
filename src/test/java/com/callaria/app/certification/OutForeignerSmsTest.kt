package com.callaria.app.certification

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity
import com.callaria.standin.ExchangeServer
import com.walletconnect.IdentificationStep2Binding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Non-resident foreigner, step 2: the overseas phone is verified by SMS and the English name goes on to step 3. */
@RunWith(RobolectricTestRunner::class)
class OutForeignerSmsTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theCodeSentToTheOverseasPhoneLetsTheStepGoOn() {
        CertKit.signIn(server, "demo@callaria.test")
        val intent = Intent(CertKit.app, IdentificationOutForeignerStep2Activity::class.java)
            .putExtra("_data", Identify(MyRepository.getInstance().myInfo))
        val step = Robolectric.buildActivity(IdentificationOutForeignerStep2Activity::class.java, intent).setup().get()
        val form = step.binding as IdentificationStep2Binding

        // the country list comes from the server; the user picks the first country
        CertKit.click(step.findViewById(R.id.nation_))
        val countries = CertKit.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.takeIf { it.adapter.count > 0 } }
        countries.performItemClick(countries.getChildAt(0), 0, countries.adapter.getItemId(0))
        val dialCode = form.labelTwo.text.toString()

        form.inputFour.setText("5551234567")
        CertKit.click(step.findViewById(R.id.send_))
        val code = CertKit.waitFor { server.state.accounts.lastSmsCode("+${dialCode.filter { it.isDigit() }}5551234567") }

        form.inputOne.setText("GILDONG")
        form.inputTwo.setText("HONG")
        form.inputThree.setText(code)
        CertKit.click(step.findViewById(R.id.complete_))

        val next = CertKit.waitFor { CertKit.started(step, IdentificationOutForeignerStep3Activity::class.java) }
        val identify = next.getParcelableExtra<Identify>("_data")!!
        assertEquals("GILDONG", identify.engName1)
        assertEquals("HONG", identify.engName2)
        assertEquals("+${dialCode.filter { it.isDigit() }}5551234567", server.state.account("demo@callaria.test").phone)
    }
}
