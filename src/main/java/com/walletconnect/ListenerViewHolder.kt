/*
 * Holds a price-alarm row binding and sends its button's clicks to the adapter's shared listener.
 */
package com.walletconnect

class ListenerViewHolder(adapter: ItemListAdapter, binding: ItemPriceAlarmBinding) : BaseViewHolder(binding.getRoot()) {
    val binding: ItemPriceAlarmBinding

    init {
        this.binding = binding
        binding.button.setOnClickListener(adapter.listener)
    }
}
