/*
 * Runs the app's live socket against a local exchange server through one test listener. The
 * listener counts down a latch on connect and queues every event it gets. next() drains that queue
 * for the first event of a wanted type that matches a predicate. The tests cover price, order
 * book, trade and server-message events, the repository's per-row order book publishers, duplicate
 * listener registration while connecting, and a shifted ask book keeping one level per row.
 * tearDown closes the socket before the server, so no connection outlives the test.
 */
package com.callaria.app.core

import com.callaria.app.data.model.Status
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.TradeKrw
import com.callaria.app.data.model.TradeMine
import com.callaria.app.data.model.TradeTick
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.socket.WebSocketDataListener
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.standin.ExchangeServer
import com.callaria.standin.Side
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 4: the live socket connects to the exchange and hands each event to its listener. */
@RunWith(RobolectricTestRunner::class)
class LiveSocketTest {
    private lateinit var server: ExchangeServer
    /**
     * Counted down once on the first onConnect; tests wait on it before subscribing.
     */
    private val connected = CountDownLatch(1)
    /**
     * Events of every type go into one queue, in arrival order, from the socket's thread.
     */
    private val events = LinkedBlockingQueue<Any>()

    private val listener = object : WebSocketDataListener {
        override fun onConnect() = connected.countDown()
        override fun onData(data: TradeTick?) { events += data!! }
        override fun onData(data: TradeKrw?) { events += data!! }
        override fun onData(data: TradeMine?) { events += data!! }
        override fun onData(data: TradeHoga?) { events += data!! }
        override fun onData(data: Status?) { events += data!! }
        override fun onFailure() {}
        override fun onClosed() {}
    }

    @Before
    fun setUp() {
        server = ExchangeServer.start()
    }

    @After
    fun tearDown() {
        // The socket is closed first, so it does not try to reach a server that is already gone.
        WebSocketManager.onClose()
        server.close()
    }

    @Test
    fun socketDeliversPricesOrderBookTradesAndServerMessages() {
        WebSocketManager.setListener(listener)
        // await returns false on timeout, so the test fails if no connection is made within 10
        // seconds.
        assertTrue(connected.await(10, TimeUnit.SECONDS))

        // the order screen of BTC/KRW subscribes to its market
        WebSocketManager.onOrder(arrayOf(1))
        // The match on the code skips other currency events until the USDT one arrives.
        assertEquals("USDT", next<TradeKrw> { it.code == "USDT" }.code)
        // S holds the ask levels, and market 1's book must have at least one.
        assertTrue(next<TradeHoga> { it.MKIDX == 1 }.S.isNotEmpty())

        // another trader buys through the best ask: a trade tick
        server.state.placeOrder("demo@callaria.test", "BTC.KRW", Side.BUY, "95010000", "0.01")
        // The buy order crosses the best ask, so the server reports a trade for market 1.
        assertEquals("BTC", next<TradeTick> { it.MKIDX == 1 }.COIN)

        // the operator's message to every app
        server.state.serverMessage("maintenance at 2am")
        // Any Status event matches, so this is the first one after the message.
        assertEquals("maintenance at 2am", next<Status> { true }.msg)
    }

    @Test
    fun eachOrderBookRowGetsOnlyItsOwnLevel() {
        WebSocketManager.setListener(listener)
        assertTrue(connected.await(10, TimeUnit.SECONDS))
        WebSocketManager.onOrder(arrayOf(1))
        // This book is held back and applied by hand, so the rows' publishers see exactly this
        // update.
        val book = next<TradeHoga> { it.MKIDX == 1 }

        // the order book screen: row 0 is the first ask, row 15 the best bid
        val repository = MarketRepository.getInstance(RuntimeEnvironment.getApplication())
        val askRow = ArrayList<TradeHoga>()
        val bidRow = ArrayList<TradeHoga>()
        // Row 0 and row 15 each get their own publisher from the repository.
        val rows = listOf(repository.getHogaEventPublisher(1, 0).subscribe { askRow += it },
            repository.getHogaEventPublisher(1, 15).subscribe { bidRow += it })
        // The pause gives the subscriptions time to settle before the book is applied.
        Thread.sleep(300)
        repository.applyHogaOrderBook(book)
        val end = System.currentTimeMillis() + 5_000
        while ((askRow.isEmpty() || bidRow.isEmpty()) && System.currentTimeMillis() < end) {
            // Deliveries posted to the main looper run only when it is idled; the loop gives up
            // after 5 seconds.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Disposing stops further updates from reaching the lists before they are checked.
        rows.forEach { it.dispose() }

        // distinct() leaves a single 0 only if every update row 0 got was its own level.
        assertEquals(listOf(0), askRow.map { it.index }.distinct())
        assertEquals(listOf(15), bidRow.map { it.index }.distinct())
        // Row 15 must end with the price of the book's first bid.
        assertEquals(book.B.first().OC_PRICE, bidRow.last().OC_PRICE)
    }

    @Test
    fun aSecondScreenTakingTheSocketWhileItConnectsLeavesOneConnection() {
        // the main screen and then the order screen take the socket before it has connected
        WebSocketManager.setListener(listener)
        // The second registration comes before the connection is made.
        WebSocketManager.setListener(listener)
        assertTrue(connected.await(10, TimeUnit.SECONDS))
        // The pause leaves time for a second connection to show up on the server if one were
        // opened.
        Thread.sleep(1_000)
        assertEquals(1, server.state.socket.clients.size)
    }

    @Test
    fun aNewAskLevelKeepsOneOrderBookLevelPerRow() {
        WebSocketManager.setListener(listener)
        assertTrue(connected.await(10, TimeUnit.SECONDS))
        WebSocketManager.onOrder(arrayOf(1))
        val repository = MarketRepository.getInstance(RuntimeEnvironment.getApplication())
        // Clearing the set means that it holds only the levels of this test's two books.
        repository.hogaSet.clear()
        val first = next<TradeHoga> { it.MKIDX == 1 }
        repository.applyHogaOrderBook(first)

        // the market maker adds an ask one step below the lowest one: every ask row moves by one
        val asks = first.S.map { it.OC_PRICE }.sorted()
        // One step below the lowest ask: with asks 100 and 110 the new order is at 100 - 10 = 90.
        // toPlainString keeps the price out of exponent notation, and the order needs at least two
        // asks.
        server.state.placeOrder("mm@callaria.test", "BTC.KRW", Side.SELL, (asks[0] - (asks[1] - asks[0])).toPlainString(), "0.01")
        // Books sent before the new order have no more asks than before, so they are skipped.
        val book = next<TradeHoga> { it.MKIDX == 1 && it.S.size > asks.size }
        repository.applyHogaOrderBook(book)

        // One entry per level: shifting the rows must not leave stale levels in the set.
        assertEquals(book.S.size + book.B.size, repository.hogaSet.size)
    }

    /**
     * Events that fail the type or the predicate are dropped for good, so a later call cannot see
     * them.
     */
    private inline fun <reified T> next(match: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val event = events.poll(200, TimeUnit.MILLISECONDS) ?: continue
            if (event is T && match(event)) return event
        }
        // assertNotNull on null always fails, with the message; the throw only gives the function
        // its return type T.
        assertNotNull("no ${T::class.java.simpleName} within 10 s", null)
        throw AssertionError()
    }
}
