/*
 * Two tests start the evidence activities directly with an explicit intent through open, each
 * against a fresh ExchangeServer that use closes afterwards. The first checks the login gate of
 * the first menu, then its forwarding once a login has happened. The second seeds a waiting
 * deposit and follows its tagged row into the return form.
 */
package com.callaria.app.wallets

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.VerifyName
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMenu1Activity
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMenu2Activity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity
import com.callaria.standin.ExchangeServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Evidence screens nothing in the app starts (declared in the manifest): they work when started by their intent. */
@RunWith(RobolectricTestRunner::class)
class EvidenceByIntentTest {

    /**
     * Builds the activity from an explicit intent for type, runs setup (create, start, resume) and
     * returns the live instance.
     */
    private fun <A : android.app.Activity> open(type: Class<A>) = Robolectric.buildActivity(type, Intent(StartKit.app, type)).setup().get()

    @Test
    fun theEvidenceMenuAsksForALoginThenOpensTheSecondMenu() {
        ExchangeServer.start().use { server ->
            val main = StartKit.startApp()
            // Before any login, the first menu starts the login screen, which next checks as the
            // following activity.
            StartKit.next(open(EvidenceCenterMenu1Activity::class.java), LoginNewActivity::class.java)
            StartKit.loginThroughTab(main, server)
            // A fresh instance opened after the login forwards to the second menu and finishes
            // itself, as the assert checks.
            val menu = open(EvidenceCenterMenu1Activity::class.java)
            StartKit.next(menu, EvidenceCenterMenu2Activity::class.java)
            assertTrue(menu.isFinishing)
        }
    }

    @Test
    fun theOtherAddressListOpensTheReturnToAnotherPersonForm() {
        ExchangeServer.start().use { server ->
            WalletsKit.waitingDeposit(server)
            StartKit.loginThroughTab(StartKit.startApp(), server)
            val list = open(WaitingRefundEtcListActivity::class.java)
            // Taps the deposit_ view whose tag is a VerifyName, which opens the return form.
            StartKit.click(WalletsKit.tagged(list, R.id.deposit_) { it is VerifyName })
            val form = StartKit.next(list, DoAddressReturnWhoActivity::class.java)
            // The form's parcelable extra must carry the seeded deposit's index; single() fails
            // unless exactly one waiting deposit exists.
            assertEquals(server.state.wallets.waitingDeposits.single().tradIdx, (form.intent.getParcelableExtra<RefundDeposit>("_data"))!!.tradrIdx)
        }
    }
}
