/*
 * Robolectric tests fill the three refund forms reached from a waiting deposit and check what the
 * test exchange server receives. Each test starts its own server and lets WalletsKit.refundForm
 * seed the deposit and walk to the form behind one hub button. It then attaches pictures through
 * the gallery path of WalletsKit.attach, types the fields and calls agreeAndSend. The server's
 * first refund request is then checked for its txType field and its files. Before that, the form
 * for another person also has its download of the request form checked against the system download
 * service.
 */
package com.callaria.app.wallets

import android.app.DownloadManager
import android.content.Context
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.waitFor
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.DoAddressReturnMineBindingBase
import com.walletconnect.DoAddressReturnWhoBinding
import com.walletconnect.DoForDepositBinding
import com.walletconnect.ItemImageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The refund forms of the evidence centre: typed fields, agreed terms and the pictures picked from the gallery reach the exchange. */
@RunWith(RobolectricTestRunner::class)
class RefundFormsTest {

    private fun agreeAndSend(form: android.app.Activity) {
        // Taps the three agreement rows in this order before complete; all three forms share these
        // ids.
        for (id in listOf(R.id.agree_layout1_, R.id.agree_layout2_, R.id.agree_layout3_)) StartKit.click(form.findViewById(id))
        StartKit.click(form.findViewById(R.id.complete_))
    }

    @Test
    fun depositForMyselfSendsBothEvidencePictures() {
        ExchangeServer.start().use { server ->
            val form = WalletsKit.refundForm(server, R.id.to_deposit_, DoForDepositActivity::class.java)
            // Cast to the form's own binding class to reach its image fields and text inputs.
            val binding = form.binding as DoForDepositBinding
            // The order of these attaches is the file order asserted below: id-card.jpg, then
            // withdrawal.jpg.
            WalletsKit.attach(form, binding.inputTerm1, "id-card.jpg")
            WalletsKit.attach(form, binding.inputTerm2, "withdrawal.jpg")
            binding.inputField.setText("Upbit")
            agreeAndSend(form)
            // Polls until the server holds a refund request; since each test starts a fresh
            // server, the first request is this form's.
            val request = waitFor { server.state.wallets.refundRequests.firstOrNull() }
            // The deposit-for-myself form is expected to send txType "D".
            assertEquals("D", request.fields["txType"])
            assertEquals(listOf("id-card.jpg", "withdrawal.jpg"), request.files.map { it.fileName })
        }
    }

    @Test
    fun returnToMyOtherAddressSendsThreePictures() {
        ExchangeServer.start().use { server ->
            val form = WalletsKit.refundForm(server, R.id.to_other_address_, DoAddressReturnMineActivity::class.java)
            val binding = form.binding as DoAddressReturnMineBindingBase
            // Pairs each of the three image fields with a name and attaches them one after another
            // through the same picker path.
            for ((field, name) in listOf(binding.imageItem1 to "a.jpg", binding.imageItem2 to "b.jpg", binding.imageItem3 to "c.jpg"))
                WalletsKit.attach(form, field, name)
            binding.firstFieldInput.setText("Upbit")
            binding.secondFieldInput.setText("Bithumb")
            // "0x" plus 20 repeats of "ef" gives 40 hex digits, which is 20 bytes; the same value
            // is checked on the server below.
            binding.addressInput.setText("0x" + "ef".repeat(20))
            agreeAndSend(form)
            val request = waitFor { server.state.wallets.refundRequests.firstOrNull() }
            // The return-to-my-other-address form is expected to send txType "WW", with the typed
            // address unchanged in txAddress.
            assertEquals("WW", request.fields["txType"])
            assertEquals("0x" + "ef".repeat(20), request.fields["txAddress"])
            assertEquals(3, request.files.size)
        }
    }

    @Test
    fun returnToAnotherPersonSendsSixPicturesAndDownloadsTheForm() {
        ExchangeServer.start().use { server ->
            val form = WalletsKit.refundForm(server, R.id.to_return_who_, DoAddressReturnWhoActivity::class.java)
            // The form download is tapped before anything is filled; the request lands in
            // Robolectric's shadow of the system download service.
            StartKit.click(form.findViewById(R.id.download_))
            val downloads = shadowOf(form.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            // The shadow keeps requests by id and gives null for an id it lacks, so ids 0 through
            // 3 are tried and waitFor polls until one exists.
            val download = waitFor { (0L..3L).firstNotNullOfOrNull { downloads.getRequest(it) } }
            assertEquals(form.getString(R.string.request_form_url), shadowOf(download).uri.toString())
            // The saved file name must match request_form_, then at least one character, then
            // .pdf: request_form_7.pdf passes, while request_form_.pdf fails.
            assertTrue(shadowOf(download).destination.lastPathSegment!!.matches(Regex("request_form_.+\\.pdf")))

            val binding = form.binding as DoAddressReturnWhoBinding
            // The six fields get evidence0.jpg through evidence5.jpg, each named by its index.
            listOf(binding.choiceCardOne, binding.choiceCardTwo, binding.choiceCardThree, binding.choiceCardFour, binding.choiceCardFive, binding.choiceCardSix)
                .forEachIndexed { i, field -> WalletsKit.attach(form, field as ItemImageBinding, "evidence$i.jpg") }
            binding.noteInput.setText("Upbit")
            binding.postcodeInput.setText("Bithumb")
            binding.addressInput.setText("0x" + "ef".repeat(20))
            agreeAndSend(form)
            val request = waitFor { server.state.wallets.refundRequests.firstOrNull() }
            // The form for another person is expected to send txType "WU" with all six pictures.
            assertEquals("WU", request.fields["txType"])
            assertEquals(6, request.files.size)
        }
    }
}
