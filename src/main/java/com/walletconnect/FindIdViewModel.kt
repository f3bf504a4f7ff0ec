package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

/** Find ID: the complete button is enabled once name, birth date and gender are valid. */
class FindIdViewModel(application: Application) : BaseViewModel(application) {
    val completeEnabled = ObservableBoolean(false)

    init {
        message.set(activity.getString(R.string.find_id))
    }
}
