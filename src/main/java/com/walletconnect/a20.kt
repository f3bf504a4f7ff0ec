package com.walletconnect

/** A chain that the dapp proposes to the wallet, with the JSON-RPC methods (a) and events (b) it asks for. */
class a20(val chainId: String, @JvmField val a: List<String>, @JvmField val b: List<String>)
