/*
 * View holder for a two-button row; both buttons forward clicks to the adapter's shared listener.
 */
package com.walletconnect

class ActionViewHolder (adapter: ItemListAdapter, viewBinding: ButtonsItemBinding)
    : BaseViewHolder(viewBinding.root) {
    @JvmField
    val binding = viewBinding
    init {
        val listener = adapter.listener
        binding.firstButton.setOnClickListener(listener)
        binding.secondButton.setOnClickListener(adapter.listener)
    }
}
