/*
 * Forwards each exchange coin to the LiveData with postValue, so it can be called from a
 * background thread.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.ExchangeCoin
import androidx.lifecycle.MutableLiveData

internal class CoinPoster(private val liveData: MutableLiveData<ExchangeCoin>) : (ExchangeCoin) -> Unit {

    override fun invoke(coin: ExchangeCoin) {

        liveData.postValue(coin)
    }
}
