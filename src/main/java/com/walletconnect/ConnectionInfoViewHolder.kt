package com.walletconnect

/** Row of the connection history list (RecordAdapter type 0). */
class ConnectionInfoViewHolder(val binding: ConnectionItemBinding) : BaseViewHolder(binding.root)
