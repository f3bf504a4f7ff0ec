/*
 * Turns socket events into app work. Status messages are routed by their event string to
 * background workers, a price reload, a server message, or an error snackbar with a broadcast.
 * Tick and KRW trade updates go straight into MarketRepository. The user's own trade refreshes the
 * wallet, broadcasts a notice and, when the preference is on, shows a trade result. After a
 * failure, a reconnect is queued five seconds later in a disposable held by the view model.
 */
package com.callaria.app.ui.main

import android.content.Intent

import com.callaria.app.R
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
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.service.CoinWorker
import com.walletconnect.AppLog

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

class MainSocketListener(
    val viewModel: MainViewModel,
    val repository: MarketRepository
) : WebSocketDataListener {

    override fun onData(data: Status?) {
        // A null Status throws NullPointerException here; after this line, data is smart-cast to
        // non-null.
        data!!
        // Event strings not listed below fall through with no action.
        when (data.event) {
            "user" -> {
                MyInfoWorker.start(viewModel.activity)
            }
            "coin" -> {
                CoinWorker.scheduleCoinWork(viewModel.activity)
            }
            "wallet" -> {
                WalletWorker.start(viewModel.activity)
            }
            "market" -> {
                MarketWorker.scheduleMarketWork(viewModel.activity, 0)
            }
            "server" -> {
                // runBlocking holds the thread that delivered the event until launchServerMessage
                // returns.
                runBlocking {
                    launchServerMessage(viewModel, data)
                }
            }
            "price" -> {
                viewModel.getPrices()
            }
            "error" -> {
                FUtils.showSnackbar(
                    viewModel.activity,
                    data.msg ?: viewModel.activity.getString(R.string.error_content)
                )

                // The extra under the "remove" key is 3, so the broadcast's action and its extra
                // key share a name.
                viewModel.activity.sendBroadcast(Intent("remove").putExtra("remove", 3))
            }
        }
    }

    override fun onData(data: TradeTick?) {
        // A null tick throws before the repository is touched.
        repository.applyTradeTick(data!!)
    }

    /**
     * Order book (hoga) updates are received but dropped.
     */
    override fun onData(data: TradeHoga?) {
    }

    override fun onData(data: TradeKrw?) {
        repository.applyKrwTrade(data!!)
    }

    override fun onData(data: TradeMine?) {
        data!!
        WalletWorker.start(viewModel.activity)
        viewModel.activity.sendBroadcast(Intent("trade_notice").putExtra("TR", data.TR))

        // The wallet refresh and broadcast above run whether or not the trade notice is on.
        if (FPreference.tradeOn) {
            runBlocking {
                launchTradeResult(viewModel, data)
            }
        }
    }

    override fun onFailure() {
        AppLog.warn("onFailure")

        // Observable.just(WebSocketManager) is delayed 5 seconds and the manager is then handed to
        // ReconnectAction; any error goes to ErrorSetter, which feeds the view model's
        // singleLiveEvent.
        viewModel.addDisposable(
            Observable.just(WebSocketManager)
                .delay(5, TimeUnit.SECONDS)
                .subscribe({ ReconnectAction(it) }, { ErrorSetter(viewModel.singleLiveEvent)(it) })
        )
    }

    override fun onClosed() {
        AppLog.warn("onClosed")
    }

    override fun onConnect() {
        WebSocketManager.onMain()
    }
}
