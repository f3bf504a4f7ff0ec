/*
 * Shows the coins available for deposit and withdrawal as rows inflated by hand into a
 * LinearLayout. updateListView rebuilds every row from viewModel.coins. It stores each row root in
 * both allItems and filteredItems, and it subscribes the row to exchange-rate, coin and wallet
 * event streams held in disposables. itemsObserver is attached to coins while the fragment is
 * started. onStop clears the subscriptions and detaches the observer, and onStart reattaches it,
 * rebuilds the rows and reapplies one filter. Data is first requested the first time the page
 * becomes visible to the user.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.ui.main.addOnListChangedCallback
import com.callaria.app.ui.main.removeOnListChangedCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.Coin
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.DepositWithdrawalRefreshTask
import com.walletconnect.FragmentDwBinding
import com.walletconnect.ItemDwCoinBinding
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.MessageDialog
import com.walletconnect.SearchEditorActionListener
import com.walletconnect.KotlinFunctionConsumer

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal

class DepositWithdrawalFragment :
    BaseFragment<FragmentDwBinding, DepositWithdrawalViewModel>() {

    /**
     * This holds the per-row subscriptions. It uses clear() instead of dispose(), so it stays
     * usable for the next rebuild.
     */
    val disposables = CompositeDisposable()
    /**
     * A single instance is kept so the same observer can be removed and added again.
     */
    private val itemsObserver =
        ListChangeDispatcher(this, 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = bindView(inflater, container, R.layout.fragment_dw, DepositWithdrawalViewModel::class.java)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Registers the refresh receiver, attaches the list observer again and rebuilds the rows
        // with their subscriptions, which onStop dropped. The new rows are filtered again by the
        // boxes and the search text.
        viewModel.registerRefresh(eventHandler)
        // onViewCreated has already added the observer, so removing it first keeps it from being
        // registered twice.
        viewModel.coins.removeOnListChangedCallback(itemsObserver)
        viewModel.coins.addOnListChangedCallback(itemsObserver)
        updateListView(viewModel.coins)
        // Only one filter is reapplied, in this order of priority: large-only, then held-only,
        // otherwise the current search text.
        if (viewModel.largeOnly.get()) viewModel.applyCoinFilter(true)
        else if (viewModel.heldOnlyChecked.getValue() == true) viewModel.onCheckedChanged(null, true)
        else viewModel.onSearch(viewModel.searchText.get())
    }

    override fun onStop() {
        // Subscriptions are dropped before the observer is detached, so the rows stop receiving
        // stream updates while the fragment is stopped.
        disposables.clear()
        viewModel.coins.removeOnListChangedCallback(itemsObserver)
        viewModel.onFinish()
        super.onStop()
    }

    override fun onViewCreated(view: View) {
        viewModel.coins.addOnListChangedCallback(itemsObserver)
        binding.searchBar.searchInput.setOnEditorActionListener(SearchEditorActionListener(0))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // While isDataLoaded stays true, later visibility changes skip the filter and sort
            // reset and the info load.
            if (!isDataLoaded) {
                isDataLoaded = true
                // Both boxes are unchecked before the first load, so it starts unfiltered and
                // unsorted.
                binding.searchBar.filterCheck.isChecked = false
                binding.searchBar.sortCheck.isChecked = false
                viewModel.onMyInfo(MyRepository.getInstance().myInfo)
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.delete_ -> {
                // Only the observable text is cleared here; no search call is made in this method.
                viewModel.searchText.set("")
            }
            R.id.under_info_ -> {
                MessageDialog(context).showMessageRes(R.string.under_1000_notice)
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }

    override fun onRetry() {
        // The spinner stops at once, and DepositWithdrawalRefreshTask runs 300 ms later on the
        // refresh layout's UI thread queue.
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.postDelayed(DepositWithdrawalRefreshTask(this), 300L)
    }

    fun updateListView(sender: ObservableArrayList<Coin>) {
        // Old subscriptions, both item lists and all row views are dropped first, so calling this
        // again does not duplicate rows.
        disposables.clear()
        viewModel.allItems.clear()
        viewModel.filteredItems.clear()
        binding.listContainer.removeAllViews()
        val market = MarketRepository.getInstance(context)
        val coinRepository = CoinRepository.getInstance(context)
        for (coin in sender) {
            // bind can return null; that coin then gets no row, and allItems ends up shorter than
            // sender.
            val item = DataBindingUtil.bind<ItemDwCoinBinding>(inflateView(R.layout.item_dw_coin))
            item?.let { itemBinding ->
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                itemBinding.root.layoutParams = params
                // The view lifecycle is used as owner, so LiveData bound in the row stops updating
                // once the fragment's view is destroyed.
                itemBinding.setLifecycleOwner(viewLifecycleOwner)
                itemBinding.setCoin(coin)
                // DwClickHandler case 1 reads this tag back to find the row's coin.
                itemBinding.root.tag = coin
                itemBinding.root.setOnClickListener(DwClickHandler(1, this, itemBinding))
                // The exchange-rate stream is subscribed only for a coin with marketId > 0 and
                // total > 0. For example, a coin with marketId 3 and total 0 gets no rate updates.
                if (coin.marketId > 0) {
                    if (coin.total > BigDecimal.ZERO) {
                        disposables.add(
                            market.getExchangeKrwEventPublisher(coin)
                                .subscribe(
                                    KotlinFunctionConsumer(0, DwUpdateKrwLambda(coin, this, market, itemBinding)),
                                    KotlinFunctionConsumer(1, DwIgnoreError3),
                                )
                        )
                    }
                }
                // The coin and wallet streams are subscribed for every row, whatever its balance.
                disposables.add(
                    coinRepository.getCoinEventPublisher(coin)
                        .subscribe(KotlinFunctionConsumer(2, DwUpdateIoLambda(itemBinding)), KotlinFunctionConsumer(3, DwIgnoreError5))
                )
                disposables.add(
                    market.getWalletEventPublisher(coin.id)
                        .subscribe(KotlinFunctionConsumer(4, DwUpdateTotalLambda(itemBinding)), KotlinFunctionConsumer(5, DwIgnoreError7))
                )
                // After a rebuild, allItems and filteredItems hold the same row roots in the same
                // order as the views in listContainer.
                viewModel.allItems.add(itemBinding.root)
                viewModel.filteredItems.add(itemBinding.root)
                binding.listContainer.addView(itemBinding.root)
                // The coin values are applied to the row now, instead of waiting for the next
                // frame.
                itemBinding.executePendingBindings()
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
