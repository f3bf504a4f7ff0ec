package com.callaria.app.myinfo

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.data.model.WebBase
import com.callaria.app.login.LoginKit.app
import com.callaria.app.login.LoginKit.click
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.ext.CustomerServiceActivity
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import com.walletconnect.mi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Customer service: a document of the remote config (here the FAQ) opens as a web page of the help site. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    @Test
    fun theFaqOpensAsAWebPage() {
        ExchangeServer.start().use { server ->
            // the remote config as the app loads it at start
            FPreference.remote = mi.g().getRemote().blockingGet().data!!
            val faq = FPreference.remote.faq!!
            val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, Intent(app, CustomerServiceActivity::class.java)).setup().get()
            click(screen.findViewById<android.view.View>(R.id.faq_)!!)
            val page = shadowOf(screen).nextStartedActivity
            assertEquals(WebActivity::class.java.name, page.component!!.className)
            val web = page.getParcelableExtra<WebBase>("_data")!!
            assertEquals(faq.getTitle(), web.title)
            assertTrue(web.url.endsWith(faq.value))
        }
    }
}
