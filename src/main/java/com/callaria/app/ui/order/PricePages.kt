package com.callaria.app.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.callaria.app.data.model.ExchangeCoin

/** The price tab's first page: the day's conclusions of a coin. */
object DailyConclusionFragment {
    fun newInstance(coin: ExchangeCoin): Fragment = com.walletconnect.DailyConclusionFragment().apply {
        arguments = Bundle().apply { putParcelable("_data", coin) }
    }
}

/** The price tab's second page: the daily prices of a coin. */
object DailyPriceFragment {
    fun newInstance(coin: ExchangeCoin): Fragment = com.walletconnect.DailyPriceFragment().apply {
        arguments = Bundle().apply { putParcelable("_data", coin) }
    }
}
