/*
 * Robolectric tests walk the four screens of adding a private wallet against a test exchange
 * server that each test starts and closes with use. The shared pairMetaMask helper does several
 * things in turn. It installs the wallet app, goes from my info to the wallet list and starts
 * steps one and two for result. It then agrees to the terms, hands the pairing link to the wallet
 * and returns each screen with the intent that started it. One test registers the wallet's address
 * beforehand and expects a duplicate dialog with no third step started. The other goes on through
 * OTP, nickname and signing, checks the server's new record, then passes results back down to the
 * list and waits for the new entry there.
 */
package com.callaria.app.wallets

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.myinfo.MyInfoKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep1Activity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep3Activity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep4Activity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListViewModel
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.standin.AuthAddress
import com.callaria.standin.ExchangeServer
import com.walletconnect.AddressDuplicateDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.walletconnect.PrivateWalletAddStep3ViewModel
import com.walletconnect.PrivateWalletAddStep4ViewModel
import com.walletconnect.ActivityPrivateWalletAddStep3BaseBinding
import io.metamask.MetaMaskWallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a private wallet in four steps: MetaMask pairs, the member confirms by OTP, the wallet signs, the signer's address is registered. */
@RunWith(RobolectricTestRunner::class)
class PrivateWalletAddTest {

    /**
     * Keeps each screen beside the intent that started it, so a test can later hand results back
     * up the stack: i2 goes back into step1 with step2's result, and i1 goes back into the list
     * with step1's result.
     */
    private class Paired(val list: PrivateWalletListActivity, val step1: Activity, val i1: Intent, val step2: Activity, val i2: Intent)

    /** My info -> wallets -> add -> step 1 -> step 2: both terms agreed, MetaMask opens the pairing link and approves with its account. */
    private fun pairMetaMask(server: ExchangeServer): Paired {
        WalletsKit.installMetaMask()
        /**
         * The first element of the pair is not used; the second is the wallet list screen reached
         * from the wallet-address-manager row.
         */
        val (_, list) = MyInfoKit.fromMyInfo(server, R.id.wallet_address_manager_, PrivateWalletListActivity::class.java)
        StartKit.click(list.findViewById(R.id.add_))
        /**
         * Step 1 is started for result, so the pair also carries the request intent that later
         * routes step 1's result back to the list.
         */
        val (step1, i1) = StartKit.startedForResult(list, PrivateWalletAddStep1Activity::class.java)
        StartKit.click(step1.findViewById(R.id.complete_))
        val (step2, i2) = StartKit.startedForResult(step1, PrivateWalletAddStep2Activity::class.java)
        StartKit.click(step2.findViewById<CompoundButton>(R.id.agree_all_))
        StartKit.click(step2.findViewById(R.id.complete_))
        WalletsKit.openInMetaMask(step2)
        return Paired(list, step1, i1, step2, i2)
    }

    @Test
    fun anAddressRegisteredBeforeIsRefusedAtPairing() {
        // The chain index for the earlier record comes from the first entry of the seed's MetaMask
        // network list.
        ExchangeServer.start().use { server ->
            val cidx = server.state.seed.getAsJsonArray("metamaskNetworks")[0].asJsonObject["cidx"].asInt
            // Registers the wallet's own address in advance (id 9001, nick "Old", status "1") for
            // the logged-in member, so pairing that same account should meet an existing record.
            server.state.wallets.authAddresses += AuthAddress(9001, server.state.account("otp@callaria.test"), cidx, "Old", MetaMaskWallet.address, "METAMASK", "1", null, null, null, 0)
            val step2 = pairMetaMask(server).step2
            // The safe cast gives null until the latest dialog is the duplicate-address dialog,
            // and waitFor keeps polling while its lambda gives null.
            waitFor { ShadowDialog.getLatestDialog() as? AddressDuplicateDialog }
            // generateSequence stops at the first null, so this drains, in order, every
            // start-for-result that step2 has queued; if step2 started nothing, the list is empty
            // and the check below still passes.
            val started = generateSequence { shadowOf(step2).nextStartedActivityForResult?.intent?.component?.className }.toList()
            assertFalse(PrivateWalletAddStep3Activity::class.java.name in started)
        }
    }

    @Test
    fun theWalletThatSignedIsRegistered() {
        ExchangeServer.start().use { server ->
            val paired = pairMetaMask(server)
            // Unpacks three of the fields; the two request intents stay reached through paired.
            val (list, step1, step2) = Triple(paired.list, paired.step1, paired.step2)

            // step 3: the OTP code, then a nickname
            val (step3, i3) = StartKit.startedForResult(step2, PrivateWalletAddStep3Activity::class.java)
            val form = step3.binding as ActivityPrivateWalletAddStep3BaseBinding
            val model = step3.viewModel as PrivateWalletAddStep3ViewModel
            // Types the server's current code for the member, so certification is checked against
            // the real value.
            form.otpInput.setText(server.state.otpCode("otp@callaria.test"))
            StartKit.click(step3.findViewById(R.id.certification_))
            // Polls the model's certified flag; the null branch keeps waitFor waiting until it
            // turns true.
            waitFor { if (model.certified.get()) true else null }
            // The nickname is typed into the otpButton field; the assertion below expects
            // certification plus a nickname to enable complete.
            form.otpButton.setText("My MetaMask")
            assertTrue(model.completeEnabled.get())
            StartKit.click(step3.findViewById(R.id.complete_))

            // step 4: the sign request goes to MetaMask, which signs with its account's key; the address is registered
            val (step4, i4) = StartKit.startedForResult(step3, PrivateWalletAddStep4Activity::class.java)
            WalletsKit.openInMetaMask(step4)
            // Waits for the first auth address on the server; this test registers none itself
            // before pairing.
            val added = waitFor { server.state.wallets.authAddresses.firstOrNull() }
            // Compared without case, since hex addresses can differ in letter case alone.
            assertTrue(added.address.equals(MetaMaskWallet.address, ignoreCase = true))
            // The new record's status is expected to be "E", unlike the "1" the other test seeds.
            assertEquals("E", added.status)
            assertEquals("My MetaMask", added.nick)

            // Waits until the step 4 model reports registration before tapping complete.
            waitFor { if ((step4.viewModel as PrivateWalletAddStep4ViewModel).registered.get()) true else null }
            StartKit.click(step4.findViewById(R.id.complete_))
            // Results go back in reverse order of the starts: step4 to step3, step3 to step2,
            // step2 to step1 and step1 to the list, each with the intent that started the child.
            StartKit.returnResult(step3, i4, step4)
            StartKit.returnResult(step2, i3, step3)
            StartKit.returnResult(step1, paired.i2, step2)
            StartKit.returnResult(list, paired.i1, step1)
            // Read after the list got step 1's result; waitFor polls until an
            // AuthenticationAddress nicknamed "My MetaMask" shows up in the model's items.
            val items = (list.viewModel as PrivateWalletListViewModel).items
            waitFor { items.filterIsInstance<AuthenticationAddress>().firstOrNull { it.nick == "My MetaMask" } }
        }
    }
}
