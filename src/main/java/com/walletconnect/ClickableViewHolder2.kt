/*
 * View holder whose whole row forwards clicks to the adapter's listener, read once at
 * construction.
 */
package com.walletconnect

class ClickableViewHolder2(adapter: ItemListAdapter, viewBinding: ActionItemBinding)
    : BaseViewHolder(viewBinding.root) {
    @JvmField
    val binding = viewBinding
    init {
        val adapter = adapter
        val listener = adapter.listener
        binding.root.setOnClickListener(listener)
    }
}
