package com.walletconnect

import android.app.Application
import android.widget.CompoundButton
import com.callaria.app.base.FObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.data.model.Country
import com.callaria.app.data.model.Identify

/**
 * View model of identification step 1: the countries to pick from (items), Korea (the domestic
 * choice), and the two consents. The next step opens (pending) once both consents are given and
 * a nationality, and for foreigners the residence, are chosen.
 */
class IdentificationStep1ViewModel(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {
    val items = FObservableArrayList<Country>()
    val korea = MutableLiveData<Country?>()
    val privacyAgreed = ObservableBoolean(false)
    val uniqueAgreed = ObservableBoolean(false)

    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.agree1_ -> privacyAgreed.set(isChecked)
            R.id.agree2_ -> uniqueAgreed.set(isChecked)
        }
        handleClick()
    }

    fun handleClick() {
        val residenceChosen = identify.s_nationality || identify.domesticYn == "Y" || identify.domesticYn == "N"
        pending.set(privacyAgreed.get() && uniqueAgreed.get() && !identify.nationCode.isNullOrEmpty() && residenceChosen)
    }
}
