/*
 * Sets the model's waitDepositCount from the reply's pagination total and returns the same reply,
 * so it can sit inside a map step.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse

internal class WaitDepositCountHandler(private val model: CoinDwViewModel) : (FResponse<*>) -> FResponse<*> {
    override fun invoke(response: FResponse<*>): FResponse<*> {
        model.waitDepositCount.set(response.meta.pagination.total)
        return response
    }
}
