/*
 * Backs a dialog that modifies or deletes one authenticated address. The title follows
 * address.mode. checkInputValid keeps pending in line with the edited copy held in addressHolder.
 * saveAddress sends the matching request for that copy and reports through
 * AddressTypeSuccessHandler or ErrorSetter.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Diligence
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

import io.reactivex.Single

class WalletInfoViewModel(application: Application, val address: AuthenticationAddress) :
    BaseViewModel(application) {

    val addressHolder = MutableLiveData<AuthenticationAddress>()
    val saving = ObservableBoolean()

    init {
        val resId = if (address.mode == FConstant.OperationMode.MODIFY) {
            R.string.wallet_dialog_modify
        } else {
            R.string.wallet_dialog_delete
        }
        message.set(activity.getString(resId))
    }

    fun checkInputValid() {
        // Outside MODIFY, pending is always true. In MODIFY it is true only while saving is set
        // and the held address has a non-empty ciName and address. Example: MODIFY with saving
        // true and an empty ciName gives false.
        pending.set(
            address.mode != FConstant.OperationMode.MODIFY ||
                    (saving.get() && !addressHolder.value?.ciName.isNullOrEmpty()
                            && !addressHolder.value?.address.isNullOrEmpty())
        )
    }

    fun saveAddress(name: String) {
        // addressHolder must hold a value before this call, or the !! throws. The nick is changed
        // on that held object itself, so observers of addressHolder see the new name.
        val edited = addressHolder.value!!
        edited.nick = name
        // Any mode other than DELETE or MODIFY becomes an error Single at once. It then goes down
        // the same unwrap and ErrorSetter path as a failed request.
        val single: Single<FResponse<Diligence>> = when (address.mode) {
            FConstant.OperationMode.DELETE -> ApiServices.apiV1().getAuthAddressDelete(edited.acaidx)
            FConstant.OperationMode.MODIFY -> ApiServices.apiV1().getAuthAddressModify(edited.acaidx, edited)
            else -> Single.error(
                FException("456432", activity.resources.getString(R.string.wrong_value2), null, null)
            )
        }
        val disposable = ServerReplies.unwrap(networkThreadSingle(single, LoadingStateConsumer(loading, 4)))
            .subscribe(
                AddressTypeSuccessHandler(this)::invoke,
                ErrorSetter(singleLiveEvent)::invoke
            )
        addDisposable(disposable)
    }
}
