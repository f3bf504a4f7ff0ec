package com.callaria.app.ui.order

import com.callaria.app.data.model.Market
import com.walletconnect.j42

class ObservableListSetter
internal constructor(private val liveData: j42<List<Market>>) : (List<Market>) -> Unit {

    override fun invoke(data: List<Market>) {

        // Passes the list to the holder unchanged, with no filtering.
        liveData.i(data)
    }
}
