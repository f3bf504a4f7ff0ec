/*
 * Maps an exchange coin to the value of its getKrw call for the captured wallet.
 */
package com.callaria.app.data.repository

import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Wallet

internal class ExchangeCoinKrwForWallet(private val wallet: Wallet) : (ExchangeCoin) -> Any {
    override fun invoke(exchangeCoin: ExchangeCoin): Any = exchangeCoin.getKrw(wallet)
}
