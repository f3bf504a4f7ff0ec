/*
 * Abstract base view model that keeps the Application it was constructed with.
 */
package com.walletconnect

import android.app.Application

abstract class AppViewModel(application: Application) : ql3() {
    val application: Application

    init {
        this.application = application
    }
}
