package com.walletconnect

/** Row of the order history list (RecordAdapter type 3). */
class BindingViewHolder2(val binding: ItemBinding3) : BaseViewHolder(binding.root)
