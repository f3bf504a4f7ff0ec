/*
 * Routes a failure to vm.errorEvent. Only an FException with code CE0084 is replaced, by a new
 * FException that keeps the code and carries the error_identify_84 string as its second argument.
 */
package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.FException
import com.walletconnect.OutForeignerStep4ViewModel

class IdentificationOutForeignerStep4ViewModelSend6(private val vm: OutForeignerStep4ViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (e) {
            is FException -> {
                // Other codes, and any throwable that is not an FException, reach errorEvent
                // unchanged.
                when (e.code) {
                    "CE0084" ->
                        vm.errorEvent.setValue(
                            FException(
                                e.code,
                                vm.activity.getString(R.string.error_identify_84),
                                null,
                                null))
                    else -> vm.errorEvent.setValue(e)
                }
            }
            else -> vm.errorEvent.setValue(e)
        }
    }
}
