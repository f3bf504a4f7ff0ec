package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.base.BaseViewModel

/**
 * Holds bindable screen state only: the refresh flag, the empty flag and the notices text.
 */
internal class SwitchViewModel(application: Application) : BaseViewModel(application) {

    val isRefreshing = ObservableBoolean()
    val isEmpty = ObservableBoolean()
    val notices = ObservableString()

}
