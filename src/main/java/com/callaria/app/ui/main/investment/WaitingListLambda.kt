/*
 * Sets each item's ext to the buffered coin whose id equals its trCidx, returning the same list.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.data.model.VerifyName
import com.walletconnect.AppLog

internal class WaitingListLambda(private val viewModel: WaitingDwViewModel) :
    Function1<List<VerifyName>, List<VerifyName>> {
    override fun invoke(p1: List<VerifyName>): List<VerifyName> {
        p1.forEach {
            // Only coins already in buffer can match; find takes the first, and no match leaves
            // ext as it was.
            val coin = viewModel.buffer.find { data ->
                data.id == it.trCidx
            }

            if (coin != null) {
                coin.run { AppLog.debug(this) }
                it.ext = coin
            }
        }

        return p1
    }
}
