package com.callaria.app.certification

import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.certification.IdentificationPhoneActivity
import com.callaria.app.ui.certification.identify
import com.callaria.standin.ExchangeServer
import com.google.gson.JsonParser
import com.walletconnect.ng1
import com.walletconnect.q7
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
            val origin = pageIntent.getParcelableExtra<WebBase>("_data")!!.url.substringBefore("/v1/")

            // the identity page's two forms as the member fills them in (the WebView runs no script here)
            val session = server.state.accounts.sessions.entries.first { it.value == server.state.account("otp@callaria.test").id }.key
            val http = OkHttpClient()
            fun post(path: String, vararg fields: Pair<String, String>) = http.newCall(
                Request.Builder().url(origin + path).header("Cookie", "DEXKOSESSION=$session")
                    .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()
            ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            val request = post("/v1/auth/nice/request", "name" to "김철수", "birth" to "19850315", "phone" to "01098765432")
            val requestId = request.getAsJsonObject("result").get("requestId").asString
            val confirmed = post("/v1/auth/nice/confirm.json", "requestId" to requestId, "code" to server.state.accounts.lastSmsCode("01098765432")!!)
            // the result page hands its result to the app's bridge (FlyJsInterface)
            ng1(page).onData(confirmed.getAsJsonObject("result").toString())
            StartKit.returnResult(step2, pageIntent, page)

            assertEquals("01098765432", (step2.binding as q7).secondaryText.text.toString())
            assertEquals("01098765432", step2.identify.mobNumber)
        }
    }
}
