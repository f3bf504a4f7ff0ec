/*
 * Holds a ConclusionItemBinding and passes its root view to BaseViewHolder.
 */
package com.walletconnect

class ItemViewHolder(@JvmField val binding: ConclusionItemBinding) : BaseViewHolder(binding.root)
