/*
 * Signals a finished upload by setting the view model's liveData to true; the response content is
 * ignored.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.FResponse
import com.walletconnect.InvestmentViewModel

import io.reactivex.functions.Consumer

internal class SendSuccessHandler(private val viewModel: InvestmentViewModel) : Consumer<FResponse<*>> {

    override fun accept(response: FResponse<*>) {
        viewModel.liveData.setValue(true)
    }
}
