package com.callaria.app.ui.order

import com.callaria.app.data.model.TradeHoga
import androidx.databinding.ViewDataBinding
import com.callaria.app.BR

internal class BookFragmentOnViewCreated11(private val adapter: ViewDataBinding) : Function1<Any?, Unit>  {

        override fun invoke(hoga: Any?) {
            // The cast fails for a non-TradeHoga value, before the row is bound.
            val hoga = hoga as TradeHoga
            adapter.setVariable(BR.item, hoga)
            adapter.executePendingBindings()
        }
}
