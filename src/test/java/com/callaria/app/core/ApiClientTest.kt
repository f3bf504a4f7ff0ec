/*
 * Calls the exchange through ApiServices and unwraps each reply with DataTypeTransformer. A good
 * reply must yield the coin list after a single GET, and a refused one must surface as an
 * FException that carries the server's code.
 */
package com.callaria.app.core

import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.FException
import com.callaria.app.data.model.Coin
import com.callaria.standin.ExchangeServer
import com.walletconnect.ApiServices
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API client (ApiServices) reaches the exchange and unwraps its replies; a refusal carries the server's code. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * A fresh server for each test, so the request log starts empty.
     */
    private lateinit var server: ExchangeServer

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun repliesAreUnwrappedAndRefusalsBecomeFExceptionWithTheServersCode() {
        // blockingGet waits for the unwrapped list and would throw if the reply were refused.
        val coins = ApiServices.apiV1().getCoins().compose(DataTypeTransformer<List<Coin>>()).blockingGet()
        assertTrue(coins.any { it.code == "BTC" })
        // single() fails on zero or several requests, so this also shows that the call was made
        // only once.
        assertEquals("GET", server.state.requests("/v1/coins").single().method)

        // test() collects the error instead of throwing it, so its type and code can be checked.
        val refused = ApiServices.apiV1().getCoins(99999).compose(DataTypeTransformer<Coin>()).test()
        // This waits up to 10 seconds for the call to end, with either success or an error.
        refused.awaitTerminalEvent(10, TimeUnit.SECONDS)
        // The test fails if there is no error, more than one, or one that is not an FException.
        val error = refused.errors().single() as FException
        // The code is kept as the server's string.
        assertEquals("4040", error.code)
    }
}
