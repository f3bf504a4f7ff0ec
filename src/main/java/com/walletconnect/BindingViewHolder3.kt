/*
 * Wraps an item binding in a view holder whose item view is the binding's root.
 */
package com.walletconnect

class BindingViewHolder3(
    val binding: ItemBinding
) : BaseViewHolder(binding.root)
