/*
 * Shows the exchange coins for one symbol as rows built by hand inside the layout's content
 * container. Each row stays current through its own market subscription. The view model is created
 * with the symbol from the arguments and gets the sort and search receivers in onCreateView, and
 * onResume asks for data through onRetry. updateListView tears down the old rows and
 * subscriptions, then rebuilds them from the sender list. Each later update goes to the row's
 * binding and to viewModel.dataList at the same index. All subscriptions share one
 * CompositeDisposable.
 */
package com.callaria.app.ui.main.exchange

import com.callaria.app.ui.main.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.main.dw.DwClickHandler
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.LoadingLayoutBinding
import com.walletconnect.DataExtra
import com.walletconnect.MarketListSortSearchReceiver
import com.walletconnect.ExchangeSymbolListViewModel
import com.walletconnect.ItemExchangeCoinBinding
import io.reactivex.disposables.CompositeDisposable
import com.callaria.app.ui.certification.y

class ExchangeBtcListFragment : BaseFragment<LoadingLayoutBinding, ExchangeSymbolListViewModel>() {

    /**
     * Holds the per-row market subscriptions; it is cleared on every rebuild and when the view is
     * destroyed.
     */
    private val disposables = CompositeDisposable()
    companion object {
        const val DEFAULT_INDEX = 0
    }


    // arguments
    private val symbol by lazy {
        // Symbol from the fragment arguments, or empty when there are none; it creates the view
        // model and is sent again on every retry.
        arguments
                ?.let { DataExtra.fromArguments(it) }
                ?: ""
    }

    var searchText = ""

    private val scrollListener = ListChangeDispatcher(this, 5)

    private val sortObserver = MarketListSortSearchReceiver(this, 1)

    private val searchObserver = MarketListSortSearchReceiver(this, 0)


    // region [ ======== Override Methods ======== ]


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The receivers are registered only after initViewModelWithData returns, because viewModel
        // is the one that call creates.
        return initViewModelWithData(inflater, container, R.layout.fragment_exchange_btc_list, ExchangeSymbolListViewModel::class.java, symbol).also {

            viewModel.registerReceiver(sortObserver, "sort")
            viewModel.registerReceiver(searchObserver, "search")
        }

    }

    override fun onDestroyView() {

        // Stopping the row updates before the view model finishes keeps any subscription from
        // writing into a dead binding or into dataList.
        disposables.clear()

        viewModel.let { viewModel ->
            viewModel.observableItems.removeOnListChangedCallback(scrollListener)

            viewModel.onFinish()
        }

        super.onDestroyView()
    }

    override fun onResume() {

        super.onResume()

        // Data is requested again on every resume, not only on first display.
        onRetry()
    }

    override fun onViewCreated(view: View) {

        viewModel.let { viewModel ->
            viewModel.observableItems.y(scrollListener)
        }

    }

    /**
     * No view id has an action, so every click falls through to the empty branch.
     */
    override fun onSingleClick(v: View) = when (v.id) {
        else -> {
        }
    }

    override fun onRetry() {

        viewModel.b(symbol)
    }

    // endregion [ ======== Override Methods ======== ]


    // region [ ======== Methods ======== ]


    fun updateListView(sender: ObservableArrayList<*>) {

        // Dropping the old subscriptions first stops updates for removed rows from writing into
        // stale bindings or dataList positions.
        disposables.clear()
        viewModel.allItems.clear()
        binding.content.removeAllViews()

        AppLog.warn(sender.size)

        // The sender index is reused as the position in viewModel.dataList, so the two lists must line
        // up.
        sender.forEachIndexed { index, item ->

            val item = item as ExchangeCoin

            // Rows whose binding is null are skipped, so viewModel.allItems and the container can hold
            // fewer rows than sender.
            val coinBtcBinding = DataBindingUtil.bind(inflateView(R.layout.item_exchange_coin_btc)) as ItemExchangeCoinBinding?

            if (coinBtcBinding != null) {

                val rowLayout = coinBtcBinding.root

                val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

                rowLayout.layoutParams = linearLayoutParams

                coinBtcBinding.setLifecycleOwner(viewLifecycleOwner)
                coinBtcBinding.setCoin(item)

                // The tag always holds the row's latest ExchangeCoin, because each update replaces
                // it.
                rowLayout.tag = item
                rowLayout.setOnClickListener(DwClickHandler(3, this, coinBtcBinding))

                // Errors from a row's update stream go to an empty handler and are ignored.
                MarketRepository.getInstance(requireContext())
                        .getExchangeEventPublisher(item)
                        .subscribe({ o ->

                            (o as ExchangeCoin).let { item ->

                                coinBtcBinding.setCoin(item)
                                coinBtcBinding.root.tag = item

                                // index is the position in sender, so each update replaces the
                                // same entry; this throws if dataList is shorter than sender.
                                viewModel.dataList.set(index, item)
                                coinBtcBinding.executePendingBindings()
                            }

                        }, { })
                        .also {
                            disposables.add(it)
                        }

                viewModel.allItems.add(rowLayout)
                binding.content.addView(rowLayout)

                coinBtcBinding.executePendingBindings()
            }
        }
    }

    // endregion [ ======== Methods ======== ]
}
