package com.walletconnect

/** A chain that the dapp proposes to the wallet, with the JSON-RPC methods and events it asks for. */
class ProposedChain(val chainId: String, @JvmField val methods: List<String>, @JvmField val events: List<String>)
