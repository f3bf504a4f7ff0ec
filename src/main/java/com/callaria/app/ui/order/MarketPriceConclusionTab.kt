/*
 * Fragment factory that reads MarketPriceFragmentAdapter's coin on each call. It builds a new
 * DailyConclusionFragment and, only if a coin is present, passes it as a Parcelable under the key
 * _data. With no coin, the fragment gets no arguments Bundle at all.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.os.Bundle
import com.callaria.app.base.Base2Fragment
import com.walletconnect.DailyConclusionFragment

class MarketPriceConclusionTab(private val adapter: MarketPriceFragmentAdapter) : () -> Base2Fragment<*, *, *> {
    override fun invoke(): Base2Fragment<*, *, *> {
        val data = adapter.coin

        val tab = DailyConclusionFragment::class.java.getConstructor().newInstance()
            as DailyConclusionFragment
        if (data != null) {
            tab.setArguments(Bundle().apply {
                putParcelable("_data", data)
            })
        }
        return tab
    }
}
