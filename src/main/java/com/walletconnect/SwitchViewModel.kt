/*
 * Base view model that exposes refreshing and empty flags and a notices string as JVM fields for
 * data binding.
 */
package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.base.BaseViewModel

open class SwitchViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val isRefreshing = ObservableBoolean()
    @JvmField
    val isEmpty = ObservableBoolean()
    @JvmField
    val notices = ObservableString()

}
