package com.walletconnect

/** The chains the app pairs on: c is Ethereum mainnet, signing with personal_sign. */
object d20 {
    @JvmField
    val c = ProposedChain("eip155:1", listOf("personal_sign"), listOf("chainChanged", "accountsChanged"))
}
