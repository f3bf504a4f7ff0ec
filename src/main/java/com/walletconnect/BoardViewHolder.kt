/*
 * Row holder that sends clicks on both binding buttons to the adapter's shared listener.
 */
package com.walletconnect

class BoardViewHolder(
    adapter: ItemListAdapter,
    val binding: ItemWaitingRefundBinding
) : BaseViewHolder(binding.root) {

    init {
        binding.firstButton.setOnClickListener(adapter.listener)
        binding.secondButton.setOnClickListener(adapter.listener)
    }
}
