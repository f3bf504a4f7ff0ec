/*
 * Seeds year, month and day with the current date at construction. The month comes from
 * Calendar.MONTH, so it is zero-based: January is 0 and December is 11.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify
import java.util.Calendar
import java.util.Locale

class DateInfoViewModel(application: Application,
                        identify: Identify) : IdentificationBaseViewModel(application, identify) {
    var year = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR)
    var month = Calendar.getInstance(Locale.getDefault()).get(Calendar.MONTH)
    var day = Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_MONTH)
}
