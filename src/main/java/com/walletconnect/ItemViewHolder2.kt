/*
 * View holder that keeps its binding and a possibly null adapter reference.
 */
package com.walletconnect

class ItemViewHolder2(adapter: ItemListAdapter?, viewBinding: ConclusionBinding)
    : BaseViewHolder(viewBinding.root) {
    @JvmField
    val binding = viewBinding
    @JvmField
    val adapter = adapter
}
