/*
 * Error handler for the identity upload that publishes failures on the view model's
 * singleLiveEvent. An FException with code CE0084 is replaced by one that carries the localized
 * error_identify_84 message.
 */
package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.FException

internal class SendErrorHandler(private val viewModel: IdentificationStep4_1ViewModel) :
        (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val e = throwable
        // Only the message changes: the code is kept and the other two constructor arguments are
        // null. Every other error passes through as it is.
        if (e is FException && "CE0084" == e.code) {
            viewModel.singleLiveEvent.setValue(
                    FException(
                            e.code,
                            viewModel.activity.getString(R.string.error_identify_84),
                            null,
                            null
                    )
            )
        } else {
            viewModel.singleLiveEvent.setValue(e)
        }
    }
}
