/*
 * Error handler for the bank number step. It empties bankList and then publishes the error on
 * singleLiveEvent, swapping an FException with code AC0023 for one whose message is the localized
 * error_bank_23.
 */
package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.FException

internal class SetNumberErrorFunction(private val viewModel: IdentificationStep4_1ViewModel) :
        (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The list is cleared first, so it is empty whichever branch follows.
        viewModel.bankList.clear()
        val e = throwable
        if (e is FException && "AC0023" == e.code) {
            viewModel.singleLiveEvent.setValue(
                    FException(e.code, viewModel.activity.getString(R.string.error_bank_23), null,
                            null)
            )
        } else {
            viewModel.singleLiveEvent.setValue(e)
        }
    }
}
