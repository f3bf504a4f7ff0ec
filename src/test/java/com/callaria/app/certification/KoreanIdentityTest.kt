package com.callaria.app.certification

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.IdentificationStep2Activity
import com.callaria.app.ui.certification.IdentificationStep3Activity
import com.callaria.app.ui.certification.IdentificationStep3_2Activity
import com.callaria.app.ui.certification.IdentificationStep4Activity
import com.callaria.app.ui.certification.IdentificationStep4_1Activity
import com.callaria.app.ui.certification.IdentificationStep4ViewModel
import com.callaria.app.ui.certification.IdentificationStep4_1ViewModel
import com.callaria.app.ui.certification.OcrActivity
import com.callaria.standin.ExchangeServer
import com.quariro.mobile.camera.module.CameraManager
import com.walletconnect.IdentificationStep3Binding
import com.walletconnect.IdentificationStep4Binding2
import com.walletconnect.OcrActivityBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Korean identity verification from the centre: ID-card scan, English name and address, due diligence, own account by the 1-won code, submit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the recogniser reads the picture's pixels
class KoreanIdentityTest {

    @Test
    fun theScannedCardAndTheCheckedAccountAreSubmitted() {
        ExchangeServer.start().use { server ->
            // step 1: Korean, living in Korea; Next waits for both consents
            val step1 = CertKit.toStepOne(server)
            StartKit.click(step1.findViewById(R.id.internal_))
            StartKit.click(step1.findViewById(R.id.stay_))
            val next = step1.findViewById<View>(R.id.complete_)
            assertFalse(next.isEnabled)
            StartKit.click(step1.findViewById(R.id.agree1_))
            assertFalse(next.isEnabled)
            StartKit.click(step1.findViewById(R.id.agree2_))
            assertTrue(next.isEnabled)
            StartKit.click(next)
            val step2 = StartKit.next(step1, IdentificationStep2Activity::class.java)

            // step 2: the member's resident card (valid check digit) in front of the lens
            shadowOf(StartKit.app).grantPermissions(Manifest.permission.CAMERA)
            CameraManager.setScene(CertKit.cardScene("type=10\nname=김철수\nrrn=850315-1234566\nissue=20200101\naddress=서울특별시 중구"))
            StartKit.click(step2.findViewById(R.id.idCard_))
            val (ocr, ocrIntent) = StartKit.startedForResult(step2, OcrActivity::class.java)
            val form = ocr.binding as OcrActivityBinding
            StartKit.waitFor { form.inputFour.text?.toString()?.takeIf { it == "김철수" } }
            assertEquals("1234566", form.numberInput.text.toString())
            // the member retakes the picture: the form is cleared and filled again
            StartKit.click(ocr.findViewById(R.id.camera_retry))
            StartKit.waitFor { form.inputFour.text?.toString()?.takeIf { it == "김철수" } }
            StartKit.click(ocr.findViewById(R.id.complete_))
            StartKit.returnResult(step2, ocrIntent, ocr)
            assertEquals("김철수", server.state.kyc.submissions.last { it.kind == "id-card:idCard" }.body!!.get("userName").asString)
            val saved = File(ocr.cacheDir, "inenti2.JPEG").readBytes()

            // step 3: English name, address from the search page (the ID number's 7 digits come from the card)
            val step3 = StartKit.next(step2, IdentificationStep3Activity::class.java)
            val names = step3.binding as IdentificationStep3Binding
            names.secondInput.setText("CHULSOO")
            names.thirdInput.setText("KIM")
            StartKit.click(step3.findViewById(R.id.search_address_))
            val row = CertKit.pickAddress(step3, server)
            names.firstInput.setText("101호")
            StartKit.waitFor { step3.findViewById<View>(R.id.complete_).isEnabled.takeIf { it } } // the 7 digits count towards Next
            StartKit.click(step3.findViewById(R.id.complete_))

            // step 3_2: job (an office job goes straight to the account), purpose, source of funds, owner
            val step32 = StartKit.next(step3, IdentificationStep3_2Activity::class.java)
            val purpose = step32.findViewById<TextView>(R.id.purpose_select_)
            CertKit.dueDiligence(step32, "01001") { rows ->
                // the job dialog's rows show the app's texts for their codes; the office job presets purpose and source
                assertTrue(rows.isNotEmpty() && rows.none { it.text.isBlank() })
                assertEquals(step32.getString(R.string.a0202), purpose.text.toString())
                assertEquals(step32.getString(R.string.a0301), step32.findViewById<TextView>(R.id.source_select_).text.toString())
            }
            assertEquals(step32.getString(R.string.a0201), purpose.text.toString())
            StartKit.click(step32.findViewById(R.id.complete_))

            // step 4: own account, holder's name checked
            val step4 = StartKit.next(step32, IdentificationStep4Activity::class.java)
            StartKit.click(step4.findViewById(R.id.bank_))
            CertKit.pick("KB국민은행")
            (step4.binding as IdentificationStep4Binding2).inputField.setText("12340100056789")
            val done = step4.findViewById<View>(R.id.complete_)
            assertFalse(done.isEnabled) // Next waits for the holder's name check
            StartKit.click(step4.findViewById(R.id.bank_check_))
            StartKit.waitFor { (step4.viewModel as IdentificationStep4ViewModel).selectedBankName.value }
            StartKit.idle(100)
            assertTrue(done.isEnabled)
            StartKit.click(step4.findViewById(R.id.complete_))

            // step 4_1: the 1-won transfer's code, then the submit with the card's pictures
            val step41 = StartKit.next(step4, IdentificationStep4_1Activity::class.java)
            val first = StartKit.waitFor { (step41.viewModel as IdentificationStep4_1ViewModel).myBank }
            // the member leaves for the bank's app and is back after the 30-minute window: a new transfer is sent
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(step41)
            org.joda.time.DateTimeUtils.setCurrentMillisOffset(31 * 60_000L)
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(step41)
            StartKit.waitFor { (step41.viewModel as IdentificationStep4_1ViewModel).myBank?.takeIf { it.trdNo != first.trdNo } }
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
            CertKit.type(step41, server.state.kyc.bankTransfers.last().memo.takeLast(3))
            StartKit.waitFor { step41.isFinishing.takeIf { it } }
            assertEquals(Activity.RESULT_OK, shadowOf(step41).resultCode)
            val submitted = server.state.kyc.submissions.last { it.kind == "new-info" }
            assertEquals("CHULSOO", submitted.body!!.get("engName1").asString)
            assertEquals("8503151234566", submitted.body.get("inIdNum").asString)
            assertEquals(row.get("zonecode").asString, submitted.body.get("addr1").asString)
            assertEquals("RE", server.state.account("otp@callaria.test").kycStatus)
            assertArrayEquals(saved, submitted.files.first { it.field == "file2" }.bytes)
        }
    }
}
