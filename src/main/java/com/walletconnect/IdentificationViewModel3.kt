/*
 * Extends the shared identification view model with a helper flag, a chosen address, and year,
 * month and day fields that start at today's date in the default locale. At creation it sets the
 * message to the identification string and turns checking and enabled on.
 */
package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.Address
import com.callaria.app.R
import com.callaria.app.data.model.Identify
import java.util.Calendar
import java.util.Locale

class IdentificationViewModel3(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {

    val helper = ObservableBoolean()

    /** The business address picked in the address search. */
    val address = MutableLiveData<Address?>()

    var year: Int = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so January is stored as 0.
     */
    var month: Int = Calendar.getInstance(Locale.getDefault()).get(Calendar.MONTH)
    var day: Int = Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_MONTH)

    init {
        message.set(activity.getString(R.string.identification))
        checking.set(true)
        enabled.set(true)
    }
}
