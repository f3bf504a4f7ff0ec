/*
 * Lists the user's open orders and lets each one be cancelled. The list is loaded the first time
 * the page becomes visible and again when the refresh layout is tapped, each time through
 * onRetry's refresh delayed by 300 ms. Receivers for the "trade_notice" and "remove" events are
 * registered with the view model when the view is created. cancelOrder sends a cancel request for
 * the order in a view's tag and reloads the list when it succeeds.
 */
package com.callaria.app.ui.main.investment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.FException
import com.callaria.app.data.model.MyOrder
import com.callaria.app.data.model.Order
import com.walletconnect.AppEventReceiver
import com.walletconnect.InvestmentListBinding
import com.walletconnect.OpenOrdersRemoveReceiver
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class NotConclusionFragment : InvestmentAdapter() {

    val appEventReceiver = AppEventReceiver(this, 7)

    val removeReceiver = OpenOrdersRemoveReceiver(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = initViewModel(inflater, container, R.layout.fragment_not_conclusion_list, NotConclusionViewModel::class.java)

        viewModel.registerReceiver(appEventReceiver, "trade_notice")
        viewModel.registerReceiver(removeReceiver, "remove")

        return v
    }

    override fun onDestroy() {
        viewModel.onFinish()

        super.onDestroy()
    }

    override fun onViewCreated(view: View) {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && !isDataLoaded) {
            isDataLoaded = true

            onRetry()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.need_refresh_layout_ -> onRetry()
            else -> super.onClick(view)
        }
    }

    override fun onRetry() {
        // The refresh runs 300 ms after the call, posted on the refresh layout.
        binding.refreshLayout.postDelayed({
            viewModel.refresh()
        }, 300)
    }

    fun cancelOrder(v: View) {
        val model = viewModel
        // The tapped view must carry an Order in its tag; otherwise nothing happens.
        val order = v.tag as? Order ?: return

        val length = order.id.length
        val errorEvent = model.errorEvent
        // Only orders with a real server id can be cancelled
        if (length > 2) {
            // An id such as "17" is rejected with the dont_order_cancel message, while "1234" is
            // sent as a cancel list of one. Success reloads the list, and failure is posted to
            // errorEvent.
            val disposable = model.networkThreadSingle(
                    ApiServices.apiV1().orderCancel(listOf(MyOrder.builder(order).onCancel(order.id))),
                    LoadingStateConsumer(model.loading, 14))
                    .subscribe({
                        model.refresh()
                    }, {
                        errorEvent.value = it
                    })
            model.addDisposable(disposable)
        } else {
            errorEvent.value = FException("6100", model.activity.getString(R.string.dont_order_cancel), null, null)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = 0
    }
}
