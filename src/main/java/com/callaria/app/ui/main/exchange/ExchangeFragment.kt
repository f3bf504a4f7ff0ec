/*
 * Builds the exchange screen from three parts: an auto-scrolling banner pager of board items, a
 * tab pager with one page per enabled market plus a fixed last page, and sort and notice controls.
 * onRetry runs the first time the fragment becomes visible. It fetches board items into
 * viewModel.items and the latest notice through setNoticeData. Each change to items triggers
 * startBanner, which refills the banner adapter and starts scrolling. Clicks on the sort column
 * headers broadcast a "sort" intent that the market list pages receive. onDestroyView stops the
 * banner messages and detaches the items callback.
 */
package com.callaria.app.ui.main.exchange

import com.callaria.app.ui.main.*
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.room.RoomSQLiteQuery
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.Board
import com.callaria.app.data.model.WebBase
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.WebActivity
import com.walletconnect.ApiClient
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.AutoScrollHandler
import com.walletconnect.CommonUtils
import com.walletconnect.ExchangeAnimatorListener
import com.walletconnect.ExchangeBannerAdapter
import com.walletconnect.ExchangeFragmentBinding
import com.walletconnect.ExchangePagerAdapter
import com.walletconnect.ExchangeViewModel
import com.walletconnect.Logger2
import com.walletconnect.MarketDaoImpl
import android.widget.LinearLayout
import com.walletconnect.RxUtils
import com.walletconnect.SearchActionListener
import com.google.android.material.tabs.TabLayout
import com.walletconnect.TabSelectionListener
import com.walletconnect.ViewClickDispatcher
import kotlin.math.roundToInt

class ExchangeFragment : BaseFragment<ExchangeFragmentBinding, ExchangeViewModel>() {

    companion object {
        const val ZERO_INDEX = 0
    }


    /**
     * Tab to show first, taken from the "_data" argument; it stays 0 when the argument is absent.
     */
    private var initialTabIndex = ZERO_INDEX

    /**
     * Kept so that onDestroyView can remove the same callback instance it added.
     */
    private var itemsCallback: ObservableList.OnListChangedCallback<ObservableList<Board>>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let { arg ->
            if (arg.containsKey("_data")) {
                initialTabIndex = arg.getInt("_data", ZERO_INDEX)
            }
        }

