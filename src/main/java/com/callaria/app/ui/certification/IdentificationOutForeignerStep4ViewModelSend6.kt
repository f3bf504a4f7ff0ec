package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.data.FException
import com.walletconnect.mg1

class IdentificationOutForeignerStep4ViewModelSend6(private val vm: mg1) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (e) {
            is FException -> {
                // Only CE0084 gets its message replaced by error_identify_84, keeping the code.
                // Every other error is passed on unchanged.
                when (e.code) {
                    "CE0084" ->
                        vm.f.setValue(
                            FException(
                                e.code,
                                vm.j().getString(R.string.error_identify_84),
                                null,
                                null))
                    else -> vm.f.setValue(e)
                }
            }
            else -> vm.f.setValue(e)
        }
    }
}
