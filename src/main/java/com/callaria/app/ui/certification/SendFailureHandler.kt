/*
 * Maps upload failures to the view model's SingleLiveEvent. An FException with code CE0084 is
 * replaced by one with the same code and the localized error_identify_84 message. Every other
 * error is set unchanged. setValue must be called on the main thread.
 */
package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.FException
import com.walletconnect.InvestmentViewModel

import io.reactivex.functions.Consumer

internal class SendFailureHandler(private val viewModel: InvestmentViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        if (e is FException) {
            val code = e.code
            if ("CE0084" == code) {
                viewModel.singleLiveEvent.setValue(
                    FException(
                        e.code, viewModel.activity.getString(R.string.error_identify_84), null, null
                    )
                )
            } else {
                viewModel.singleLiveEvent.setValue(e)
            }
        } else {
            viewModel.singleLiveEvent.setValue(e)
        }
    }
}
