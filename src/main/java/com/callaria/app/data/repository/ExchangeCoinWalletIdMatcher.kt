/*
 * Predicate matching an exchange coin whose coinId equals the captured wallet's coinId, so ids are
 * not compared.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Wallet

internal class ExchangeCoinWalletIdMatcher(private val wallet: Wallet) : (ExchangeCoin) -> Boolean {
    override fun invoke(exchangeCoin: ExchangeCoin): Boolean = wallet.coinId == exchangeCoin.coinId
}
