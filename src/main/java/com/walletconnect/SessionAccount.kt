package com.walletconnect

/**
 * One account of an approved WalletConnect session: the topic, the address, the namespace ("eip155"),
 * the chain id, the wallet name and icon.
 */
data class SessionAccount(
    @JvmField val topic: String,
    @JvmField val address: String,
    @JvmField val namespace: String,
    @JvmField val chainId: String,
    @JvmField val walletName: String?,
    @JvmField val walletIcon: String?,
)
