package com.walletconnect

/**
 * One account of an approved WalletConnect session: a topic, b address, c namespace ("eip155"),
 * d chain id, e wallet name, f wallet icon.
 */
data class e2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String?,
    @JvmField val f: String?,
)
