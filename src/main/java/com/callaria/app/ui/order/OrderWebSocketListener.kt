/*
 * Feeds order-screen socket traffic into the shared MarketRepository and the OrderViewModel. On
 * connect it clears the repository's hoga set and subscribes to orders for the screen's coin.
 * Trades, ticks and order-book updates then go into the repository, and status events schedule
 * background workers or show messages. The user's own trades schedule wallet and order refreshes
 * and send broadcasts. On failure it waits five seconds and reconnects, and the view model's
 * disposables hold that timer.
 */
package com.callaria.app.ui.order

import android.content.Intent
import com.callaria.app.FConstant
import com.callaria.app.data.model.Status
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.TradeKrw
import com.callaria.app.data.model.TradeMine
import com.callaria.app.data.model.TradeTick
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.socket.WebSocketDataListener
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.service.MarketWorker
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.service.OrderWorker
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.callaria.app.service.CoinWorker
import com.walletconnect.AppLog
import com.walletconnect.ListOrderComparator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class OrderWebSocketListener(val viewModel: OrderViewModel, val marketRepository: MarketRepository) :
    WebSocketDataListener {

    override fun onConnect() {
        // Clearing before resubscribing keeps entries from an earlier connection out of the
        // repository.
        marketRepository.hogaSet.clear()
        WebSocketManager.onOrder(arrayOf(viewModel.exchangeCoin.id))
    }

    override fun onData(data: TradeKrw?) {
        // Each payload here is asserted non-null, so a null one throws.
        marketRepository.applyKrwTrade(data!!)
    }

    override fun onData(data: Status?) {
        // Event names not listed here are ignored.
        when (data!!.event) {
            "wallet" -> WalletWorker.scheduleWalletWorker(viewModel.activity)
            "coin" -> CoinWorker.scheduleCoinWork(viewModel.activity)
            "user" -> MyInfoWorker.scheduleMyInfoWorker(viewModel.activity)
            "market" -> MarketWorker.scheduleMarketWorker(viewModel.activity, 0)
            "server" -> runBlocking { launchAlert(viewModel, data) }
            "error" -> runBlocking { launchErrorToast(viewModel, data) }
        }
    }

    override fun onFailure() {
        // reconnect after 5 seconds
        Observable.just(WebSocketManager).delay(5, TimeUnit.SECONDS)
            .subscribe({ WebSocketReconnector(it) }, { ListenerErrorSetter(viewModel.singleLiveEvent)(it) })
            .let { viewModel.addDisposable(it) }
    }

    /**
     * 체결리스트
     */
    override fun onData(data: TradeTick?) {
        AppLog.warn("Order TradeTick $data")

        marketRepository.applyTradeTick(data!!)

    }

    /**
     * 호가 데이터
     */
    override fun onData(data: TradeHoga?) {
        data!!
        marketRepository.also { repository ->
            // both sides are sorted and padded or trimmed to 15 levels
            if (data.S.size > 1) data.S.sortWith(ListOrderComparator(6))

            if (data.S.size < 15) repeat(15 - data.S.size) {
                data.S.add(TradeHoga())
            }
            else if (data.S.size > 15)
                data.S = data.S.subList(0, 15)

            // Reversal flips the sell side: with 12 real asks, the 3 blank rows now come first and
            // the real levels fill positions 3 to 14.
            data.S.reverse()

            // Buy levels use comparator 7 and are not reversed, so their blank rows stay at the
            // end.
            if (data.B.size > 1) data.B.sortWith(ListOrderComparator(7))
            if (data.B.size < 15) repeat(15 - data.B.size) {
                data.B.add(TradeHoga())
            }  else if (data.B.size > 15) data.B = data.B.subList(0,15)


            // The book is cached by market id before it is applied.
            repository.cache.put(data.MKIDX, data)
            repository.applyHogaOrderBook(data)
        }
    }

    /**
     * 개인 거래 데이터
     */
    override fun onData(data: TradeMine?) {
        data!!
        AppLog.debug(data)
        viewModel.apply {
            // update wallet
            WalletWorker.scheduleWalletWorker(activity)
            OrderWorker.scheduleOrderWorker(activity, data.MKIDX)

            // The contract broadcast goes out only for the coin on screen and only when
            // OC_CALL_TYPE is below defaultTab, while trade_notice is sent for every trade.
            if (data.MKIDX == exchangeCoin.id && data.OC_CALL_TYPE < defaultTab) {
                activity.sendBroadcast(
                    Intent("contract").putExtra(
                        "_data",
                        FConstant.gson.toJson(data)
                    )
                )
            }
            activity.sendBroadcast(
                Intent("trade_notice").putExtra("TR", data.TR)
            )

            // The trade result is shown only when the tradeOn preference is set.
            if (FPreference.tradeOn)
                runBlocking { launchTradeResult(this@apply, data) }
        }
    }

    override fun onClosed() {

    }
}
