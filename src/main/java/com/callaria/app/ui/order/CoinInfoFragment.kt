/*
 * Shows coin information for one exchange coin. Creating the view binds the layout to a
 * CoinInfoViewModel. onViewCreated starts observing m before calling onRetry, so the first reply
 * already redraws the bindings. onRetry fetches info for the coin code held in data and stores the
 * result in m, and the homepage button later reads that stored value to open a web page.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.CoinInfo
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.CoinInfoLoadEndAction
import com.walletconnect.CoinInfoViewModel
import com.walletconnect.BaseViewBinding

class CoinInfoFragment : Base2Fragment<BaseViewBinding, CoinInfoViewModel, ExchangeCoin>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        initViewModel(inflater, container, R.layout.fragment_order_coin_info, CoinInfoViewModel::class.java)


    override fun onViewCreated(v: View) {
        // Invalidating all bindings makes every bound expression re-read its value whenever m
        // changes.
        viewModel.m.observe(viewLifecycleOwner) { binding.invalidateAll() }
        onRetry()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.homepage_ -> {
                (viewModel.m.value as CoinInfo?)?.let {
                    it.base?.let { base ->
                        val web = WebBase(base.name, base.homePage)
                        val intent = Intent(requireContext(), WebActivity::class.java)
                            .putExtra("_data", web)
                        startActivity(intent)
                    }
                }
            }

            else -> {
                super.onSingleClick(v)
            }
        }
    }


    override fun onRetry() {
        val viewModel = viewModel
        val code = data.dealCoinCode
        // The empty error handler swallows failures, so a failed load leaves m unchanged, while
        // doFinally runs the end action after both success and failure.
        ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.etcApi().getCoinInfo(code), LoadingStateConsumer(viewModel.loading, 4)))
            .doFinally(CoinInfoLoadEndAction(viewModel, 0))
            .subscribe({ info -> viewModel.m.setValue(info) }, {})
            .let {
                viewModel.addDisposable(it)
            }
    }

    companion object {
        /** The first founder shown. */
        const val DEFAULT_INDEX = 0
    }
}
