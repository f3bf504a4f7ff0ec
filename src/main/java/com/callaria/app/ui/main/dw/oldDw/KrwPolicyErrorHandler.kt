/*
 * Forwards KRW withdrawal-policy errors to singleLiveEvent. An FException with code "4300" is
 * replaced by a new one with the same code and the localized policy notice. Any other FException
 * or throwable is forwarded unchanged.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.R
import com.callaria.app.data.FException
import com.walletconnect.WithdrawViewModel

class KrwPolicyErrorHandler(val viewModel: WithdrawViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        if (p1 is FException) {
            when {
                p1.code == "4300" -> viewModel.singleLiveEvent.setValue(
                    FException(
                        p1.code,
                        viewModel.activity.getString(R.string.withdrawal_policy_notice2),
                        null,
                        null
                    )
                )
                else -> viewModel.singleLiveEvent.setValue(p1)
            }
        } else viewModel.singleLiveEvent.setValue(p1)
    }
}
