package com.callaria.app.certification

import android.app.Activity
import android.os.Looper
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.myinfo.MyInfoKit
import com.callaria.standin.ExchangeServer
import org.robolectric.Shadows.shadowOf

/** The way from the app's start to the certification screens, and the screen helpers the tests share. */
internal object CertKit {
    /** The app from its launcher, logged in through the dw tab, the my-info tab's certification-centre row. */
    fun openCentre(server: ExchangeServer): CertificationCenterActivity {
        // the app keeps a 1-won window for 30 minutes; an earlier test's window belongs to another server
        com.callaria.app.util.FPreference.bankTime = 0L
        return MyInfoKit.fromMyInfo(server, R.id.certification_center_, CertificationCenterActivity::class.java).second
    }

    /** Centre -> notice -> step 1 (Korean, living in Korea, both consents) -> step 2. */
    fun toStepTwo(server: ExchangeServer): com.callaria.app.ui.certification.IdentificationStep2Activity {
        val step1 = toStepOne(server)
        StartKit.click(step1.findViewById(R.id.internal_))
        StartKit.click(step1.findViewById(R.id.stay_))
        consent(step1)
        StartKit.click(step1.findViewById(R.id.complete_))
        return StartKit.next(step1, com.callaria.app.ui.certification.IdentificationStep2Activity::class.java)
    }

    /** Step 1's two consent boxes ticked: personal information, unique identifier. */
    fun consent(step1: Activity) {
        StartKit.click(step1.findViewById(R.id.agree1_))
        StartKit.click(step1.findViewById(R.id.agree2_))
    }

    /** Centre -> identification row -> notice -> step 1 with the countries loaded. */
    fun toStepOne(server: ExchangeServer): com.callaria.app.ui.certification.IdentificationStep1Activity {
        val centre = openCentre(server)
        StartKit.click(centre.findViewById(R.id.identification_))
        val notice = StartKit.next(centre, com.callaria.app.ui.certification.IdentificationNoticeActivity::class.java)
        StartKit.click(notice.findViewById(R.id.complete_))
        val step1 = StartKit.next(notice, com.callaria.app.ui.certification.IdentificationStep1Activity::class.java)
        StartKit.waitFor { (step1.viewModel as com.walletconnect.IdentificationStep1ViewModel).items.takeIf { it.isNotEmpty() } }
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

    /** The address search page that [screen] opened: the page's pick (the search's first answer) goes back to [screen]. */
    fun pickAddress(screen: Activity, server: ExchangeServer): com.google.gson.JsonObject {
        val (search, intent) = StartKit.startedForResult(screen, com.callaria.app.ui.AddressWebActivity::class.java)
        val row = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl + "/v1/address/search?q=").build()).execute()
            .use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("result")[0].asJsonObject }
        (shadowOf((search.binding as com.walletconnect.WebViewBinding).webView).getJavascriptInterface("FlyJsInterface") as com.walletconnect.WebResultBridge).onData(row.toString())
        StartKit.returnResult(screen, intent, search)
        return row
    }

    /**
     * Step 3_2: the job (its group opened first; picking it presets or clears the choices below it), [afterJob] with the
     * job dialog's rows, then the first purpose, source of funds and owner.
     */
    fun dueDiligence(step: Activity, job: String, afterJob: (List<android.widget.TextView>) -> Unit = {}) {
        StartKit.click(step.findViewById(R.id.job_select_))
        val jobs = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.findViewById<android.view.ViewGroup>(R.id.job_layout_)
        val row = StartKit.findView(jobs) { (it.tag as? com.callaria.app.data.model.Diligence.Job)?.code == job }!!
        if (!row.isShown) StartKit.click((row.parent.parent as android.view.ViewGroup).getChildAt(0)) // the group's header
        StartKit.click(row)
        afterJob(ArrayList<android.widget.TextView>().also { rows -> StartKit.findView(jobs) { if (it is android.widget.TextView) rows += it; false } })
        for (id in listOf(R.id.purpose_select_, R.id.source_select_, R.id.owner_select_)) {
            StartKit.click(step.findViewById(id))
            pick { 0 }
        }
    }

    /** Taps the keypad's digits of [code]. */
    fun type(screen: Activity, code: String) = code.forEach {
        StartKit.click(screen.findViewById(listOf(R.id.zero_, R.id.one_, R.id.two_, R.id.three_, R.id.four_, R.id.five_, R.id.six_, R.id.seven_, R.id.eight_, R.id.nine_)[it - '0']))
    }

    /** Picks the row showing [text] of the list dialog shown last. */
    fun pick(vararg texts: String) = pick { list ->
        (0 until list.adapter.count).first { StartKit.findView(list.adapter.getView(it, null, list)) { v -> v is android.widget.TextView && texts.any { t -> v.text.contains(t) } } != null }
    }

    fun pick(row: (android.widget.ListView) -> Int) {
        val list = StartKit.waitFor { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.listView?.takeIf { it.adapter.count > 0 } }
        val i = row(list)
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
