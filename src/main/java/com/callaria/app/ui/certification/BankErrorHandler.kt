package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.FException

/** Handles bank account submission errors and shows specific messages for certain error codes. */
class BankErrorHandler(
    private val viewModel: BankOwnershipViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only AC0023 gets a local message. The code is kept so observers can still match on it.
        if (throwable is FException && "AC0023" == throwable.code) {
            val message = viewModel.activity.getString(R.string.error_bank_23)
            viewModel.singleLiveEvent.value = FException(throwable.code, message, null, null)
        } else {
            // All other errors pass through unchanged.
            viewModel.singleLiveEvent.value = throwable
        }
    }
}
