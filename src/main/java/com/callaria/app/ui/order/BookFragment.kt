package com.callaria.app.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.Order
import com.callaria.app.BR
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.OrderRepository
import com.walletconnect.c0
import com.walletconnect.f00
import com.walletconnect.h2
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.mi
import com.walletconnect.ru
import com.walletconnect.BookBinding
import io.reactivex.disposables.CompositeDisposable

class BookFragment : Base2Fragment<BookBinding, BookViewModel, ExchangeCoin>() {

    val rowDisposables = CompositeDisposable()

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initViewModelWithData(inflater, container, R.layout.fragment_order_book, BookViewModel::class.java, data)
    }

    override fun onDestroyView() {
        // Drops row subscriptions and the trade callback before the view goes, so nothing writes
        // into destroyed row views.
        rowDisposables.clear()
        viewModel.conclusions.removeOnListChangedCallback(tradeObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        // The first 15 rows are the blue side of the book, the other 15 the red side
        (0 until 30).forEach {
            if (it < 15) {
                // A null binding skips the row, so a side can end up with fewer than 15 rows.
                val bookBlue = DataBindingUtil.bind<ViewDataBinding>(inflateView(R.layout.item_book_blue))
                if (bookBlue != null) {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    bookBlue.root.layoutParams = params
                    bookBlue.setLifecycleOwner(viewLifecycleOwner)
                    // Each row subscribes to the book index equal to its position, 0 to 29, so row
                    // n always shows entry n.
                    rowDisposables.add(
                        onTradeEvent(it).subscribe({ row -> BookFragmentOnViewCreated11(bookBlue)(row) }, { e -> BookFragmentOnViewCreated12(e) })
                    )
                    binding.container3.addView(bookBlue.root)
                }
            } else {
                val bookRed = DataBindingUtil.bind<ViewDataBinding>(inflateView(R.layout.item_book_red))
                if (bookRed != null) {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    bookRed.root.layoutParams = params
                    bookRed.setLifecycleOwner(viewLifecycleOwner)
                    rowDisposables.add(
                        onTradeEvent(it).subscribe({ row -> BookFragmentOnViewCreated21(bookRed)(row) }, { e -> BookFragmentOnViewCreated22(e) })
                    )
                    binding.container1.addView(bookRed.root)
                }
            }
        }

        viewModel.conclusions.addOnListChangedCallback(tradeObserver)

        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
            f00(this, 4)
        )
        // The first load runs only after all rows and the trade callback are in place.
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
        // Shows cached orders at once, before the tick request returns; toList hands over a
        // snapshot.
        val orders = OrderRepository.getInstance().orders
        h2.r("getOrders : " + orders.size)
        @Suppress("UNCHECKED_CAST")
        viewModel.onOrders(orders.toList() as List<Order>)
        val api = mi.b()
        // The market's latest conclusions, each tied to the coin; live ticks are then added on
        // top. A failed request still subscribes to the live ticks, with an empty list.
        val disposable = c0.g(
            viewModel.networkThreadSingle(
                api.getTick(viewModel.coin.mkName, ""),
                ru(viewModel.loading, 3)
            )
        )
            .map { BookViewModel.Companion.ConclusionCoinSetter(viewModel)(it) }
            .subscribe(
                { BookViewModel.Companion.ConclusionObserver(viewModel)(it) },
                { e -> BookViewModel.Companion.EmptyConclusionFallback(viewModel)(e) }
            )
        viewModel.addDisposable(disposable)
    }

    /**
     * Row i of the book, with the user's own orders at that price and the coin attached
     * (BookFragmentOnTradeEvent1); rows 0 and 15 also give the side totals (BookFragmentOnTradeEvent2).
     */
    fun onTradeEvent(i: Int) = MarketRepository.getInstance(requireContext()).getHogaEventPublisher(data.id, i)
        .map { hoga -> BookFragmentOnTradeEvent1(this)(hoga) }
        .doOnNext { hoga -> BookFragmentOnTradeEvent2(this)(hoga) }

    val tradeObserver = ListChangeDispatcher<ObservableList<Conclusion>>(this, 11)


}
