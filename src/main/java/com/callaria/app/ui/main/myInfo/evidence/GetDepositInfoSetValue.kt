/*
 * Function object that sets each received RefundDeposit as the wrapped MutableLiveData's value;
 * setValue must run on the main thread.
 */
package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.data.model.RefundDeposit
import androidx.lifecycle.MutableLiveData

internal class GetDepositInfoSetValue(
    @JvmField val receiver: MutableLiveData<RefundDeposit>
) : Function1<RefundDeposit, Unit> {
    override fun invoke(deposit: RefundDeposit) {
        receiver.value = deposit
    }
}
