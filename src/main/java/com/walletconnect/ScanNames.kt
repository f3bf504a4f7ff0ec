package com.walletconnect

import android.content.Context
import android.content.Intent
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/** The QR scan contract (zxing-android-embedded's ScanContract) under the short name its screens use. */
class f71(private val kind: Int) : ScanContract()

/**
 * The scan options under their short names: a = extras for the scanner, b = the barcode formats,
 * c = the capture activity; they are applied when the scan intent is made.
 */
class vs2 : ScanOptions() {
    @JvmField val a = HashMap<String, Any>()
    @JvmField var b: Collection<String>? = null
    @JvmField var c: Class<*>? = null

    override fun createScanIntent(context: Context): Intent {
        b?.let { setDesiredBarcodeFormats(it) }
        c?.let { setCaptureActivity(it) }
        for ((key, value) in a) addExtra(key, value)
        return super.createScanIntent(context)
    }
}
