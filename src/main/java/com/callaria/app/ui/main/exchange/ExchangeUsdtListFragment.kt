/*
 * Shows the USDT exchange list as rows built by hand in binding.listLayout, one row per
 * ExchangeCoin, and loads it once per view creation through viewModel.b with the argument symbol.
 * updateListView rebuilds every row, subscribes each one to live coin events from MarketRepository
 * and starts a countdown for coins not yet opened. disposables5 holds the subscriptions and is
 * cleared on each rebuild and in onDestroyView. The clear_ button empties the repository's
 * exchangeCoinMap and reloads.
 */
package com.callaria.app.ui.main.exchange

import com.callaria.app.ui.main.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.main.dw.DwClickHandler
import com.walletconnect.ExchangeSymbolListViewModel
import com.walletconnect.ExchangeCoinBindingBase
import com.walletconnect.ServerTimeSync
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.DataExtra
import com.walletconnect.ExchangeUsdtListBindingBase
import com.walletconnect.CountDownListener
import com.walletconnect.MarketListSortSearchReceiver
import io.reactivex.disposables.CompositeDisposable
import com.callaria.app.ui.certification.y

class ExchangeUsdtListFragment : BaseFragment<ExchangeUsdtListBindingBase, ExchangeSymbolListViewModel>() {
    /**
     * Taken from the arguments through DataExtra.fromArguments, or empty if there are none; it is
     * first read in onCreateView.
     */
    val symbol: String by lazy {
        arguments?.let { DataExtra.fromArguments(it) } ?: ""
    }
    var query: String = ""
    /**
     * Cleared rather than disposed, so the same container can take the next rebuild's
     * subscriptions or those of a new view.
     */
    val disposables5 = CompositeDisposable()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = initViewModelWithData(inflater, container,
                R.layout.fragment_exchange_usdt_list,
                ExchangeSymbolListViewModel::class.java,
                data = symbol)
        // The receivers are property initializers declared further down, already set when the
        // fragment was constructed.
        viewModel.registerReceiver(sortCallback, "sort")
        viewModel.registerReceiver(searchCallback, "search")
        return view
    }

    override fun onDestroyView() {
        disposables5.clear()
        // Detached before onFinish and super, so no list change reaches this fragment once its
        // view is gone.
        viewModel.observableItems.removeOnListChangedCallback(listChangedCallback)
        viewModel.onFinish()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        viewModel.observableItems.y(listChangedCallback)
        // Unlike the KRW list, this loads once per view, not on every resume.
        onRetry()
    }

    override fun onRetry() {
        AppLog.debug("onRefresh")
        viewModel.b(symbol)
    }

    fun updateListView(it: ObservableArrayList<ExchangeCoin>) {
        disposables5.clear()
        viewModel.allItems.clear()
        binding.listLayout.removeAllViews()
        AppLog.debug("" + it.size)
        // A row whose bind returns null is skipped, which leaves allItems shorter than the list
        // while index still counts list positions.
        it.forEachIndexed { index, exchangeCoin ->
            val bm = DataBindingUtil.bind(inflateView(R.layout.item_exchange_coin_usdt)) as ExchangeCoinBindingBase?
            if (bm != null) {
                val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                val e = bm.root
                e.layoutParams = lp
                bm.lifecycleOwner = viewLifecycleOwner
                bm.setExchangeCoin(exchangeCoin)
                e.tag = exchangeCoin
                e.setOnClickListener(DwClickHandler(6, bm, this))
                val disposable = MarketRepository.getInstance(requireContext()).getExchangeEventPublisher(exchangeCoin).subscribe({ coin ->
                    bm.setExchangeCoin(coin)
                    bm.root.tag = coin
                    // Each event writes back to viewModel.dataList at this row's index, so dataList must keep
                    // the same order and size as the list passed in.
                    viewModel.dataList[index] = coin
                    bm.executePendingBindings()
                }, { })
                disposables5.add(disposable)
                // Only coins not yet opened get a countdown. Its length is mkSellTime.millis minus
                // ServerTimeSync.getInstance().now(), computed once while the row is built.
                if (!exchangeCoin.isOpened) {
                    // The listener gets the coin as first bound; later publisher events update the
                    // binding but neither restart nor re-time the countdown.
                    val listener = CountDownListener(bm, exchangeCoin, 1)
                    bm.countDownView.let { countDownView ->
                        countDownView.listener = listener
                        // For example, a mkSellTime.millis of 1,000,000 and a server now of
                        // 940,000 start the countdown at 60,000.
                        countDownView.start(exchangeCoin.mkSellTime.millis - ServerTimeSync.getInstance().now())
                    }
                }
                viewModel.allItems.add(e)
                binding.listLayout.addView(e)
                // Applies the first binding at once instead of waiting for the next frame.
                bm.executePendingBindings()
            }
        }
    }

    val listChangedCallback = ListChangeDispatcher(this, 9)

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.clear_ -> {
                // Emptied before onRetry asks viewModel.b to reload.
                MarketRepository.getInstance(requireContext()).exchangeCoinMap.clear()
                onRetry()
            }
        }
    }

    val sortCallback = MarketListSortSearchReceiver(this, 1)

    val searchCallback = MarketListSortSearchReceiver(this, 0)

    companion object {
        /** The first row. */
        const val DEFAULT_INDEX = 0
    }
}
