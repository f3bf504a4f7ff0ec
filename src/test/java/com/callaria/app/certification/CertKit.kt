package com.callaria.app.certification

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.callaria.app.FApplication
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.c0
import com.walletconnect.mi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A member signed in (a session the stand-in knows, the member info the app keeps) and the screen helpers the tests share. */
internal object CertKit {
    val app get() = RuntimeEnvironment.getApplication() as FApplication

    fun signIn(server: ExchangeServer, email: String) {
        val account = server.state.account(email)
        server.state.accounts.sessions["cert-test"] = account.id
        FPreference.cookie = hashSetOf("DEXKOSESSION=cert-test")
        app.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyRepository.login(app, c0.g(mi.b().me()).blockingGet())
    }

    /** The app from its launcher, logged in through the dw tab, the my-info tab's certification-centre row. */
    fun openCentre(server: ExchangeServer): CertificationCenterActivity {
        val main = StartKit.startApp()
        StartKit.loginThroughTab(main, server)
        val tab = StartKit.openTab(main, StartKit.MY_INFO) as MyInfoFragment
        StartKit.click(tab.requireView().findViewById(R.id.certification_center_))
        return StartKit.next(main, CertificationCenterActivity::class.java)
    }

    /** Centre -> notice -> step 1 (Korean, living in Korea) -> step 2. */
    fun toStepTwo(server: ExchangeServer): com.callaria.app.ui.certification.IdentificationStep2Activity {
        val step1 = toStepOne(server)
        StartKit.click(step1.findViewById(R.id.internal_))
        StartKit.click(step1.findViewById(R.id.stay_))
        StartKit.click(step1.findViewById(R.id.complete_))
        return StartKit.next(step1, com.callaria.app.ui.certification.IdentificationStep2Activity::class.java)
    }

    /** Centre -> identification row -> notice -> step 1 with the countries loaded. */
    fun toStepOne(server: ExchangeServer): com.callaria.app.ui.certification.IdentificationStep1Activity {
        val centre = openCentre(server)
        StartKit.click(centre.findViewById(R.id.identification_))
        val notice = StartKit.next(centre, com.callaria.app.ui.certification.IdentificationNoticeActivity::class.java)
        StartKit.click(notice.findViewById(R.id.complete_))
        val step1 = StartKit.next(notice, com.callaria.app.ui.certification.IdentificationStep1Activity::class.java)
        waitFor { (step1.viewModel as com.walletconnect.rg1).items.takeIf { it.isNotEmpty() } }
        return step1
    }

    /** A black desk with the white card on it; the card carries its fields as a QR code (what the recogniser stand-in reads). */
    fun cardScene(payload: String): ByteArray {
        val scene = android.graphics.Bitmap.createBitmap(1280, 960, android.graphics.Bitmap.Config.ARGB_8888)
        android.graphics.Canvas(scene).apply { drawColor(android.graphics.Color.BLACK) }
            .drawRect(210f, 210f, 1070f, 750f, android.graphics.Paint().apply { color = android.graphics.Color.WHITE })
        val qr = com.google.zxing.qrcode.QRCodeWriter().encode(payload, com.google.zxing.BarcodeFormat.QR_CODE, 420, 420, mapOf(com.google.zxing.EncodeHintType.CHARACTER_SET to "UTF-8"))
        for (y in 0 until qr.height) for (x in 0 until qr.width) if (qr[x, y]) scene.setPixel(430 + x, 270 + y, android.graphics.Color.BLACK)
        return java.io.ByteArrayOutputStream().also { scene.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** Taps the keypad's digits of [code]. */
    fun type(screen: Activity, code: String) = code.forEach {
        StartKit.click(screen.findViewById(listOf(R.id.zero_, R.id.one_, R.id.two_, R.id.three_, R.id.four_, R.id.five_, R.id.six_, R.id.seven_, R.id.eight_, R.id.nine_)[it - '0']))
    }

    /** Picks the row showing [text] of the list dialog shown last. */
    fun pick(text: String) = pick { list -> (0 until list.adapter.count).first { StartKit.findView(list.adapter.getView(it, null, list)) { v -> v is android.widget.TextView && v.text.contains(text) } != null } }

    fun pick(row: (android.widget.ListView) -> Int) {
        val list = waitFor { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.listView?.takeIf { it.adapter.count > 0 } }
        val i = row(list)
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap as the user makes it (past the screens' double-tap guard). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [probe] gives a value (network replies arrive on the main thread); its clock moves on as the wait does. */
    fun <T> waitFor(probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The screen [from] started last, if it is a [type]. */
    fun started(from: Activity, type: Class<out Activity>): Intent? =
        shadowOf(from).peekNextStartedActivity()?.takeIf { it.component?.className == type.name }
}