        return initViewModel(inflater, container, R.layout.fragment_exchange, ExchangeViewModel::class.java)
    }


    /**
     * Left empty; loading is driven from setUserVisibleHint instead.
     */
    override fun onVisibilityChanged(visible: Boolean) {
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the flag and the pending message stops the handler from scrolling a pager whose
        // view is gone, and it lets startBanner start again after the view is recreated.
        bannerRunning = false
        bannerHandler.removeMessages(R.id.banner_viewpager_)
        itemsCallback?.let { viewModel.items.removeOnListChangedCallback(it) }
        itemsCallback = null
    }

    // 배너
    var bannerRunning = false
    /**
     * Delay in milliseconds before each banner message is sent.
     */
    val bannerDelay = 3000
    private val bannerHandler = AutoScrollHandler(this, 1)

    /**
     * Runs on every change to items: it copies all current boards into the adapter and starts the
     * scroll only once.
     */
    fun startBanner() {
        // The pager's pages are the view model's board items.
        (binding.viewPager.adapter as? ExchangeBannerAdapter)?.run {
            boardList.clear()
            boardList.addAll(viewModel.items)
            notifyDataSetChanged()
        }
        // Scrolling starts only when it is not already running and there are at least two pages;
        // with a single board nothing is sent. The removeMessages call first keeps at most one
        // message pending.
        if(!bannerRunning && (binding.viewPager.adapter?.itemCount ?: 0) > 1) {
            bannerRunning = true
            with(bannerHandler) {
                removeMessages(R.id.banner_viewpager_)
                sendEmptyMessageDelayed(R.id.banner_viewpager_, bannerDelay.toLong())
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.searchInput.setOnEditorActionListener(SearchActionListener(1))

        val legacyMarkets = arrayListOf<String>()

        // base coin codes of the markets enabled for display
        val marketDao = MarketRepository.getInstance(context).database as MarketDaoImpl
        // Each CASE yields 1 for its code and null otherwise, and sorting DESC puts the 1 first.
        // So the codes BTC, USDT, KRW come out as KRW, USDT, BTC.
        val baseCoinQuery = RoomSQLiteQuery.acquire("SELECT baseCoinCode FROM Market WHERE onViewEnable = 'Y' GROUP BY baseCoinCode ORDER BY case when baseCoinCode = 'KRW' then 1 end DESC, case when baseCoinCode = 'USDT' then 1 end DESC", 0)
        val db = marketDao.db
        // The query runs synchronously on the calling thread, outside any suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor = CommonUtils.query(db, baseCoinQuery)
        // The cursor is closed and the query released in finally, even if reading throws.
        val baseCoinCodes = try {
            val codes = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(0))
            }
            codes
        } finally {
            cursor.close()
            baseCoinQuery.release()
        }

        // Tab order follows FConstant.MARKETS rather than the query order, and markets with no
        // enabled row are left out.
        for (market in FConstant.MARKETS) {
            Logger2.log(market)
            Logger2.log(baseCoinCodes)
            if (baseCoinCodes.contains(market)) {
                legacyMarkets.add(market)
            }
        }
        // A fixed page is always appended after the markets, so the pager has at least one page.
        legacyMarkets.add("관심")

        binding.legacyPager.apply {
            this.adapter = ExchangePagerAdapter(childFragmentManager, legacyMarkets.toTypedArray())
            // Swiping the pager moves the selected tab to match.
            this.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.secondaryTabs))
        }
        binding.secondaryTabs.apply {

            addOnTabSelectedListener(TabSelectionListener(binding.legacyPager, 0))

            setupWithViewPager(binding.legacyPager)
        }

        binding.legacyPager.apply {
            // Keeping every page offscreen means no market page is destroyed when the user swipes
            // away from it.
            this.offscreenPageLimit = legacyMarkets.size
            // Set after the adapter so the initial index refers to existing pages.
            this.currentItem = initialTabIndex
        }


        // The banner height is fixed at 124 dp, converted to pixels.
        binding.viewPager.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            CommonUtils.dpToPx(124).roundToInt())

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 2))

        binding.viewPager.adapter = ExchangeBannerAdapter(context, ViewClickDispatcher(this, 7))

        // Any kind of change to items simply calls startBanner, which resyncs the whole banner
        // list.
        itemsCallback = object : ObservableList.OnListChangedCallback<ObservableList<Board>>() {
            override fun onChanged(sender: ObservableList<Board>) {
                startBanner()
            }

            override fun onItemRangeChanged(sender: ObservableList<Board>, positionStart: Int, itemCount: Int) {
                startBanner()
            }

            override fun onItemRangeInserted(sender: ObservableList<Board>, positionStart: Int, itemCount: Int) {
                startBanner()
            }

            override fun onItemRangeMoved(sender: ObservableList<Board>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                startBanner()
            }

            override fun onItemRangeRemoved(sender: ObservableList<Board>, positionStart: Int, itemCount: Int) {
                startBanner()
            }
        }.also { viewModel.items.addOnListChangedCallback(it) }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // isDataLoaded makes the load happen only on the first time the fragment becomes visible.
        if(isVisibleToUser && !isDataLoaded) {
            isDataLoaded = true

            onRetry()
        }

    }

    override fun onSingleClick(v: View) {
        when(v.id){
            R.id.cate_coin_name_,
            R.id.cate_rate_,
            R.id.cate_market_price_,
            R.id.cate_amount_ -> {
                // The intent carries the clicked column id under "sort" and that column's new
                // state under "_data".
                val sortIntent = Intent("sort").putExtra("sort", v.id)

                // each column cycles its sort state 0 -> 1 -> 2 -> 0 and resets the others
                when(v.id){
                    R.id.cate_coin_name_ -> {
                        val coinNameSort = viewModel.coinNameSort.value ?: 0
                        viewModel.coinNameSort.value = if (coinNameSort == 2) 0 else coinNameSort + 1
                        viewModel.marketPriceSort.value = 0
                        viewModel.rateSort.value = 0
                        viewModel.amountSort.value = 0

                        sortIntent.putExtra("_data", viewModel.coinNameSort.value)
                    }
                    R.id.cate_rate_ -> {
                        val rateSort = viewModel.rateSort.value ?: 0
                        viewModel.rateSort.value = if (rateSort == 2) 0 else rateSort + 1
                        viewModel.coinNameSort.value = 0
                        viewModel.marketPriceSort.value = 0
                        viewModel.amountSort.value = 0

                        sortIntent.putExtra("_data", viewModel.rateSort.value)

                    }
                    R.id.cate_market_price_ -> {
                        val marketPriceSort = viewModel.marketPriceSort.value ?: 0
                        viewModel.marketPriceSort.value = if (marketPriceSort == 2) 0 else marketPriceSort + 1
                        viewModel.coinNameSort.value = 0
                        viewModel.rateSort.value = 0
                        viewModel.amountSort.value = 0

                        sortIntent.putExtra("_data", viewModel.marketPriceSort.value)
                    }
                    R.id.cate_amount_ -> {
                        val amountSort = viewModel.amountSort.value ?: 0
                        viewModel.amountSort.value = if (amountSort == 2) 0 else amountSort + 1

                        viewModel.coinNameSort.value = 0
                        viewModel.rateSort.value = 0
                        viewModel.marketPriceSort.value = 0

                        sortIntent.putExtra("_data", viewModel.amountSort.value)
                    }
                }


                // Sent as a plain broadcast, so every page that registered for "sort" re-sorts its
                // rows.
                context?.sendBroadcast(sortIntent)
            }
            R.id.delete_ -> {
                // Only the bound search text is cleared here; no "search" broadcast is sent.
                viewModel.searchText.set("")

            }
            R.id.contents_ -> {
                viewModel.onContentsClick()

                // Nothing opens until a notice has been loaded; its title and link are passed to
                // WebActivity.
                viewModel.notice.value?.let {

                    val webData = WebBase(it.title, it.link)

                    val dataIntent = Intent(requireContext(), WebActivity::class.java)
                    dataIntent.putExtra("_data", webData)
                    startActivity(dataIntent)
                }
            }
            R.id.close_ -> {


                // Slides rightContainer 100 px down over 300 ms, and the listener is attached to
                // that animation.
                ObjectAnimator.ofFloat(binding.rightContainer, "translationY", 100f).apply {
                    this.duration = 300
                    this.addListener(ExchangeAnimatorListener(this@ExchangeFragment, 3))
                }.start()
            }
        }
    }


    override fun onRetry() {
        val exchangeViewModel = viewModel
        val api: ApiV1 = ApiClient.create()
        val loading = exchangeViewModel.loading
        val errorEvent = exchangeViewModel.singleLiveEvent

        // banner board items
        val boardItems = RxUtils.applySchedulers(
            exchangeViewModel.networkThreadSingle(api.getBoardItems(exchangeViewModel.page, 20), LoadingStateConsumer(loading, 9)))
        exchangeViewModel.addDisposable(
            boardItems.subscribe(exchangeViewModel::onData, errorEvent::setValue))

        // latest notice
        val noticeItems = RxUtils.applySchedulers(
            exchangeViewModel.networkThreadSingle(ApiClient.create().getBoardItems(4, 1), LoadingStateConsumer(loading, 10)))
        // Both requests report errors through the same singleLiveEvent and are registered with the
        // view model for disposal.
        exchangeViewModel.addDisposable(
            noticeItems.subscribe(exchangeViewModel::setNoticeData, errorEvent::setValue))
    }

}
