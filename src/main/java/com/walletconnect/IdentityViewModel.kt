package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.Address
import com.callaria.app.data.model.Identify

/**
 * View model of identification step 3 (English name, the rest of the resident number, address).
 * showLoading and showError flag an English name that is not letters only; englishOnly flags the
 * resident number; addressField holds the address picked in the address search.
 */
class IdentityViewModel(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {
    val formattedPhone = MutableLiveData("")
    val secondary = MutableLiveData("")
    @JvmField
    val showLoading = ObservableBoolean(false)
    @JvmField
    val showError = ObservableBoolean(false)

    // The step's binding reads them through getters, its name watcher as fields.
    fun getShowLoading(): ObservableBoolean = showLoading
    fun getShowError(): ObservableBoolean = showError
    val showSuccess = ObservableBoolean(false)
    val englishOnly = ObservableBoolean(false)
    val addressField = MutableLiveData<Address?>()
}
