package com.walletconnect

import android.view.View

// The row holders ItemListAdapter builds for its view types 0, 1, 4, 6 and 7 (the others have
// their own files): each keeps its binding, and the views that carry the row's item as their tag
// get the adapter's one click listener.

/** The listener of a row view is the adapter's listener (a View.OnClickListener for every view type but 10). */
internal fun View.setOnClickListener(listener: Any?) = setOnClickListener(listener as View.OnClickListener?)

/** The conclusion holder keeps its adapter as given. */
internal val ItemListAdapter?.listener: Any get() = this!!.listener

/** View type 0: a deposit waiting for verification. */
class DepositWaitingHolder(adapter: ItemListAdapter, @JvmField val binding: ItemDepositWaitingBinding) : BaseViewHolder(binding.root) {
    init {
        binding.titleText.setOnClickListener(adapter.listener)
        binding.subtitleText.setOnClickListener(adapter.listener)
        binding.detailText.setOnClickListener(adapter.listener)
    }
}

/** View type 1: an order; its state button takes the click. */
class OrderHolder(adapter: ItemListAdapter, @JvmField val binding: ItemOrderTransactionBinding) : BaseViewHolder(binding.root) {
    init {
        binding.stateImage.setOnClickListener(adapter.listener)
    }
}

/** View type 4: a transfer. */
class ClickableViewHolder(adapter: ItemListAdapter, @JvmField val binding: TransferItemBinding) : BaseViewHolder(binding.root) {
    init {
        binding.dateText.setOnClickListener(adapter.listener)
        binding.amountText.setOnClickListener(adapter.listener)
    }
}

/** View type 6: a saved withdrawal address. */
class WithdrawalAddressHolder(adapter: ItemListAdapter, @JvmField val binding: ItemWithdrawalAddressBinding) : BaseViewHolder(binding.root) {
    init {
        binding.titleText.setOnClickListener(adapter.listener)
        binding.addressText.setOnClickListener(adapter.listener)
    }
}

/** View type 7: a saved withdrawal address (new list). */
class WithdrawalAddressNewHolder(adapter: ItemListAdapter, @JvmField val binding: ItemWithdrawalAddressNewBinding) : BaseViewHolder(binding.root) {
    init {
        binding.addressText.setOnClickListener(adapter.listener)
    }
}
