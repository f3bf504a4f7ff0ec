package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.data.model.Identify
import java.util.Calendar
import java.util.Locale

class IdentificationViewModel3(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {

    val helper = ObservableBoolean()

    /**
     * Defaults to today's date in the default locale. MONTH is zero-based, so January is 0.
     */
    var year: Int = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR)
    var month: Int = Calendar.getInstance(Locale.getDefault()).get(Calendar.MONTH)
    var day: Int = Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_MONTH)

    init {
        title.set(getActivity().getString(R.string.identification))
        isSimpleStyle.set(true)
        isBackEnable.set(true)
    }

}
