package com.callaria.app.certification

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.callaria.app.R
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.certification.OcrActivity
import com.callaria.standin.ExchangeServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quariro.mobile.camera.module.CameraManager
import com.walletconnect.OcrActivityBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** ID-card scan: the camera reads the card, the read fields go to the issuer's check, the card's pictures are kept for the final submit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the recogniser reads the picture's pixels (copyPixelsToBuffer)
class OcrScanTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aReadResidentCardIsCheckedAndHandedBack() {
        CertKit.signIn(server, "demo@callaria.test")
        // the demo member's resident card (valid check digit) in front of the lens
        CameraManager.setScene(cardScene("type=10\nname=홍길동\nrrn=900101-1234568\nissue=20200101\naddress=서울특별시 중구"))
        val intent = Intent(CertKit.app, OcrActivity::class.java).putExtra("_data", Identify(MyRepository.getInstance().myInfo))
        val ocr = Robolectric.buildActivity(OcrActivity::class.java, intent).setup().get()
        val form = ocr.binding as OcrActivityBinding

        CertKit.waitFor { form.inputFour.text?.toString()?.takeIf { it == "홍길동" } }
        assertEquals("900101", form.nameInput.text.toString())
        assertEquals("1234568", form.numberInput.text.toString())
        assertEquals("20200101", form.inputThree.text.toString())

        CertKit.click(ocr.findViewById(R.id.complete_))
        CertKit.waitFor { ocr.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).resultCode)
        val check = server.state.kyc.submissions.last { it.kind == "id-card:idCard" }
        assertEquals("홍길동", check.body!!.get("userName").asString)
        // the card picture and its masked copy, uploaded by step 4_1
        assertTrue(ocr.cacheDir.walk().any { it.name == "inenti2.JPEG" })
        assertTrue(ocr.cacheDir.walk().any { it.name == "inenti1.JPEG" })
    }

    /** A black desk with the white card on it; the card carries its fields as a QR code (what the recogniser stand-in reads). */
    private fun cardScene(payload: String): ByteArray {
        val scene = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scene)
        canvas.drawColor(Color.BLACK)
        canvas.drawRect(210f, 210f, 1070f, 750f, Paint().apply { color = Color.WHITE })
        val qr = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 420, 420, mapOf(com.google.zxing.EncodeHintType.CHARACTER_SET to "UTF-8"))
        for (y in 0 until qr.height) for (x in 0 until qr.width) if (qr[x, y]) scene.setPixel(430 + x, 270 + y, Color.BLACK)
        return ByteArrayOutputStream().also { scene.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
