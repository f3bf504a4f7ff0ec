/*
 * Takes a non-resident foreign member through identity verification and checks what the server
 * receives. toDueDiligence marks the account foreign, picks Japan and living abroad in step 1,
 * confirms an overseas phone with the SMS code the server records, fills in the passport data and
 * returns step 3_2. From there the job code decides the next screen: 01001 leads to 3_3 for job
 * details and 05001 to 3_3_2 for business details, and both end at the foreigner step 4. The first
 * test also attaches three images, solves the slide captcha, and checks the submitted body and the
 * order of the file fields.
 */
package com.callaria.app.certification

import androidx.appcompat.app.AlertDialog
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity
import com.callaria.app.ui.certification.IdentificationOutForeignerStep4Activity
import com.callaria.app.ui.certification.IdentificationStep3_2Activity
import com.callaria.app.ui.certification.IdentificationStep3_3Activity
import com.walletconnect.ActivityIdentificationOutforeignerStep3Binding
import com.walletconnect.ActivityIdentificationStep33Binding
import com.walletconnect.ActivityIdentificationStep332Binding
import com.callaria.app.ui.certification.IdentificationStep3_3_2Activity
import com.walletconnect.IdentificationStep4BindingBase
import com.callaria.app.wallets.WalletsKit
import android.app.DatePickerDialog
import com.callaria.standin.ExchangeServer
import com.walletconnect.IdentificationStep2Binding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Non-resident foreigner from the centre: country, overseas phone by SMS, passport data, due diligence and job (3_3) or business (3_3_2), images with the slide captcha, submit. */
@RunWith(RobolectricTestRunner::class)
class NonResidentForeignerTest {
    @Test
    fun aNonResidentIsVerifiedByOverseasSmsPassportAndImages() = ExchangeServer.start().use { server ->
        // step 3_2 -> 3_3 (an office worker abroad gives the job's details) -> step 4
        val step32 = toDueDiligence(server)
        CertKit.dueDiligence(step32, "01001")
        StartKit.click(step32.findViewById(R.id.complete_))
        // Job 01001 leads to step 3_3, where the workplace name and its address are asked for.
        val step33 = StartKit.next(step32, IdentificationStep3_3Activity::class.java)
        (step33.binding as ActivityIdentificationStep33Binding).addressInput.setText("Callaria Japan")
        StartKit.click(step33.findViewById(R.id.search_address_))
        // The picked address row is not used here; the test only needs the address filled in so
        // step 3_3 can continue.
        CertKit.pickAddress(step33, server)
        StartKit.click(step33.findViewById(R.id.complete_))
        // step 4: passport, second ID and a selfie with the card, the slide captcha, submit
        val step4 = StartKit.next(step33, IdentificationOutForeignerStep4Activity::class.java)
        val images = step4.binding as IdentificationStep4BindingBase
        // The images are attached in the order passport, second ID, selfie, which is the same
        // order the submission's file fields are expected to follow below.
        for ((slot, name) in listOf(images.firstView to "passport.jpg", images.secondView to "second-id.jpg", images.thirdView to "selfie.jpg")) WalletsKit.attach(step4, slot, name)
        StartKit.click(step4.findViewById(R.id.complete_))
        // The slide captcha appears only after Next is clicked, and the submission is made only
        // once it is solved.
        StartKit.solveCaptcha(server, step4)
        StartKit.waitFor { step4.isFinishing.takeIf { it } }
        val submitted = server.state.kyc.submissions.last { it.kind == "foreigner-new-info" }.body!!
        assertEquals("TR1234567", submitted.get("passportNum").asString)
        assertEquals("Callaria Japan", submitted.get("jobName").asString)
        // submissions.last() is the foreigner submission only if nothing was recorded after it;
        // its files must come in exactly this order.
        assertEquals(listOf("passportImg", "additionalIdImg", "kycImg"), server.state.kyc.submissions.last().files.map { it.field })
    }

