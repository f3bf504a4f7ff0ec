/*
 * Shows the user's held coins as a list of rows, plus a portfolio pie chart with a legend, and
 * rebuilds both from scratch each time updateListView is called with the wallet list. Wallet data
 * comes from the view model's observableWallets, which listChangeDispatcher watches from
 * onViewCreated until onDestroy. The first time the page becomes visible, setUserVisibleHint
 * either requests data or re-filters what the cache already holds. Each row subscribes to
 * repository publishers for live updates; these subscriptions are collected in disposables and
 * cleared on every rebuild and on destroy. Tapping an enabled row opens an order dialog that
 * onItemOrderClick builds.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.ui.main.dw.DwClickHandler
import com.walletconnect.AssetStatusBinding
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.MiscHelpers
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.MessageDialog2
import androidx.core.view.isVisible
import com.walletconnect.ListOrderComparator
import com.walletconnect.BasePiePointBinding
import com.walletconnect.sd2
import com.walletconnect.AmountFormat
import com.walletconnect.ItemAssetCoinBinding
import com.walletconnect.AssetOrderDialogStyle
import com.walletconnect.InvestmentAssetOrderDialog
import com.walletconnect.ItemAssetOrderBinding
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode
import com.callaria.app.base.registerRefresh

class InvestmentFragment : BaseFragment<AssetStatusBinding, AssetStatusViewModel>() {

    /**
     * Holds the subscriptions of the rows now shown. It is cleared at the start of each
     * updateListView, so old rows stop getting updates, and again in onDestroy.
     */
    val disposables = CompositeDisposable()

    val listChangeDispatcher = ListChangeDispatcher(this, 10)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = initViewModel(inflater, container, R.layout.fragment_asset_status, AssetStatusViewModel::class.java)

        viewModel.registerRefresh(eventHandler)

        return v
    }

    override fun onDestroy() {
        disposables.clear()
        // Detaches the list callback added in onViewCreated, so later changes to observableWallets
        // no longer reach this destroyed fragment.
        viewModel.observableWallets.removeOnListChangedCallback(listChangeDispatcher)
        viewModel.onFinish()

        super.onDestroy()
    }

    override fun onViewCreated(view: View) {
        viewModel.observableWallets.addOnListChangedCallback(listChangeDispatcher)

        // Waits 100 ms after the view is created, then tries openDw with 0, 1 and 2 in turn and
        // stops at the first call that returns true.
        binding.w.headerLayout.postDelayed({

            for (i in 0..2) {

                if (openDw(i)) {
                    break
                }
            }

        }, 100)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // isDataLoaded lets this body run only the first time the page becomes visible; later
        // visibility changes do nothing.
        if (isVisibleToUser && !isDataLoaded) {
            isDataLoaded = true

            val model = viewModel
            val map = model.cache.map
            // Load from the first page when nothing is cached yet
            if (map.isEmpty()) {
                model.getData(0)
            } else {
                // When the cache already has entries, onFilter gets the cached map and no page is
                // requested.
                model.onFilter(map)
            }
        }
    }

    fun onItemOrderClick(itemBinding: ItemAssetCoinBinding) {
        val v = itemBinding.root
        // updateListView sets each row's tag to its Wallet. A row with no wallet, or a wallet with
        // no exCoin, opens nothing.
        val wallet = v.tag as? Wallet ?: return
        val exCoin = wallet.exCoin ?: return

        AppLog.debug(exCoin)

        val dialog = InvestmentAssetOrderDialog(requireContext(), AssetOrderDialogStyle())
        val onClickListener = ViewClickDispatcher(this, 8)

        // The dialog is shown before its rows exist; each order row is appended to its item layout
        // as it is built.
        dialog.show()

        dialog.title.setValue(dialog.context.getString(R.string.some_order, exCoin.name))

        // blockingGet waits on the calling thread until the repository returns the order list for
        // the coin's dealCoinCode.
        val list = MarketRepository.getInstance(dialog.context).getItemOrders(exCoin.dealCoinCode).blockingGet()
        for ((index, coin) in list.withIndex()) {

            val orderItemBinding = DataBindingUtil.bind<ItemAssetOrderBinding>(View.inflate(dialog.context, R.layout.item_asset_order, null))
                    ?: continue

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            val view2 = orderItemBinding.root
            view2.layoutParams = layoutParams

            orderItemBinding.setCoin(coin)
            view2.tag = coin
            // Each order row keeps its coin in its tag and forwards clicks as kind 7, together
            // with the dialog and a ViewClickDispatcher of kind 8.
            view2.setOnClickListener(DwClickHandler(7, dialog, onClickListener))

            val disposable = MarketRepository.getInstance(dialog.context)
                    .getExchangeEventPublisher(coin)
                    .subscribe({
                        orderItemBinding.setCoin(it)
                    }, {
                        AppLog.warn(it)
                    })

            // Live updates for order rows go into the dialog's own disposables, not the
            // fragment's, so a list rebuild in updateListView leaves them running.
            dialog.disposables.add(disposable)

            // Only the last row hides u. With three orders, indexes 0 and 1 show it and index 2
            // does not.
            orderItemBinding.u.visibility = if (index < list.size - 1) View.VISIBLE else View.GONE

            dialog.binding.itemLayout.addView(view2)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.portfolio_ -> {

                // Toggles the chart. The button becomes selected when the chart was visible before
                // the tap, and the chart then takes the opposite state, so a visible chart is
                // hidden and a hidden one is shown.
                view.isSelected = binding.w.chartLayout.visibility == View.VISIBLE

                binding.w.chartLayout.isVisible = !view.isSelected
            }
            R.id.portfolio_info_ -> MessageDialog2(requireContext()).showResIds(R.string.no_see_low_percent_title, R.string.no_see_low_percent, Gravity.CENTER)
            R.id.krw_info_ -> MessageDialog2(requireContext()).showResIds(R.string.krw_estimated, R.string.krw_calculation_notice, Gravity.START)
            R.id.under_info_ -> MessageDialog2(requireContext()).showResIds(R.string.no_see_under_coins, R.string.under_1000_notice, Gravity.CENTER)
            else -> super.onClick(view)
        }
    }

    override fun onRetry() {
        // Stops the refresh indicator at once. After 300 ms it re-measures the root view at no
        // more than the parent's height and asks for a new layout; if the root has no View parent,
        // the delayed step does nothing.
        binding.refreshLayout.isRefreshing = false

        binding.refreshLayout.postDelayed({

            val requireView = requireView()

            val parent = requireView.parent as? View ?: return@postDelayed

            requireView.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST))

            requireView.requestLayout()
        }, 300)
    }

    fun updateListView(sender: ObservableArrayList<Wallet>) {
        AppLog.debug(sender.size)

        // Everything from the previous build is dropped first: the subscriptions, the underWallets
        // view list, the rows and the legend entries.
        disposables.clear()
        viewModel.underWallets.clear()
        binding.listContainer.removeAllViews()
        binding.w.chartItemLayout.removeAllViews()

        // With no wallets, the empty text replaces the list and the portfolio section is hidden,
        // so no chart is drawn.
        if (sender.isEmpty()) {
            binding.emptyText.isVisible = true
            binding.listContainer.isVisible = false
            binding.w.portfolioLayout.isVisible = false
            return
        } else {
            binding.emptyText.isVisible = false
            binding.listContainer.isVisible = true
        }

        var totalKrw: BigDecimal = BigDecimal.ZERO

        val marketRepository = MarketRepository.getInstance(requireContext())

        for (wallet in sender) {

            // The total adds AmountFormat.cutDown(krwPrice, 0) for each priced wallet, the same
            // value the share calculation divides, so the shares are measured against this sum. A
            // null price adds zero.
            totalKrw += wallet.krwPrice?.let { AmountFormat.cutDown(it, 0) } ?: BigDecimal.ZERO

            // A row whose binding cannot be created is skipped, but its price has already been
            // added to the total.
            val itemBinding = DataBindingUtil.bind<ItemAssetCoinBinding>(inflateView(R.layout.item_asset_coin))
                    ?: continue

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            val view = itemBinding.root
            view.layoutParams = layoutParams

            itemBinding.setLifecycleOwner(viewLifecycleOwner)
            itemBinding.setWallet(wallet)

            view.tag = wallet

            // Exchange updates are followed only for wallets with a positive coinId and a positive
            // total. Each update is written into the wallet, and the row is rebound.
            if (wallet.coinId > 0 && wallet.total > BigDecimal.ZERO) {

                val disposable = marketRepository
                        .getExchangeCoinEventPublisher(wallet)
                        .subscribe({
                            wallet.updateByExCoin(it)
                            itemBinding.setWallet(wallet)
                        }, {
                            AppLog.warn(it)
                        })

                disposables.add(disposable)
            }

            // Every row, whatever its balance, also follows wallet events for its coinId and
            // rebinds to the wallet each event carries.
            val disposable2 = marketRepository
                    .getWalletEventPublisher(wallet.coinId)
                    .subscribe({
                        itemBinding.setWallet(it)
                    }, {
                        AppLog.warn(it)
                    })

            disposables.add(disposable2)

            wallet.exCoin?.also {

                val onViewEnable = it.onViewEnable
                // A row becomes clickable only when exCoin.onViewEnable is exactly "Y" or "true".
                // Any other value, or a missing exCoin, leaves the row without a listener.
                if (!onViewEnable.isNullOrEmpty() && (onViewEnable == "Y" || onViewEnable == "true")) {
                    view.setOnClickListener(DwClickHandler(8, this, itemBinding))
                }
            }

            // Each row view is also kept in the view model's underWallets list, in list order.
            viewModel.underWallets.add(view)

            binding.listContainer.addView(view)

            itemBinding.executePendingBindings()
        }

        // "Other" slice that collects the small shares
        val piePoints = mutableListOf(sd2("\uae30\ud0c0", 0.0f))

        // Only wallets with a price take part, in the order that ListOrderComparator(14) gives.
        // While the loop runs, index 0 of piePoints stays the catch-all slot.
        for (wallet in sender.filter { wallet -> wallet.krwPrice != null }
                .sortedWith(ListOrderComparator(14))) {

            val krwPrice = wallet.krwPrice ?: continue
            AppLog.debug(krwPrice)
            AppLog.debug(totalKrw)

            if (krwPrice > BigDecimal.ZERO) {
                // The quotient is kept to four decimals, rounded down, then multiplied by 100. A
                // cut value of 2500 against a total of 10000 gives 0.2500, which becomes 25.0.
                val percent = AmountFormat.cutDown(krwPrice, 0).divide(totalKrw, 4, RoundingMode.DOWN)
                        .multiply(BigDecimal.valueOf(100)).toFloat()

                AppLog.debug(percent)

                if (percent > 0.0f) {

                    // Once six named slices exist (a size above 6, counting the catch-all), every
                    // further share goes to the catch-all, as does any share under 1 percent.
                    // Otherwise the wallet gets its own slice under its name.
                    if (piePoints.size > 6) {
                        piePoints[0].b += percent
                    } else if (percent < 1.0f) {
                        piePoints[0].b += percent
                    } else {
                        piePoints.add(sd2(wallet.name, percent))
                    }
                }
            }
        }

        // The catch-all moves from the front to the end, or is dropped if nothing was added to it.
        piePoints.removeAt(0).takeIf { it.b > 0.0f }?.also {
            piePoints.add(it)
        }

        if (piePoints.size > 0) {
            val sum = piePoints.map { it.b }.sum()
            AppLog.debug(sum)
            AppLog.debug(piePoints.last().b)
            // Rounding down can leave the sum short of 100, and the last slice absorbs the gap.
            // For slices of 33.33, 33.33 and 33.33, the last becomes 100 − 66.66 = 33.34.
            if (sum != 100.0f) {
                piePoints.last().b = 100.0f - (sum - piePoints.last().b)
            }
        }

        AppLog.warn(piePoints)

        // Legend rows follow the order of piePoints, and each is colored by MiscHelpers.chartColor
        // for its index.
        if (piePoints.isNotEmpty()) {
            binding.w.portfolioLayout.visibility = View.VISIBLE

            binding.w.pieChart.setData(piePoints)

            for ((index, point) in piePoints.withIndex()) {

                val pointBinding = DataBindingUtil.bind<BasePiePointBinding>(inflateView(R.layout.item_asset_chart_name))
                        ?: continue

                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                val view = pointBinding.root
                view.layoutParams = layoutParams

                pointBinding.setLifecycleOwner(viewLifecycleOwner)
                pointBinding.u.setBackgroundColor(MiscHelpers.chartColor(requireContext(), index))
                pointBinding.R(point)

                binding.w.chartItemLayout.addView(view)

                pointBinding.executePendingBindings()
            }

        } else {
            binding.w.portfolioLayout.isVisible = false
        }
    }

    companion object {
        @JvmField
        val DEFAULT = 0

        /** A held coin's row was tapped (DwClickHandler kind 8): its order dialog. */
        @JvmStatic
        fun getItemClick(fragment: InvestmentFragment, binding: ItemAssetCoinBinding) = fragment.onItemOrderClick(binding)
    }
}
