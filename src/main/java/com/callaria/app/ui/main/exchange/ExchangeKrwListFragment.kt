/*
 * Shows the KRW exchange list as rows built by hand in binding.linearLayout, one row per
 * ExchangeCoin. Each onResume reloads the list through viewModel.b with the argument symbol.
 * updateListView then rebuilds every row and subscribes each one to live coin events from
 * MarketRepository. Those subscriptions are held in disposables4, which each rebuild and
 * onDestroyView clear.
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
import com.walletconnect.ListItemExchangeCoinBindingBase
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.DataExtra
import com.walletconnect.LoadingLayoutBinding2
import com.walletconnect.MarketListSortSearchReceiver
import com.walletconnect.ExchangeSymbolListViewModel
import io.reactivex.disposables.CompositeDisposable
import com.callaria.app.ui.certification.y

class ExchangeKrwListFragment:BaseFragment<LoadingLayoutBinding2, ExchangeSymbolListViewModel>() {
    var query: String=""
    /**
     * Taken from the arguments through DataExtra.fromArguments, or empty if there are none; it is
     * first read in onCreateView.
     */
    val symbol: String by lazy {
        arguments?.let { DataExtra.fromArguments(it) }?:""
    }
    /**
     * Cleared rather than disposed, so the same container stays usable for the next rebuild or for
     * a new view of this fragment.
     */
    val disposables4 = CompositeDisposable()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view=initViewModelWithData(inflater,container,R.layout.fragment_exchange_krw_list,vmClass = ExchangeSymbolListViewModel::class.java,
                data = symbol)
        // sortCallback and searchCallback are property initializers, set when the fragment is
        // constructed, so they already exist here even though they are declared further down.
        viewModel.registerReceiver(sortCallback, "sort")
        viewModel.registerReceiver(searchCallback, "search")
        return view
    }

    override fun onDestroyView() {
        disposables4.clear()
        // Detached before onFinish and super, so no list change reaches this fragment after its
        // view is gone.
        viewModel.observableItems.removeOnListChangedCallback(listChangedCallback)
        viewModel.onFinish()
        super.onDestroyView()
    }

    val listChangedCallback = ListChangeDispatcher(this, 8)
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only when the view is created.
        onRetry()
    }

    override fun onViewCreated(view: View) {
        viewModel.observableItems.y(listChangedCallback)
    }

    override fun onRetry() {
        viewModel.b(symbol)
    }

    fun updateListView(current: ObservableArrayList<ExchangeCoin>){
        disposables4.clear()
        viewModel.allItems.clear()
        binding.linearLayout.removeAllViews()
        AppLog.warn(current.size)
        // Rows whose bind returns null are skipped, so allItems can be shorter than current while
        // index still counts positions in current. With three coins that all bind, this gives
        // three rows, three subscriptions and three allItems entries, in list order.
        current.forEachIndexed { index, exchangeCoin ->
            val bm=DataBindingUtil.bind(inflateView(R.layout.item_exchange_coin_krw)) as ListItemExchangeCoinBindingBase?
            if (bm != null) {
                val lp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                val e = bm.root
                e.layoutParams = lp
                bm.lifecycleOwner = viewLifecycleOwner
                bm.setExchangeCoin(exchangeCoin)
                e.tag=exchangeCoin
                e.setOnClickListener(DwClickHandler(5, this, bm))
                // Each event writes back to viewModel.dataList at this row's index, so dataList must keep the
                // same order and size as current.
                val disposable=MarketRepository.getInstance(requireContext()).getExchangeEventPublisher(exchangeCoin).subscribe({ coin ->
                    bm.setExchangeCoin(coin)
                    bm.root.tag=coin
                    viewModel.dataList[index]=coin
                    bm.executePendingBindings()
                },{ })
                disposables4.add(disposable)
                viewModel.allItems.add(e)
                binding.linearLayout.addView(e)
                // Applies the first binding at once instead of waiting for the next frame.
                bm.executePendingBindings()
            }
        }
    }

    override fun onSingleClick(v: View) {
        when(v.id){

        }
    }

    val sortCallback = MarketListSortSearchReceiver(this, 1)

    val searchCallback = MarketListSortSearchReceiver(this, 0)

    companion object {
        /** The first row. */
        const val DEFAULT_INDEX = 0
    }
}
