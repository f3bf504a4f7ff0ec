package com.callaria.app.certification

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.WebBase
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.certification.IdentificationPhoneActivity
import com.callaria.app.ui.certification.IdentificationStep2Activity
import com.callaria.standin.ExchangeServer
import com.google.gson.JsonParser
import com.walletconnect.ng1
import com.walletconnect.q7
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone identity (NICE): step 2 opens the identity page; the person it confirms comes back into the member's identification. */
@RunWith(RobolectricTestRunner::class)
class PhoneIdentityTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theConfirmedPhoneComesBackToStepTwo() {
        CertKit.signIn(server, "demo@callaria.test")
        val intent = Intent(CertKit.app, IdentificationStep2Activity::class.java)
            .putExtra("_data", Identify(MyRepository.getInstance().myInfo))
        val step = Robolectric.buildActivity(IdentificationStep2Activity::class.java, intent).setup().get()

        CertKit.click(step.findViewById(R.id.phone_))
        val pageIntent = CertKit.waitFor { CertKit.started(step, IdentificationPhoneActivity::class.java) }
        val page = Robolectric.buildActivity(IdentificationPhoneActivity::class.java, pageIntent).setup().get()
        val url = pageIntent.getParcelableExtra<WebBase>("_data")!!.url
        val origin = url.substringBefore("/v1/")

        // the identity page's two forms as the member fills them in (the WebView runs no script here)
        val http = OkHttpClient()
        fun post(path: String, vararg fields: Pair<String, String>) = http.newCall(
            Request.Builder().url(origin + path).header("Cookie", "DEXKOSESSION=cert-test")
                .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val request = post("/v1/auth/nice/request", "name" to "홍길동", "birth" to "19900101", "phone" to "01012345678")
        val requestId = request.getAsJsonObject("result").get("requestId").asString
        val code = server.state.accounts.lastSmsCode("01012345678")!!
        val confirmed = post("/v1/auth/nice/confirm.json", "requestId" to requestId, "code" to code)
        // the result page hands its result to the app's bridge (FlyJsInterface)
        ng1(page).onData(confirmed.getAsJsonObject("result").toString())
        shadowOf(step).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        assertEquals("01012345678", (step.binding as q7).secondaryText.text.toString())
    }
}
