/*
 * View model exposing one observable flag, enabled6, that starts as true.
 */
package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.base.BaseViewModel

class ObservableFlagViewModel(application: Application) :
    BaseViewModel(application) {

    val enabled6 = ObservableBoolean(true)
}
