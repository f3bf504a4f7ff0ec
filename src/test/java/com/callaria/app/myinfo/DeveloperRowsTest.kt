/*
 * Opens the my-info tab against a fresh server, taps the two developer rows in turn, and checks
 * the extra each started screen receives under "_data".
 */
package com.callaria.app.myinfo

import android.Manifest
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Identify
import com.callaria.app.ui.certification.OcrActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab's developer rows (hidden in this build): OCR test opens the ID-card OCR for the member, MetaMask test the wallet pairing step. */
@RunWith(RobolectricTestRunner::class)
class DeveloperRowsTest {

    @Test
    fun theDeveloperRowsOpenTheirScreens() {
        ExchangeServer.start().use { server ->
            val (main, tab) = MyInfoKit.openMyInfo(server)
            // Camera permission is granted on the shadow application before the OCR row is tapped.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            MyInfoKit.tapRow(tab, R.id.ocr_test_)
            val ocr = StartKit.next(main, OcrActivity::class.java)
            // The OCR screen receives a fixed sample identity, and its name is compared.
            assertEquals("김철수", ocr.intent.getParcelableExtra<Identify>("_data")!!.name)

            MyInfoKit.tapRow(tab, R.id.matamask_test_)
            val pairing = StartKit.next(main, PrivateWalletAddStep2Activity::class.java)
            // The pairing step must be opened in ADD mode.
            assertEquals(FConstant.OperationMode.ADD, pairing.intent.getParcelableExtra<AuthenticationAddress>("_data")!!.mode)
        }
    }
}
