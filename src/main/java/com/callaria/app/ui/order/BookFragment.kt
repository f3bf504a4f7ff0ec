/*
 * Shows a 30-row order book for the ExchangeCoin passed as the fragment's data. Each row is bound
 * to its own stream of book events from MarketRepository. onViewCreated builds the rows, registers
 * tradeObserver on the view model's conclusions list, then calls onRetry, which loads cached
 * orders and requests ticks. Row subscriptions and the list callback belong to the view and are
 * undone in onDestroyView, while the tick request belongs to the view model's disposables.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.callaria.app.BR
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.OrderRepository
import com.walletconnect.ServerReplies
import com.walletconnect.BookCenterLayoutListener
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.BookBinding
import com.walletconnect.AmountFormat
import com.walletconnect.ItemBookBinding
import io.reactivex.disposables.CompositeDisposable

class BookFragment : Base2Fragment<BookBinding, BookViewModel, ExchangeCoin>() {

    /**
     * Holds only the per-view row subscriptions. It is cleared, not disposed, in onDestroyView, so
     * the same container accepts new subscriptions when the view is recreated.
     */
    val disposables = CompositeDisposable()

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initViewModelWithData(inflater, container, R.layout.fragment_order_book, BookViewModel::class.java, data)
    }

    override fun onDestroyView() {
        disposables.clear()
        (viewModel as BookViewModel).conclusions.removeOnListChangedCallback(tradeObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        // The first 15 rows are the blue side of the book, the other 15 the red side
        (0 until 30).forEach {
            // Example: index 3 becomes a blue row in container3 fed by event stream 3, and index
            // 20 becomes a red row in container1 fed by stream 20.
            if (it < 15) {
                val bookBlue = DataBindingUtil.bind(inflateView(R.layout.item_book_blue)) as ItemBookBinding?
                if (bookBlue != null) {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    bookBlue.root.layoutParams = params
                    bookBlue.setLifecycleOwner(viewLifecycleOwner)
                    disposables.add(
                        onTradeEvent(it).subscribe({ row -> bookBlue.setVariable(BR.item, row) }, { })
                    )
                    binding.container3.addView(bookBlue.root)
                }
            } else {
                val bookRed = DataBindingUtil.bind(inflateView(R.layout.item_book_red)) as ItemBookBinding?
                if (bookRed != null) {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    bookRed.root.layoutParams = params
                    bookRed.setLifecycleOwner(viewLifecycleOwner)
                    disposables.add(
                        onTradeEvent(it).subscribe({ row -> bookRed.setVariable(BR.item, row) }, { })
                    )
                    binding.container1.addView(bookRed.root)
                }
            }
        }

        (viewModel as BookViewModel).conclusions.addOnListChangedCallback(tradeObserver)

        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
            BookCenterLayoutListener(this, 4)
        )
        // tradeObserver is registered before this call, so changes onRetry makes to conclusions
        // already reach it.
        onRetry()
    }

    override fun onSingleClick(view: View) {
        view.run {
            when(id) {
                else -> { }
            }
        }
        super.onSingleClick(view)
    }

    override fun onRetry() {
        val orders = OrderRepository.getInstance().orders
        AppLog.debug("getOrders : " + orders.size)
        // toList hands the view model a copy, so later changes to the repository's list do not
        // alter it.
        viewModel.onOrders(orders.toList())
        val api = ApiServices.apiV1()
        val disposable = ServerReplies.unwrap(
            viewModel.networkThreadSingle(
                api.getTick(viewModel.coin.mkName, ""),
                LoadingStateConsumer(viewModel.loading, 3)
            )
        )
            .map { BookViewModel.Companion.ConclusionCoinSetter(viewModel)(it) }
            .subscribe(
                { BookViewModel.Companion.ConclusionObserver(viewModel)(it) },
                { e -> BookViewModel.Companion.EmptyConclusionFallback(viewModel)(e) }
            )
        // This request is kept in the view model's disposables rather than the fragment's, so
        // onDestroyView does not cancel it.
        viewModel.addDisposable(disposable)
    }

    /**
     * Each row index i has its own publisher for this coin id. A mapped value that is not a
     * TradeHoga fails the cast and ends that row's stream through its error callback.
     */
    fun onTradeEvent(i: Int) = MarketRepository.getInstance(requireContext()).getHogaEventPublisher(data.id, i)
        .map { book -> BookFragmentOnTradeEvent1(this)(book) as TradeHoga }
        .doOnNext { book -> BookFragmentOnTradeEvent2(this)(book) }

    val tradeObserver = ListChangeDispatcher(this, 11)


}
