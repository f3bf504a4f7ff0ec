package com.walletconnect

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.callaria.app.ui.order.TradeViewModel

// The listeners the buy and sell cells' bindings (TradeFragmentBinding2 for cell_exchange_buying,
// TradeFragmentBinding for cell_exchange_selling) create: clicks and the order-type switch go to
// the trade fragment, typed text to the view model's input handlers, and each input's text back
// into the form's live value (two-way).

/** The sell cell's limit/market switch (kind 1). */
class FragmentCheckedListener(val kind: Int) : RadioGroup.OnCheckedChangeListener {
    @JvmField
    var target: Any? = null

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        (target as RadioGroup.OnCheckedChangeListener?)?.onCheckedChanged(group, checkedId)
    }
}

/** The buy cell's limit/market switch (kind 0). */
class CheckedChangeListener2(val kind: Int) : RadioGroup.OnCheckedChangeListener {
    @JvmField
    var fragment: Any? = null

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        (fragment as RadioGroup.OnCheckedChangeListener?)?.onCheckedChanged(group, checkedId)
    }
}

/** The sell cell's typed text: 3 quantity, 4 price, 5 the market sell's quantity. */
class ViewModelTextListener(val kind: Int) : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var target: TradeViewModel? = null

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val model = target ?: return
        when (kind) {
            3 -> model.onSellAmountTextChanged(s)
            4 -> model.onSellPriceTextChanged(s)
            else -> model.onMarketAmountTextChanged(s)
        }
    }
}

/** The buy cell's typed text: 0 price, 1 the market buy's total, 2 quantity. */
class IndexedModelListener(val kind: Int) : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var viewModel: TradeViewModel? = null

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val model = viewModel ?: return
        when (kind) {
            0 -> model.onPriceTextChanged(s)
            1 -> model.onMarketPriceTextChanged(s)
            else -> model.onAmountTextChanged(s)
        }
    }
}

/** The sell cell's inputs back into the sell form: 0 total, 1 market quantity, 2 quantity, 3 price. */
class InverseTextListener(private val binding: TradeFragmentBinding, private val index: Int) : InverseBindingListener {
    override fun onChange() {
        val form = binding.viewModel?.formState?.value ?: return
        when (index) {
            0 -> form.total.value = binding.totalInput.text.toString()
            1 -> form.amount.value = binding.amountInput.text.toString()
            2 -> form.quantity.value = binding.quantityInput.text.toString()
            else -> form.price.value = binding.priceInput.text.toString()
        }
    }
}

/** The buy cell's inputs back into the buy form: 0 quantity, 1 price, 2 the market buy's total. */
class IndexedChangeListener(private val binding: TradeFragmentBinding2, private val index: Int) : InverseBindingListener {
    override fun onChange() {
        val order = binding.viewModel?.order?.value ?: return
        when (index) {
            0 -> order.quantity.value = binding.quantityInput.text.toString()
            1 -> order.price.value = binding.priceInput.text.toString()
            else -> order.amount.value = binding.amountInput.text.toString()
        }
    }
}

/** The book order's clicks: kind 1 the share buttons, cancel texts and order button (the fragment's onClick), 0 the price/quantity/total fields (its onOrderClick). */
class BookOrderClickListener(val kind: Int) : View.OnClickListener {
    @JvmField
    var fragment: com.callaria.app.ui.order.BookOrderFragment? = null

    override fun onClick(v: View) {
        val target = fragment ?: return
        if (kind == 0) target.onOrderClick(v) else target.onClick(v)
    }
}
