/*
 * Assigns each point list to the LiveData with setValue rather than postValue, so calls must run
 * on the main thread.
 */
package com.callaria.app.ui.order

import androidx.lifecycle.MutableLiveData
import com.walletconnect.ht1

class ObservableListSetter
internal constructor(private val liveData: MutableLiveData<List<ht1>>) : (List<ht1>) -> Unit {

    override fun invoke(data: List<ht1>) {

        liveData.value = data
    }
}
