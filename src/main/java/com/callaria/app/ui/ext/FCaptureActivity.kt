/*
 * Barcode capture screen that locks to portrait before CaptureActivity.onCreate runs; if setting
 * the orientation fails, the error is printed and ignored.
 */
package com.callaria.app.ui.ext

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.journeyapps.barcodescanner.CaptureActivity

/**
 * 커스터마이징을 위한 액티비티
 */
class FCaptureActivity : CaptureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }catch (e : Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }
}
