package com.callaria.app.dw

import android.app.Activity
import com.callaria.app.FApplication
import com.callaria.app.data.model.Coin
import com.callaria.app.util.FPreference
import com.callaria.standin.ExchangeServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The demo user signed in (a session the stand-in knows), as the deposit/withdrawal tests start. */
internal object DwKit {
    val app get() = RuntimeEnvironment.getApplication() as FApplication

    fun signIn(server: ExchangeServer) {
        val demo = server.state.account("demo@callaria.test")
        server.state.accounts.sessions["dw-test"] = demo.id
        FPreference.cookie = hashSetOf("DEXKOSESSION=dw-test")
        app.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The coin as the app holds it (id and code as the stand-in lists them). */
    fun coin(server: ExchangeServer, code: String) = Coin().apply {
        val def = server.state.market.coin(code)
        id = def.id
        this.code = def.code
        name = def.name
        tagYn = "N"
    }
}
