/*
 * Maps each tick to a request for today's data for the view model's market name. The request
 * passes through DataTypeTransformer and becomes a Flowable, and the tick value itself is unused.
 */
package com.callaria.app.ui.order

import com.callaria.app.base.DataTypeTransformer
import com.walletconnect.ApiServices
import io.reactivex.Flowable

class GetDataToday(private val model: OrderViewModel) : (Long) -> Flowable<*> {

    override fun invoke(tick: Long): Flowable<*> {

        return model.networkThreadSingle(ApiServices.apiV1().getToday(model.exchangeCoin.mkName), null)
                .compose(DataTypeTransformer())
                .toFlowable()
    }
}
