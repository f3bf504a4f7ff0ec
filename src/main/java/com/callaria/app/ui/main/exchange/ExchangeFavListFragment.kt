/*
 * Shows the favourite coins as row views that it adds to itemContainer itself, without a list
 * adapter. onViewCreated attaches listChangeListener to viewModel.observableItems and then calls
 * onRetry, which passes the repository favourites to loadData. Every change to that list makes
 * updateListView rebuild all rows, record them in allItems and subscribe each row to live coin
 * updates. Two broadcast receivers, registered through the view model under "sort" and "search",
 * reorder or filter those existing rows without rebuilding them. The query field is shared by both
 * receivers and the update subscriptions.
 */
package com.callaria.app.ui.main.exchange

import com.callaria.app.ui.main.*
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.dw.DwClickHandler
import com.walletconnect.BindingUtils
import com.walletconnect.CountDownListener
import com.walletconnect.ExchangeCoinBindingBase
import com.walletconnect.ExchangeFavListBinding
import com.walletconnect.Logger2
import com.walletconnect.ServerTimeSync
import io.reactivex.disposables.CompositeDisposable

class ExchangeFavListFragment : BaseFragment<ExchangeFavListBinding, ExchangeFavListViewModel>() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Holds one live-update subscription per row; it is cleared on each rebuild so rows that were
     * dropped stop receiving updates.
     */
    private val disposables6 = CompositeDisposable()
    /**
     * Current search text, set only by searchListener; empty means every row is shown.
     */
    private var query = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutView = initViewModel(inflater, container, R.layout.fragment_exchange_fav_list, ExchangeFavListViewModel::class.java)

        viewModel.registerReceiver(this@ExchangeFavListFragment.sortListener, "sort")
        viewModel.registerReceiver(this@ExchangeFavListFragment.searchListener, "search")

        return layoutView
    }

    override fun onDestroyView() {
        // Disposing first means no update callback writes into row bindings after the view is torn
        // down.
        disposables6.clear()
        viewModel.observableItems.removeOnListChangedCallback(listChangeListener)
        viewModel.onFinish()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is attached before onRetry so that the first load already triggers a
        // rebuild.
        viewModel.observableItems.addOnListChangedCallback(listChangeListener)

        onRetry()
    }


    override fun onRetry() {
        viewModel.loadData(MyRepository.getInstance().favorites)
    }


    private val sortListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // Any intent carrying a "_data" extra clears marketSort before the rows are reordered.
            if (intent?.hasExtra("_data") == true) {
                viewModel.marketSort.set(null)
            }

            // allItems and the container are refilled in the same sorted order; the container
            // holds only the rows matching an active query.
            val items = viewModel.allItems
            // With no rows there is nothing to sort, and filterList is left untouched.
            if (items.isNotEmpty()) {
                val sortItems = sort(intent, items)

                items.clear()
                binding.itemContainer.removeAllViews()
                sortItems.forEach {
                    items.add(it)

                    // Matching is a case-insensitive substring test on the displayed symbol, so
                    // the query "bt" keeps a row showing "BTC".
                    if (query.isEmpty() || it.findViewById<TextView>(R.id.coin_symbol_).text.toString().contains(query, true)) {
                        binding.itemContainer.addView(it)
                    }
                }


                // filterList pairs each matching row with its position among all sorted rows. For
                // example, sorted rows ETH, BTC, XRP with the query "bt" give (1, BTC row).
                viewModel.filterList.clear()

                if(query.isNotEmpty()) {
                    sortItems.forEachIndexed { index, it ->
                        if (it.findViewById<TextView>(R.id.coin_symbol_).text.toString().contains(query, true)) {
                            viewModel.filterList.add(Pair<Int, View>(index, it))
                        }
                    }
                }

            }
        }
    }

    private val searchListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or a missing extra yields an empty query, which restores every row.
            query = intent?.getStringExtra("_data")?:""

            // Filtering only detaches and re-attaches existing row views: allItems keeps every
            // row, and filterList is not updated here.
            binding.itemContainer.removeAllViews()

            if (query.isEmpty()) {

                viewModel.allItems.forEach {
                    binding.itemContainer.addView(it)
                }
            } else {
                // A non-empty query searches every row in allItems, matching the
                // symbol as a case-insensitive substring.
                viewModel.allItems.forEach { v ->


                    if (v.findViewById<TextView>(R.id.coin_symbol_).text.toString().contains(query, true)) {
                        binding.itemContainer.addView(v)
                    }
                }
            }
        }
    }

    // Rebuilds the coin rows whenever the favourite list changes
    private val listChangeListener = object : ObservableList.OnListChangedCallback<ObservableArrayList<ExchangeCoin>>() {
        override fun onChanged(sender: ObservableArrayList<ExchangeCoin>) {
            updateListView(sender)
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<ExchangeCoin>, positionStart: Int, itemCount: Int) {
            updateListView(sender)
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<ExchangeCoin>, positionStart: Int, itemCount: Int) {
            updateListView(sender)
        }

        override fun onItemRangeMoved(sender: ObservableArrayList<ExchangeCoin>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            updateListView(sender)
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<ExchangeCoin>, positionStart: Int, itemCount: Int) {
            updateListView(sender)
        }
    }


    /**
     * Whatever range changed, every row is discarded and rebuilt from the full sender list.
     */
    fun updateListView(sender: ObservableArrayList<ExchangeCoin>) {
        // Disposes the previous rows' subscriptions before their views are dropped.
        disposables6.clear()

        viewModel.allItems.clear()
        viewModel.filterList.clear()

        binding.itemContainer.removeAllViews()

        Logger2.log(sender.size)

        sender.forEachIndexed { i, it ->
            val dm = BindingUtils.bind<ExchangeCoinBindingBase>(inflateView(R.layout.item_exchange_coin_usdt))

            // A null binding skips the item, so allItems can end up shorter than sender while i
            // still counts positions in sender.
            if (dm != null) {

                dm.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                dm.lifecycleOwner = viewLifecycleOwner
                dm.setExchangeCoin(it)
                dm.root.tag = it

                dm.root.setOnClickListener(DwClickHandler(4, dm, this))

                val repository = MarketRepository.getInstance(context)

                disposables6.add(
                    repository.getExchangeEventPublisher(it)
                        .subscribe(
                            { result ->
                                dm.setExchangeCoin(result)

                                if(query.isNotEmpty()) {
                                    // A live update adds the row to filterList, not to the
                                    // container, when its dealCoinCode matches the query. The
                                    // identity check on the root view keeps repeated updates from
                                    // adding the same row twice. The index stored is the position
                                    // in sender.
                                    if (result.dealCoinCode!!.contains(query, true) && viewModel.filterList.none { p -> p.second === dm.root }) {
                                        viewModel.filterList.add(Pair(i, dm.root))
                                    }
                                }
                            },
                            { }
                        )
                )

                viewModel.allItems.add(dm.root)

                binding.itemContainer.addView(dm.root)

                // Only coins that are not yet open get a countdown. Its length is mkSellTime minus
                // the server-synced now, so a sell time 10,000 ms ahead starts the countdown at
                // 10000.
                if (!it.isOpened) {

                    val disposeCallback = CountDownListener(dm, it, 0)

                    dm.countDownView.apply {
                        this.setListener(disposeCallback)
                        this.start(it.mkSellTime.millis - ServerTimeSync.getInstance().now())
                    }
                }

                // Bindings are flushed at once so the coin_symbol_ text that the sort and search
                // receivers read is already filled in.
                dm.executePendingBindings()

            }

        }
    }


}
