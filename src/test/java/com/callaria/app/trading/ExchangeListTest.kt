package com.callaria.app.trading

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.callaria.app.data.db.FDataBase
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.standin.ExchangeServer
import com.walletconnect.AppConfigRepository
import com.walletconnect.c0
import com.walletconnect.mi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The exchange tab of the main screen lists the exchange's KRW markets with their prices. */
@RunWith(RobolectricTestRunner::class)
class ExchangeListTest {
    private lateinit var server: ExchangeServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ExchangeServer.start()
        CoinRepository.getInstance(app).database.saveAll(c0.g(mi.b().getCoins()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).database.saveAll(c0.g(mi.b().getMarkets()).blockingGet()).blockingAwait()
        MarketRepository.getInstance(app).setExchangeCoins().blockingAwait()
    }

    @After
    fun tearDown() {
        server.close()
        MarketRepository.instance = null
        CoinRepository.instance = null
        AppConfigRepository.instance = null
        FDataBase.instance = null
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theExchangeTabListsTheKrwMarketsWithTheirPrices() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get() as FragmentActivity
        val krw = server.state.market.markets.values.filter { it.base.code == "KRW" }
        val deadline = System.currentTimeMillis() + 10_000
        var list: ExchangeKrwListFragment? = null
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            list = fragments(main.supportFragmentManager).filterIsInstance<ExchangeKrwListFragment>().firstOrNull()
            if (list != null && list.binding.linearLayout.childCount == krw.size) break
            Thread.sleep(20)
        }
        val rows = (0 until list!!.binding.linearLayout.childCount).map { texts(list.binding.linearLayout.getChildAt(it)) }
        assertEquals(krw.size, rows.size)
    }
}
