/*
 * Runs the app's background refreshes against a local exchange server and checks what each one
 * stores. The market worker is scheduled directly and must write the server's markets to the
 * database. A socket "coin" status from the server must make the app fetch its coins again. A
 * member-info refresh whose session the server does not know must log the user out, clear the
 * wallets and show a toast. awaitFinished is shared by the worker tests and waits on WorkManager
 * by tag.
 */
package com.callaria.app.core

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.StartKit
import com.callaria.app.data.db.FDataBase
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.MarketWorker
import com.callaria.app.service.MyInfoWorker
import com.callaria.standin.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 3: a worker, started as the screens start it, refreshes the app's data from the exchange. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRefreshTest {
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    /**
     * Closing the server after each test frees it for the next one.
     */
    @After
    fun tearDown() = server.close()

    @Test
    fun marketWorkerStoresTheServersMarkets() {
        val app = RuntimeEnvironment.getApplication()
        val repository = MarketRepository.getInstance(app)
        // Emptying the database first means that any market found later can only have come from
        // this worker run.
        repository.database.clearAll().blockingAwait()

        MarketWorker.scheduleMarketWorker(app, 0)

        val work = awaitFinished("MarketWorker0")
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        // Exactly one markets request shows that the worker fetched once.
        assertEquals(1, server.state.requests("/v2/markets").size)
        // ETH trades in KRW, BTC and USDT: the app's query prefers the USDT market
        val market = StartKit.waitFor { repository.getMarketByCoinId(3) }
        // For coin 3 the server's USDT market has id 9.
        assertEquals(9, market.id)
        assertEquals("ETH", market.dealCoinCode)
        assertEquals("USDT", market.baseCoinCode)
    }

    @Test
    fun aCoinEventStoresTheServersCoins() {
        StartKit.startApp()
        // This reads the raw stored column, so the check does not depend on any cached model.
        fun storedTrx() = FDataBase.getInstance(StartKit.app).query("SELECT ioOutEnable FROM Coin WHERE code = ?", arrayOf("TRX"))
            .use { it.moveToFirst(); it.getString(0) }
        // The "Y" stored at start proves that a later "N" can only come from the refresh.
        assertEquals("Y", storedTrx())

        // the operator pauses TRX withdrawals and tells the apps that the coins changed
        StartKit.waitFor { server.state.socket.clients.firstOrNull() }
        // Only the server's data changes here; the app sees the change only through the event
        // below.
        server.state.market.coin("TRX").ioOutEnable = "N"
        server.state.socket.pushStatus(0, "coin", "TRX")

        // waitFor polls until the lambda gives non-null, and takeIf yields null until the stored
        // value is "N".
        StartKit.waitFor { storedTrx().takeIf { it == "N" } }
        // Two requests: one from the app's start and one from the event.
        assertEquals(2, server.state.requests("/v1/coins").size)
    }

    @Test
    fun myInfoRefreshWithAnExpiredSessionLogsTheUserOut() {
        // the app still holds a signed-in user and a wallet, but the server has no session for it
        val app = RuntimeEnvironment.getApplication()
        MyRepository.saveUserInfo(app, MyInfo(true).apply { mId = "demo@callaria.test" })
        val repository = MarketRepository.getInstance(app)
        // A wallet is stored so that the logout can be shown to clear it.
        repository.putWallet(FConstant.gson.fromJson("{\"coinId\": 2, \"total\": \"1\"}", Wallet::class.java))

        // No session exists on the fresh server, so the /v1/me call the worker makes is refused.
        MyInfoWorker.enqueue(app)

        awaitFinished("MyInfoWorker")
        // The logout request follows the refused refresh, so waiting for it orders the checks
        // below.
        StartKit.waitFor { server.state.requests("/v1/logout").firstOrNull() }
        assertEquals(1, server.state.requests("/v1/me").size)
        assertFalse(MyRepository.getInstance().myInfo.isLogin)
        // walletMap must be emptied by the logout.
        assertTrue(repository.walletMap.isEmpty())
        assertEquals(app.getString(R.string.done_logout), StartKit.waitFor { ShadowToast.getTextOfLatestToast() })
    }

    /**
     * isFinished is true for succeeded, failed and cancelled work, so this returns on any outcome
     * and callers check the state themselves.
     */
    private fun awaitFinished(tag: String): WorkInfo {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // get() blocks on the future of WorkManager's query; firstOrNull gives null until a
        // matching work has finished, so waitFor keeps polling.
        return StartKit.waitFor { workManager.getWorkInfosByTag(tag).get().firstOrNull { it.state.isFinished } }
    }
}
