package com.walletconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.OrderClickListener
import com.callaria.app.ui.order.TransactionListViewModel

/**
 * The own open orders of the coin in the trade tab (the "list" menu): loaded through
 * TransactionListViewModel, kept current by the socket's own trades ("contract", TradeSocketReceiver);
 * a row's cancel button (orderClickListener) cancels that order.
 */
class CoinDetailFragment : Base2Fragment<ViewDataBinding, TransactionListViewModel, ExchangeCoin>() {

    private val tradeReceiver = TradeSocketReceiver(this)

    /** The rows' cancel button. */
    val orderClickListener = OrderClickListener(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = initViewModelWithData(inflater, container, R.layout.fragment_order_transaction_list,
            TransactionListViewModel::class.java, data)
        viewModel.registerReceiver(tradeReceiver, "contract")
        viewModel.registerReceiver(viewModel.callback)
        return view
    }

    override fun onViewCreated(v: View) {
        onRetry()
    }

    override fun onRetry() {
        viewModel.refresh()
    }

    override fun onDestroyView() {
        viewModel.onFinish()
        super.onDestroyView()
    }

    fun getCoin(): ExchangeCoin = data
}
