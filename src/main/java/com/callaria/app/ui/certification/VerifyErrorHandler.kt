/*
 * Reports verification failures through the view model's singleLiveEvent: an FException keeps its
 * code but takes the error_bank_identify message, and any other Throwable is posted as is.
 */
package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.FException

internal class VerifyErrorHandler(private val viewModel: IdentificationStep4ViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (error is FException) {
            viewModel.singleLiveEvent.postValue(
                FException(
                    error.code,
                    viewModel.context.getString(R.string.error_bank_identify),
                    null,
                    null
                )
            )
        } else {
            viewModel.singleLiveEvent.postValue(error)
        }
    }
}
