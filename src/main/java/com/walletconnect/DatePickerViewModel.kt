/*
 * Holds the observable state of a date-picking identification screen: a start and end date, load,
 * error and success flags, a message, and the picked residence address.
 */
package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.Address
import com.callaria.app.data.model.Identify
import java.util.Calendar
import java.util.Locale

class DatePickerViewModel(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {
    /**
     * Each of the six fields calls Calendar.getInstance on its own, so all six start at today's
     * date. MONTH is zero-based, so in March startMonth is 2.
     */
    var startYear = Calendar.getInstance(Locale.getDefault())[Calendar.YEAR]
    var startMonth = Calendar.getInstance(Locale.getDefault())[Calendar.MONTH]
    var startDay = Calendar.getInstance(Locale.getDefault())[Calendar.DAY_OF_MONTH]
    var endYear = Calendar.getInstance(Locale.getDefault())[Calendar.YEAR]
    var endMonth = Calendar.getInstance(Locale.getDefault())[Calendar.MONTH]
    var endDay = Calendar.getInstance(Locale.getDefault())[Calendar.DAY_OF_MONTH]

    val isLoading = ObservableBoolean(false)
    val isError = ObservableBoolean(false)
    val isSuccess = ObservableBoolean(false)

    val message2 = ObservableString()

    /** The residence address picked in the address search. */
    val address = MutableLiveData<Address?>()
    val domesticVisible = ObservableBoolean(false)
    /**
     * Returns the inherited pending object itself rather than a copy, so setting nextEnabled also
     * sets pending.
     */
    val nextEnabled: ObservableBoolean get() = pending
}
