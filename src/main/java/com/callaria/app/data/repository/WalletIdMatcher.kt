/*
 * Predicate matching the wallet whose coinId, not any other id, equals the captured id.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.Wallet

internal class WalletIdMatcher(private val id: Int) : (Wallet) -> Boolean {
    override fun invoke(wallet: Wallet): Boolean = id == wallet.coinId
}
