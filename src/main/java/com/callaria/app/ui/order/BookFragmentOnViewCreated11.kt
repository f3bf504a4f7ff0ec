package com.callaria.app.ui.order

import com.callaria.app.data.model.TradeHoga
import com.walletconnect.zk1
import kotlin.jvm.internal.Lambda

internal class BookFragmentOnViewCreated11(private val adapter: zk1) : Lambda<Unit>(1), Function1<Any?, Unit>  {

        override fun invoke(hoga: Any?) {
            // The cast fails for a non-TradeHoga value, before adapter.f() runs.
            val hoga = hoga as TradeHoga
            com.callaria.app.R(hoga)
            adapter.f()
        }
}
