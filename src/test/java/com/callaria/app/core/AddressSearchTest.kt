/*
 * Drives identity step 3 through an address pick against a local exchange server: the app starts
 * and logs in, then step 3 is built with an Identify made from the repository's member info.
 * Tapping the search button starts AddressWebActivity, which must load the address page. The test
 * fetches the search's first row from the server and hands it to the page's JavaScript interface,
 * as the page's own script would. The result then goes back to step 3, whose view model must hold
 * that row's postal code and road address.
 */
package com.callaria.app.core

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.StartKit.app
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.AddressWebActivity
import com.callaria.app.ui.certification.IdentificationStep3Activity
import com.callaria.standin.ExchangeServer
import com.google.gson.JsonParser
import com.walletconnect.IdentityViewModel
import com.walletconnect.WebResultBridge
import com.walletconnect.WebViewBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The address search page hands the address the member picks back to the screen that opened it
 * (identity step 3, started by its intent after the app's start and the login).
 */
@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {

    @Test
    fun thePickedAddressComesBackToIdentityStepThree() {
        // use closes the server when the block ends, even when an assertion fails.
        ExchangeServer.start().use { server ->
            val main = StartKit.startApp()
            // The login has to come before step 3 is built, because the intent below reads the
            // repository's member info.
            StartKit.loginThroughTab(main, server)
            // The "_data" extra carries the Identify that step 3 reads when it is created; setup()
            // runs it to resumed.
            val step = Robolectric.buildActivity(IdentificationStep3Activity::class.java, Intent(app, IdentificationStep3Activity::class.java)
                .putExtra("_data", Identify(MyRepository.getInstance().myInfo))).setup().get()

            StartKit.click(step.findViewById(R.id.search_address_))
            // The launch intent is kept so that returnResult can later answer this exact request.
            val (search, intent) = StartKit.startedForResult(step, AddressWebActivity::class.java)
            val web = shadowOf((search.binding as WebViewBinding).webView)
            // The page's address is the web_url string with /address.html appended.
            assertEquals(app.getString(R.string.web_url) + "/address.html", web.lastLoadedUrl)

            // the page's pick: its script hands the chosen row (the search's first answer) to FlyJsInterface
            val row = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "/v1/address/search?q=").build()).execute()
                .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("result")[0].asJsonObject }
            (web.getJavascriptInterface("FlyJsInterface") as WebResultBridge).onData(row.toString())
            // This delivers the search screen's result back to step 3, which fills its address
            // field from it.
            StartKit.returnResult(step, intent, search)

            // The !! makes the test fail at once if no address reached the view model.
            val address = (step.viewModel as IdentityViewModel).addressField.value!!
            assertEquals(row.get("zonecode").asString, address.zonecode)
            // getDefaultAddress must give the road address, not another form of the row.
            assertEquals(row.get("roadAddress").asString, address.getDefaultAddress())
        }
    }
}
