/*
 * Verifies a foreign member living in Korea from step 1 through to the submitted form. Step 2
 * loads the foreigner identity page in a WebView; the test checks its URL and then hands the
 * page's result to the bridge registered as FlyJsInterface. That result opens step 3 carrying the
 * member's type, name and phone. Step 3 takes the residence card data, two dates and an address in
 * Korea. Due diligence with job 20001 then goes straight to step 4, where two card images and the
 * slide captcha lead to a submission whose fields and file order are checked.
 */
package com.callaria.app.certification

import android.webkit.WebView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.IdentificationInForeignerStep2Activity
import com.callaria.app.ui.certification.IdentificationInForeignerStep3Activity
import com.callaria.app.ui.certification.IdentificationInForeignerStep4Activity
import com.callaria.app.ui.certification.IdentificationStep3_2Activity
import com.walletconnect.ActivityIdentificationInforeignerStep3Binding
import com.walletconnect.IdentificationInForeignerStep4Binding
import com.callaria.app.wallets.WalletsKit
import android.app.DatePickerDialog
import org.robolectric.shadows.ShadowDialog
import com.callaria.standin.ExchangeServer
import com.walletconnect.NiceJsBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Resident foreigner from the centre: step 1 (foreign nationality, living in Korea), the foreigner phone-identity page and its JS bridge, card data and address, due diligence, ID images with the slide captcha, submit. */
@RunWith(RobolectricTestRunner::class)
class ResidentForeignerTest {

    @Test
    fun aResidentForeignerIsVerifiedByThePhonePageCardAndImages() {
        ExchangeServer.start().use { server ->
            server.state.account("otp@callaria.test").foreign = true // a foreign member (the server says so at login)
            val step1 = CertKit.toStepOne(server)
            StartKit.click(step1.findViewById(R.id.external_))
            StartKit.click(step1.findViewById(R.id.nation_))
            CertKit.pick("United States", "미국")
            StartKit.click(step1.findViewById(R.id.stay_))
            CertKit.consent(step1)
            StartKit.click(step1.findViewById(R.id.complete_))
            val step2 = StartKit.next(step1, IdentificationInForeignerStep2Activity::class.java)
            val web = shadowOf(step2.findViewById<WebView>(R.id.webView_))
            // lastLoadedUrl is the URL from the WebView's last load call, and it must match this
            // server path exactly.
            assertEquals(server.baseUrl + "/v1/auth/cdd-edd/foreigner/nice/view/M", web.lastLoadedUrl)

            // the page as the member fills it in (in the WebView, with the member's session); its result goes to FlyJsInterface
            val confirmed = StartKit.identityPage(server, "JOHN SMITH", "19900505", "01055556666", "otp@callaria.test", "foreign" to "Y")
            (web.getJavascriptInterface("FlyJsInterface") as NiceJsBridge).onData(confirmed)

            // Step 3 opens from the bridge's callback alone; no button on step 2 is clicked.
            val step3 = StartKit.next(step2, IdentificationInForeignerStep3Activity::class.java)
            // The identity result marked foreign arrives on step 3 with idSe set to F, along with
            // the name and phone the page confirmed.
            assertEquals("F", step3.identify.idSe)
            assertEquals("JOHN SMITH", step3.identify.name)
            assertEquals("01055556666", step3.identify.mobNumber)

            // step 3: the residence card's data (English name, number, issue and expiry dates) and the address in Korea
            val card = step3.binding as ActivityIdentificationInforeignerStep3Binding
            card.firstInput.setText("JOHN")
            card.secondInput.setText("SMITH")
            card.thirdInput.setText("5123456")
            // Both dates use month 0 (January) and day 10, so they are sent as 2022-01-10 and
            // 2030-01-10, as asserted at the end.
            for ((id, year) in listOf(R.id.foreigner_date_ to 2022, R.id.foreigner_end_date_ to 2030)) {
                StartKit.click(step3.findViewById(id))
                (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 0, 10) }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            }
            StartKit.click(step3.findViewById(R.id.search_address_))
            val row = CertKit.pickAddress(step3, server)
            card.fourthInput.setText("202호")
            // Next is polled until it becomes enabled, which happens once the card fields, the
            // dates and the address are all filled in.
            StartKit.waitFor { card.nextButton.isEnabled.takeIf { it } }
            StartKit.click(step3.findViewById(R.id.complete_))

            // step 3_2 (a job that needs no details, 20001) -> step 4, the ID images and the submit
            val step32 = StartKit.next(step3, IdentificationStep3_2Activity::class.java)
            // Job 20001 needs no extra details, so step 3_2 leads straight to the foreigner step
            // 4.
            CertKit.dueDiligence(step32, "20001")
            StartKit.click(step32.findViewById(R.id.complete_))
            val step4 = StartKit.next(step32, IdentificationInForeignerStep4Activity::class.java)
            val images = step4.binding as IdentificationInForeignerStep4Binding
            WalletsKit.attach(step4, images.leftButton, "card-front.jpg")
            WalletsKit.attach(step4, images.rightButton, "card-back.jpg")
            StartKit.click(step4.findViewById(R.id.complete_))
            StartKit.solveCaptcha(server, step4)
            StartKit.waitFor { step4.isFinishing.takeIf { it } }

            val submitted = server.state.kyc.submissions.last { it.kind == "foreigner-new-info" }.body!!
            assertEquals("JOHN", submitted.get("engName1").asString)
            assertEquals("SMITH", submitted.get("engName2").asString)
            // inIdNum joins the birth date from the identity page without its century, 900505, to
            // the seven card digits typed into thirdInput, 5123456.
            assertEquals("9005055123456", submitted.get("inIdNum").asString)
            assertEquals("2022-01-10", submitted.get("frIdRegDate").asString)
            assertEquals("2030-01-10", submitted.get("frIdExpDate").asString)
            // addr1 carries the zone code of the address row returned by the search, not its
            // street text.
            assertEquals(row.get("zonecode").asString, submitted.get("addr1").asString)
            // addr3 is the address detail typed into fourthInput after the search.
            assertEquals("202호", submitted.get("addr3").asString)
            // The card images must arrive front first and back second, the same order they were
            // attached in.
            assertEquals(listOf("foreignerIdFrontImg", "foreignerIdBackImg"), server.state.kyc.submissions.last().files.map { it.field })
        }
    }
}
