package com.callaria.app.myinfo

import android.content.Intent
import com.callaria.app.data.model.WebBase
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.waitFor
import com.callaria.app.ui.WebActivity
import com.callaria.standin.ExchangeServer
import com.walletconnect.ActivityWebBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web pages: the page of the WebBase passed in is loaded under its title. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun thePageIsLoadedUnderItsTitle() {
        ExchangeServer.start().use { server ->
            val url = server.state.baseUrl.trimEnd('/') + "/web/feePolicy"
            val screen = Robolectric.buildActivity(WebActivity::class.java,
                Intent(app, WebActivity::class.java).putExtra("_data", WebBase("Fees", url))).setup().get()
            val page = screen.binding as ActivityWebBinding
            assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
            waitFor { if (page.titleText.text.toString() == "Fees") true else null }
        }
    }
}
