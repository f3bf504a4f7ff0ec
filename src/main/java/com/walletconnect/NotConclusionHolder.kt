/*
 * View holder for a not-concluded item; tapping its container fires the adapter's click listener.
 */
package com.walletconnect

class NotConclusionHolder(adapter: ItemListAdapter, binding: ItemNotConclusionBinding) : BaseViewHolder(binding.root) {

    val binding: ItemNotConclusionBinding

    init {
        this.binding = binding
        binding.container.setOnClickListener(adapter.clickListener())
    }
}
