/*
 * Holds a BindingItem and passes its root view to BaseViewHolder.
 */
package com.walletconnect

class BindingViewHolder(val binding: BindingItem) : BaseViewHolder(binding.root)
