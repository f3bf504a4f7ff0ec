/*
 * An RxJava Consumer that ignores the emitted value and signals success to a view model by setting
 * its liveData to true; the action code picks which view model type the target is cast to.
 */
package com.walletconnect

import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyBank
import com.callaria.app.ui.certification.IdentificationStep4_1ViewModel
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineViewModel
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositViewModel
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressViewModel
import com.callaria.app.util.FPreference
import io.reactivex.functions.Consumer

class ActionConsumer4(@JvmField val target: BaseViewModel, @JvmField val action: Int) : Consumer<Any> {
    override fun accept(t: Any?) {
        // A target whose class does not match the chosen branch's cast throws ClassCastException
        // here.
        when(action){
            0->{
                target as IdentificationStep4_1ViewModel
                // Action 0 also resets the stored bank sync string, time and bank record before
                // signalling.
                FPreference.bankSync = ""
                FPreference.bankTime = 0L
                FPreference.bank = MyBank()
                target.liveData.value = true
            }
            1->{
                target as IdentifyViewModel2
                target.liveData.value = true
            }
            2->{
                target as DoAddressReturnMineViewModel
                target.liveData.value = true
            }
            3->{
                target as DoForDepositViewModel
                target.liveData.value = true
            }
            else->{
                // Any action other than 0 to 3 lands in this branch.
                target as DoFromAddressViewModel
                target.liveData.value = true
            }
        }
    }
}
