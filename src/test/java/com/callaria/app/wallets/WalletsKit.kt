package com.callaria.app.wallets

import android.app.Activity
import android.view.View
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.myinfo.MyInfoKit
import com.callaria.standin.AuthAddress
import com.callaria.standin.ExchangeServer
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.callaria.app.util.activityResult.HolderActivity
import io.metamask.MetaMaskWallet
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The private-wallet and evidence-centre paths of the my-info tab. */
object WalletsKit {
    /** Two MetaMask addresses of the logged-in member. */
    fun seedWallets(server: ExchangeServer) {
        val account = server.state.account("otp@callaria.test")
        val eth = server.state.market.coin("ETH").id
        val now = System.currentTimeMillis()
        server.state.wallets.authAddresses += AuthAddress(9001, account, eth, "Ledger Nano", "0x" + "11".repeat(20), "METAMASK", "1", null, null, null, now)
        server.state.wallets.authAddresses += AuthAddress(9002, account, eth, "Phone hot wallet", "0x" + "22".repeat(20), "METAMASK", "1", null, null, null, now)
    }

    /** An ETH deposit from another exchange that waits for the travel-rule check. */
    fun waitingDeposit(server: ExchangeServer) {
        val account = server.state.account("otp@callaria.test")
        val address = server.state.wallets.newAddress(account, server.state.market.coin("ETH"), "")
        server.state.wallets.chainDeposit(address.address, java.math.BigDecimal("10"), "0x" + "ab".repeat(32), "0x" + "cd".repeat(20))
    }

    /** From my info to the refund hub of the waiting deposit, and on to the form behind [button]. */
    fun <A : Activity> refundForm(server: ExchangeServer, button: Int, type: Class<A>): A {
        waitingDeposit(server)
        val (_, list) = MyInfoKit.fromMyInfo(server, R.id.evidence_center_, com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity::class.java)
        StartKit.click(tagged(list, R.id.deposit_) { it is com.callaria.app.data.model.VerifyName })
        val hub = StartKit.next(list, com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity::class.java)
        StartKit.click(hub.findViewById(button))
        return StartKit.next(hub, type)
    }

    /** The shown view with id [id] whose tag passes [tag]. */
    fun tagged(screen: Activity, id: Int, tag: (Any?) -> Boolean): View =
        StartKit.waitFor { StartKit.findView(screen.window.decorView) { it.id == id && it.isShown && tag(it.tag) } }

    /** The MetaMask app is installed (its launcher activity resolves). */
    fun installMetaMask() {
        val launcher = ComponentName(MetaMaskWallet.PACKAGE, "io.metamask.MainActivity")
        shadowOf(StartKit.app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(StartKit.app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The metamask:// link [screen] opened goes to the wallet (the system would open the MetaMask app). */
    fun openInMetaMask(screen: Activity) {
        val link = StartKit.waitFor {
            (shadowOf(screen).nextStartedActivity ?: shadowOf(StartKit.app).nextStartedActivity)?.data?.toString()?.takeIf { it.startsWith("metamask://") }
        }
        MetaMaskWallet.open(link)
    }

    /**
     * The user attaches a picture to a form's file field: add -> album -> the picker (FilesPicker through
     * HolderActivity) -> the gallery hands back [name].
     */
    fun attach(screen: Activity, field: androidx.databinding.ViewDataBinding, name: String) {
        shadowOf(StartKit.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        // the picture's bytes as the resolver streams them (a file descriptor of the provider cannot be closed under this JVM)
        for (resolver in listOf(StartKit.app.contentResolver, screen.contentResolver))
            shadowOf(resolver).registerInputStream(Gallery.picture(name), java.io.ByteArrayInputStream(Gallery.content(Gallery.picture(name))))
        StartKit.click(field.root.findViewById(R.id.add_))
        clickDialog(R.id.album_)
        val holderIntent = StartKit.waitFor { shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == HolderActivity::class.java.name } }
        val holder = org.robolectric.Robolectric.buildActivity(HolderActivity::class.java, holderIntent).setup()
        val chooser = shadowOf(holder.get()).nextStartedActivityForResult.intent
        shadowOf(holder.get()).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Gallery.picture(name)))
        // as on a device: the holder pauses, the form comes to the front, then the holder goes
        holder.pause()
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen)
        holder.stop().destroy()
        StartKit.idle(100)
    }

    /** Taps [id] on the dialog shown last. */
    fun clickDialog(id: Int) = StartKit.click(ShadowDialog.getLatestDialog().findViewById(id))
}