    @Test
    fun aNonResidentBusinessOwnerGivesBusinessDetails() = ExchangeServer.start().use { server ->
        // step 3_2 -> 3_3_2 (a business job abroad, 05001, gives the business details) -> step 4
        val step32 = toDueDiligence(server)
        CertKit.dueDiligence(step32, "05001")
        StartKit.click(step32.findViewById(R.id.complete_))
        val step332 = StartKit.next(step32, IdentificationStep3_3_2Activity::class.java)
        val business = step332.binding as ActivityIdentificationStep332Binding
        business.secondInput.setText("Hong Trading")
        business.thirdInput.setText("1234567890")
        business.firstInput.setText("Retail")
        // DatePickerDialog months start at zero, so updateDate(2015, 4, 1) on the next line picks
        // 1 May 2015.
        StartKit.click(step332.findViewById(R.id.date_))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2015, 4, 1) }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        StartKit.click(step332.findViewById(R.id.search_address_))
        CertKit.pickAddress(step332, server)
        StartKit.click(step332.findViewById(R.id.complete_))
        // identify is read straight from the step 4 activity, so the business fields are checked
        // as the app carries them between screens, not as sent to the server.
        val identify = StartKit.next(step332, IdentificationOutForeignerStep4Activity::class.java).identify
        assertEquals("Hong Trading", identify.bizNm)
        assertEquals("1234567890", identify.bizIdNumber)
    }

    /** Step 1 (Japan, living abroad), step 2 (overseas phone by SMS, English name), step 3 (passport data) -> step 3_2. */
    private fun toDueDiligence(server: ExchangeServer): IdentificationStep3_2Activity {
        // step 1: foreign nationality (Japan, no country risk), living abroad
        server.state.account("otp@callaria.test").foreign = true // a foreign member (the server says so at login)
        val step1 = CertKit.toStepOne(server)
        StartKit.click(step1.findViewById(R.id.external_))
        StartKit.click(step1.findViewById(R.id.nation_))
        // Either label is accepted, so the row is found whether the country list is shown in
        // English or in Korean.
        CertKit.pick("Japan", "일본")
        StartKit.click(step1.findViewById(R.id.no_stay_))
        CertKit.consent(step1)
        StartKit.click(step1.findViewById(R.id.complete_))
        val step = StartKit.next(step1, IdentificationOutForeignerStep2Activity::class.java)
        val form = step.binding as IdentificationStep2Binding

        // the country list comes from the server; the user picks the first country
        StartKit.click(step.findViewById(R.id.nation_))
        // Unlike CertKit.pick, this clicks the list's first laid-out child, so the first country
        // is chosen whatever its name.
        val countries = StartKit.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.takeIf { it.adapter.count > 0 } }
        countries.performItemClick(countries.getChildAt(0), 0, countries.adapter.getItemId(0))
        // The dial code is read from what the app shows after the pick; a label of +44 would make
        // the expected phone +445551234567.
        val dialCode = form.labelTwo.text.toString()

        form.inputFour.setText("5551234567")
        StartKit.click(step.findViewById(R.id.send_))
        // waitFor keeps polling until the server has recorded a code for the full number, which
        // means the send request has already arrived.
        val code = StartKit.waitFor { server.state.accounts.lastSmsCode("+${dialCode.filter { it.isDigit() }}5551234567") }

        form.inputOne.setText("GILDONG")
        form.inputTwo.setText("HONG")
        // The SMS code goes into inputThree beside the English first and last names, and all three
        // are read when Next is clicked.
        form.inputThree.setText(code)
        StartKit.click(step.findViewById(R.id.complete_))

        val step3 = StartKit.next(step, IdentificationOutForeignerStep3Activity::class.java)
        assertEquals("GILDONG", step3.identify.engName1)
        // The server stores the confirmed phone as a plus sign, the dial code's digits and then
        // the local number.
        assertEquals("+${dialCode.filter { it.isDigit() }}5551234567", server.state.account("otp@callaria.test").phone)

        // step 3: passport, birthday, gender, address abroad
        val passport = step3.binding as ActivityIdentificationOutforeignerStep3Binding
        passport.passportInput.setText("TR1234567")
        // Month 2 is March, so the birthday picked on the next line is 15 March 1985.
        StartKit.click(step3.findViewById(R.id.birthday_))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 2, 15) }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        StartKit.click(step3.findViewById(R.id.gender_))
        // The first row of the gender list is chosen, whatever it shows.
        CertKit.pick { 0 }
        passport.address1Input.setText("1-2-3 Shibuya")
        passport.address2Input.setText("Tokyo")
        StartKit.click(step3.findViewById(R.id.complete_))

        // The caller continues from step 3_2 with a job code of its own choice.
        return StartKit.next(step3, IdentificationStep3_2Activity::class.java)
    }
}
