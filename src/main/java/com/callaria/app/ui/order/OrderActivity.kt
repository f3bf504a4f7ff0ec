/*
 * Runs the order screen for one ExchangeCoin model. initView builds the tabs, hooks up tab
 * selection and the chart observer, then calls onRetry. onRetry shows the TRANSACTION fragment and
 * starts the view model's work: an hourly order-list poll that feeds the chart, subscriptions to
 * exchange and market events, and the order and market workers. showFragment swaps the content
 * frame and hands it the newest coin from coinLiveData, or the starting model, as "_data".
 * onResume installs a WebSocket listener and, when the user is logged in, refreshes the alarm
 * count; clicks open the price-alarm screen or toggle the favorite.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.ui.order.TypedModelActivity as ModelActivity
import com.callaria.app.data.FException
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.service.MarketWorker
import com.callaria.app.service.OrderWorker
import com.callaria.app.util.FPreference
import com.google.android.material.tabs.TabLayout
import com.walletconnect.ActivityOrderBinding
import com.walletconnect.ApiClient
import com.walletconnect.ClickHandler2
import com.walletconnect.r50
import com.walletconnect.MessageDialog
import com.walletconnect.OrderMenuHandler
import com.walletconnect.OrderTabListener
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.RxUtils
import com.walletconnect.ServerTimeSync
import io.reactivex.Flowable
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class OrderActivity : ModelActivity<ActivityOrderBinding, OrderViewModel, ExchangeCoin>() {
    override fun initView() {
        // Every menu value is visited, but QUICK and BOOKORDER get no tab, even though
        // showFragment still handles BOOKORDER's index.
        for (menu in FConstant.OrderTabMenu.values()) {
            if (menu != FConstant.OrderTabMenu.QUICK && menu != FConstant.OrderTabMenu.BOOKORDER) {
                binding.tabLayout.newTab().run {
                    // The tab id is the menu index; showFragment later maps that id back to a
                    // fragment, as configureTab does.
                    id = menu.index
                    // Only TRANSACTION and BOOK get the item_order_tab custom view; configureTab
                    // reads its text1 view, so it needs a tab built this way.
                    if (FConstant.OrderTabMenu.TRANSACTION == menu || FConstant.OrderTabMenu.BOOK == menu) {
                        val text = menu.titleRes
                        customView = LayoutInflater.from(context)
                            .inflate(R.layout.item_order_tab, null).apply {
                                (findViewById<View>(R.id.text1) as TextView).setText(text)
                            }
                    } else {
                        setText(menu.titleRes)
                    }
                    // The selected flag is true only for the first tab added, because tabCount is
                    // 0 only then.
                    binding.tabLayout.addTab(this, binding.tabLayout.tabCount == 0)
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(OrderTabListener(this))

        // Each list posted by onRetry's hourly poll replaces the chart's entries.
        viewModel.orderListLiveData.observe(this) {
            binding.chartView.setEntries(it)
        }

        // The first load goes through onRetry, which is also the retry path and is run again from
        // onNewIntent.
        onRetry()
    }

    override fun handleError(error: Throwable) {
        val dialog = MessageDialog(context)
        // Error code "-5" shows the network-check message and leaves the screen open; any other
        // error closes the activity once its dialog is dismissed.
        if (error is FException && "-5" == error.code) {
            dialog.showMessage(
                context.getString(R.string.network_status_check)
            )
        } else {
            dialog.setOnDismissListener {
                finish()
            }
            dialog.showMessage(
                error.localizedMessage ?: context.getString(R.string.error_content)
            )
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_order, OrderViewModel::class.java, model)
        // If the market has not opened yet, the open time is shown and a countdown runs until
        // mkSellTime, with OrderMenuHandler as the timer's listener.
        if (!viewModel.opened.get()) {
            binding.openTimeText.text = getString(
                R.string.market_open_time,
                model.mkSellTime.toString("yyyy. MM. dd HH:mm")
            )
            binding.timer.setListener(OrderMenuHandler(this))
            // The countdown is measured against server time, not the device clock; a sell time
            // 60,000 ms ahead of ServerTimeSync gives a one-minute timer.
            binding.timer.start(model.mkSellTime.millis - ServerTimeSync.getInstance().now())
        }
    }

    fun showFragment(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            // coinLiveData holds the latest event from getExchangeEventPublisher; before the first
            // event the model passed in is used.
            val coin = viewModel.coinLiveData.value ?: model

            // Each fragment is built by reflection through a public no-argument constructor; any
            // index not matched, TRANSACTION included, gets a TradeFragment.
            val fragment = when (index) {
                FConstant.OrderTabMenu.BOOK.index -> {
                    BookFragment::class.java.getConstructor().newInstance()
                }
                FConstant.OrderTabMenu.CHART.index -> {
                    ChartFragment::class.java.getConstructor().newInstance()
                }
                FConstant.OrderTabMenu.PRICE.index -> {
                    ClickHandler2::class.java.getConstructor().newInstance()
                }
                FConstant.OrderTabMenu.INFO.index -> {
                    CoinInfoFragment::class.java.getConstructor().newInstance()
                }
                FConstant.OrderTabMenu.BOOKORDER.index -> {
                    BookOrderFragment::class.java.getConstructor().newInstance()
                }
                else -> {
                    TradeFragment::class.java.getConstructor().newInstance()
                }
            }

            // Arguments are set only when there is a coin; otherwise the fragment starts with no
            // bundle.
            coin?.run {
                val bundle = Bundle()
                bundle.putParcelable("_data", coin)
                fragment.arguments = bundle
            }

            // values()[index] treats the index as the enum position, so this tag lookup is right
            // only while each menu's index equals its ordinal.
            replace(
                R.id.content_frame_,
                fragment, getString(FConstant.OrderTabMenu.values()[index].titleRes)
            )
            // The replace runs at once rather than later, and it does not throw if the activity
            // state is already saved.
            commitNowAllowingStateLoss()
        }
    }

    override fun onRetry() {
        // The TRANSACTION fragment is shown before the streams start, so the screen has content
        // while data loads.
        showFragment(FConstant.OrderTabMenu.TRANSACTION.index)

        viewModel.apply {
            onMyInfo(MyRepository.getInstance().myInfo)

            OrderWorker.scheduleOrderWork(activity, model.id)

            // interval(0, 1, HOURS) fetches immediately and then every hour; onErrorReturnItem
            // turns a failed fetch into an empty list, so one failure does not end the stream.
            Flowable.interval(0, 1, TimeUnit.HOURS)
                .flatMap {
                    MarketRepository.getRepository(activity).getOrderList(model = model).onErrorReturnItem(emptyList())
                }
                .filter {
                    // Null or empty lists (and a failed fetch) are dropped, so the chart keeps its last entries.
                    !it.isNullOrEmpty()
                }
                .map {
                    // The conclusions are capped and sorted (ConclusionSorter), then turned into
                    // the chart's points.
                    ConclusionSorter(this)(it)
                }
                .map { list ->
                    ConclusionPoints(list)
                }
                .subscribe(orderListLiveData::postValue) {}
                .run {
                    // The poll subscription is kept through addDisposable, so it is disposed
                    // together with the view model's other work.
                    addDisposable(
                        this
                    )
                }

            // Exchange events update coinLiveData; showFragment and the alarm click read it, and
            // errors are ignored.
            addDisposable(
                MarketRepository.getRepository(activity).getExchangeEventPublisher(model)
                    .subscribe(coinLiveData::postValue) {
                    }
            )

            // Each market event goes to TradeEnableUpdater for this view model; errors are
            // swallowed so the subscription simply ends.
            MarketRepository.getRepository(activity).getMarketEventPublisher(model)
                .subscribe({
                    TradeEnableUpdater(this)(it)

                }, {

                }).run {
                    addDisposable(this)
                }

            // Start the worker
            MarketWorker.scheduleMarketWork(activity, model.id)

            // For rebase coins, the r50 dialog shows when the current year plus the day of the
            // year is greater than the value stored for that coin; a rebase coin other than AUSCM
            // or AMPL is compared against 0, so its dialog shows every time.
            if (FConstant.COIN_REBASES.contains(model.dealCoinCode)) {
                Calendar.getInstance(Locale.getDefault()).run {
                    if ((get(Calendar.YEAR) + get(Calendar.DAY_OF_YEAR)) > when (model.dealCoinCode) {
                            "AUSCM" -> FPreference.auscmDate
                            "AMPL" -> FPreference.amplDate
                            else -> 0
                        }
                    ) {
                        r50(activity, model).show()
                    }
                }
            }
        }
    }

    /**
     * The tradeQuick preference is reset and the countdown stopped before the base class tears
     * down.
     */
    override fun onDestroy() {
        FPreference.tradeQuick = false
        viewModel.orderListLiveData.removeObservers(this)
        binding.timer.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            val repository = MarketRepository.getRepository(activity)
            // Each resume replaces the shared WebSocketManager listener with one bound to this
            // view model and repository.
            WebSocketManager.listener =
                OrderWebSocketListener(this, repository)
            // The alarm count is fetched only when logged in; the number of ticks returned is
            // shown as text, and errors go to singleLiveEvent.
            if (loggedIn.get()) {
                addDisposable(
                    RxUtils.applySchedulers(
                        networkThreadSingle(ApiClient.api().getTick(model.id), null)
                    ).subscribe({
                        alarmCount.set(it.size.toString())
                    }, {
                        singleLiveEvent.postValue(it)
                    })
                )
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.alarm_ -> {
                // The alarm screen gets the latest coin, falling back to the starting model, as
                // the "_data" extra.
                val coin = viewModel.coinLiveData.value ?: model
                Intent(this, PriceAlarmActivity::class.java).apply {
                    coin?.run {
                        putExtra("_data", this@run)
                    }
                    startActivity(this, null)
                }
            }
            R.id.favorites_ -> {
                viewModel.apply {
                    // The favorite state flips: insert when it is off, delete when it is on;
                    // model.favorite and the observable change only after the request succeeds.
                    val select = !favorite.get()
                    val api = ApiClient.api()
                    val coinId = model.id
                    addDisposable(
                        networkThreadSingle(
                            if (select) {
                                api.insertFavorites(coinId)
                            } else {
                                api.deleteFavorites(coinId)
                            },
                            LoadingStateConsumer(loading, 7)
                        )
                            .doFinally {
                                // doFinally dismisses the progress dialog after both success and
                                // failure.
                                progress.dismiss()
                            }
                            .subscribe({
                                model.favorite =
                                    select
                                favorite.set(select)
                            }, {
                                singleLiveEvent.postValue(it)
                            })
                    )
                }
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any non-null new intent reruns onRetry; the intent's extras are not read here.
        intent?.apply {
            onRetry()
        }
    }

    companion object {
        @JvmStatic
        fun configureTab(activity: OrderActivity, tab: TabLayout.Tab, menu: FConstant.OrderTabMenu) {
            tab.run {
                id = menu.index
                (customView?.findViewById<View>(R.id.text1) as TextView).text =
                    activity.getString(menu.titleRes)
                activity.showFragment(id)
            }
        }

        /** Opens the tab's menu page (the book-order notice's confirm button, DwClickHandler). */
        @JvmStatic
        fun showTab(activity: OrderActivity, tab: TabLayout.Tab, menu: FConstant.OrderTabMenu) = configureTab(activity, tab, menu)
    }
}
