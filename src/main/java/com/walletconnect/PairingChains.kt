package com.walletconnect

/** The chains the app pairs on: ethereumMainnet is Ethereum mainnet, signing with personal_sign. */
object PairingChains {
    @JvmField
    val ethereumMainnet = ProposedChain("eip155:1", listOf("personal_sign"), listOf("chainChanged", "accountsChanged"))
}
