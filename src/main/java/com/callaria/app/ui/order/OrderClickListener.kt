/*
 * Routes list-item clicks either to a price alarm screen or to order cancellation, depending on
 * the type given at construction. For cancellation it reads the clicked view's tag as an Order and
 * sends a cancel request through the fragment's TransactionListViewModel. On failure it posts the
 * error to that view model's singleLiveEvent.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.view.View
import com.callaria.app.R
import com.callaria.app.data.FException
import com.callaria.app.data.model.MyOrder
import com.callaria.app.data.model.Order
import com.walletconnect.CoinDetailFragment
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

/**
 * For type 0 the target must be a PriceAlarmActivity. For any other type it must be a CoinDetailFragment whose
 * view model is a TransactionListViewModel. Otherwise the cast throws.
 */
class OrderClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // A null view fails this cast.
            0 -> {
                (target as PriceAlarmActivity).onItemClick(v as View)
            }

            else -> {
                (target as CoinDetailFragment).let { f ->
                    (f.viewModel as TransactionListViewModel).apply {
                        (v?.tag as? Order)?.let { item ->
                            when (item.id.length > 2) {
                                true -> {
                                    // The request carries a one-element list built from the
                                    // clicked order; success calls c and any error goes to
                                    // singleLiveEvent.
                                    networkThreadSingle(
                                        ApiServices.apiV1().orderCancel(listOf(MyOrder.builder(item).onCancel(item.id))),
                                        LoadingStateConsumer(loading, 13)
                                    )
                                        .subscribe({
                                            c()
                                        }, singleLiveEvent::setValue)
                                        .let {
                                            addDisposable(it)
                                        }
                                }

                                false -> {
                                    // Observers of singleLiveEvent receive the "6100" code and
                                    // localized message the same way they receive a server error.
                                    singleLiveEvent.value = FException(
                                        "6100",
                                        activity.getString(R.string.dont_order_cancel),
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
